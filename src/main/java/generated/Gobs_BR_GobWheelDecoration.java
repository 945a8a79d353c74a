/*
 * Thirteen constants fill 0 to 12: the spoke names take 0 to 4 and the BANKRUPT names take 5 to
 * 12.
 */
package generated;

public interface Gobs_BR_GobWheelDecoration{
int 
	BANKRUPT_A_G = 6,
	BANKRUPT_B_CENTER = 5,
	BANKRUPT_K_G = 8,
	BANKRUPT_N_G = 7,
	BANKRUPT_P_G = 11,
	BANKRUPT_R_G = 9,
	BANKRUPT_T_G = 12,
	BANKRUPT_U_G = 10,
	SPOKE_SIDE_1 = 1,
	SPOKE_SIDE_2 = 2,
	SPOKE_SIDE_3 = 3,
	SPOKE_SIDE_4 = 4,
	SPOKE_TOP = 0;
}
