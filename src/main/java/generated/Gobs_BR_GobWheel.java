/*
 * Twenty-seven constants fill 0 through 26 once each, though name order rarely matches value
 * order.
 */
package generated;

public interface Gobs_BR_GobWheel{
int 
	UNNAMED_001 = 0,
	UNNAMED_009 = 17,
	UNNAMED_010 = 16,
	UNNAMED_012 = 2,
	UNNAMED_013 = 1,
	UNNAMED_015 = 5,
	UNNAMED_016 = 4,
	UNNAMED_017 = 3,
	UNNAMED_018 = 8,
	UNNAMED_019 = 7,
	UNNAMED_020 = 6,
	UNNAMED_021 = 10,
	UNNAMED_022 = 9,
	UNNAMED_024 = 13,
	UNNAMED_025_SPLIT_PART2 = 12,
	UNNAMED_026 = 11,
	UNNAMED_027 = 15,
	UNNAMED_028 = 14,
	UNNAMED_030 = 18,
	Unnamed = 21,
	Unnamed_31 = 22,
	Unnamed_32 = 23,
	Unnamed_33 = 24,
	Unnamed_34 = 25,
	Unnamed_35 = 26,
	Y = 19,
	Y_COPY002 = 20;
}
