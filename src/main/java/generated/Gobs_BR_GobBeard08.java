/*
 * Declares two int constants: Unnamed as 0 and Unnamed_2 as 1.
 */
package generated;

public interface Gobs_BR_GobBeard08 

 {
public final static int Unnamed = 0;
public final static int Unnamed_2 = 1;
 
}
