/*
 * Forty-five constants fill 0 through 44, each value used exactly once.
 */
package generated;

public interface Gobs_BR_GobTrophies{
int 
	Unnamed = 0,
	Unnamed_10 = 9,
	Unnamed_11 = 10,
	Unnamed_12 = 11,
	Unnamed_13 = 12,
	Unnamed_14 = 13,
	Unnamed_15 = 14,
	Unnamed_16 = 15,
	Unnamed_17 = 16,
	Unnamed_18 = 17,
	Unnamed_19 = 18,
	Unnamed_2 = 1,
	Unnamed_20 = 19,
	Unnamed_21 = 20,
	Unnamed_22 = 21,
	Unnamed_23 = 23,
	Unnamed_24 = 24,
	Unnamed_25 = 25,
	Unnamed_26 = 26,
	Unnamed_27 = 27,
	Unnamed_28 = 28,
	Unnamed_29 = 29,
	Unnamed_3 = 2,
	Unnamed_30 = 30,
	Unnamed_31 = 31,
	Unnamed_32 = 32,
	Unnamed_33 = 33,
	Unnamed_34 = 34,
	Unnamed_35 = 35,
	Unnamed_36 = 36,
	Unnamed_37 = 37,
	Unnamed_38 = 38,
	Unnamed_39 = 39,
	Unnamed_4 = 3,
	Unnamed_40 = 40,
	Unnamed_41 = 41,
	Unnamed_42 = 42,
	Unnamed_43 = 44,
	Unnamed_44 = 22,
	Unnamed_45 = 43,
	Unnamed_5 = 4,
	Unnamed_6 = 5,
	Unnamed_7 = 6,
	Unnamed_8 = 7,
	Unnamed_9 = 8;
}
