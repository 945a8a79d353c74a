/*
 * Twenty-two constants fill 0 through 21, each value used exactly once.
 */
package generated;

public interface Gobs_BR_GobPodiumTop{
int 
	UNNAMED_011_SPLIT_PART4 = 0,
	UNNAMED_017 = 2,
	UNNAMED_018 = 1,
	UNNAMED_019 = 3,
	UNNAMED_021 = 4,
	UNNAMED_022 = 5,
	UNNAMED_023 = 6,
	UNNAMED_024 = 7,
	UNNAMED_025 = 8,
	UNNAMED_026_SPLIT_PART3 = 9,
	UNNAMED_026_SPLIT_PART4 = 10,
	UNNAMED_030 = 11,
	UNNAMED_031 = 12,
	UNNAMED_033 = 13,
	UNNAMED_034 = 14,
	UNNAMED_035 = 15,
	UNNAMED_036 = 16,
	UNNAMED_037 = 17,
	UNNAMED_038 = 18,
	UNNAMED_039 = 19,
	UNNAMED_040 = 20,
	UNTITLED_5 = 21;
}
