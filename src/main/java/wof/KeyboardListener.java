/*
 * Callback taking one int when a keyboard key is typed.
 */
package wof;

public interface KeyboardListener {
    void keyboardKeyTyped(int i);
}
