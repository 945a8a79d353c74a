/*
 * Frame numbers 0 to 5 for six city wedge images, one per city.
 */
package generated;

public interface Anims_BR_AnimThemedWedgesCapitals 
{

	int FRAME_ROME_WEDGE = 1;
	int FRAME_PRAGUE_WEDGE = 2;
	int FRAME_PARIS_WEDGE = 3;
	int FRAME_SYDNEY_WEDGE = 0;
	int FRAME_MADRID_WEDGE = 4;
	int FRAME_LONDON_WEDGE = 5;
}
