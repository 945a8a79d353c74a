/*
 * Runs a pool of six explosions of sixty particles each, kept in parallel static arrays where
 * particle k of slot j sits at j*60+k. initStaticGlobals must run first. updateFireworks advances
 * active slots in fixed 50 ms steps and now and then launches a new explosion in an idle slot.
 * drawFireworks draws each particle as two line segments inside graphicsClipRegion. Positions and
 * velocities are fixed point with 8 fractional bits.
 */
package util;

import javax.microedition.lcdui.Graphics;

import wof.ScreenGlobals;

public class Fireworks {
	
	static int[] fireworksXs;//in sub pixel coorinates
	static int[] fireworksYs;
	static int[] fireworksPXs;//in last position
	static int[] fireworksPYs;
	static int[] fireworksVXs;
	static int[] fireworksVYs;
	static boolean[] fireworksActive;
	static short[] fireworksIntensities;
	static byte[] fireworksColors;
	static final int MAX_EXPLOSIONS = 6;
	static final int PARTICLES_PER_EXPLOSION = 60;
	static final int FIREWORKS_SIZE = PARTICLES_PER_EXPLOSION*MAX_EXPLOSIONS;
	static final int FIREWORKS_RATE = 50;//run one update step every x ms
	static int fireworksTimer;
	static final int GRAVITY = 32;//in fx
	static int[] tempGraphicsArray = new int[4];
	public static int[] graphicsClipRegion;
	
	public static void drawFireworks(Graphics g)
	{
		Utils.setGraphicsClipToArray(g, tempGraphicsArray);
		Utils.setGraphicsClipFromArray(g, graphicsClipRegion);
		
		//draw the explosion
		
		for(int j=0;j<MAX_EXPLOSIONS;j++)
		{
			if(fireworksActive[j])
			{
				for(int i=j*PARTICLES_PER_EXPLOSION;i<j*PARTICLES_PER_EXPLOSION+PARTICLES_PER_EXPLOSION;i++)
				{
					short intensity = fireworksIntensities[i];
					// The color byte holds one bit per channel: bit 2 is red, bit 1 green and bit
					// 0 blue, each read out as 0 or 1.
					int R = ((int)fireworksColors[i]&4)>>2;
					int G = ((int)fireworksColors[i]&2)>>1;
					int B = ((int)fireworksColors[i]&1);
					boolean alive;
					if(intensity>80){
						alive = true;
					}
					else{
						alive = false;
					}

					int x = fireworksXs[i];
					int y = fireworksYs[i];
					int px = fireworksPXs[i];
					int py = fireworksPYs[i];
					int nx = fireworksXs[i] + fireworksVXs[i];
					int ny = fireworksYs[i] + fireworksVYs[i];

					// Shifting right by 8 turns fixed point into whole pixels, e.g. 12928 >> 8 =
					// 50.
					x = x >> 8;
					y = y >> 8;
					nx = nx >> 8;
					ny = ny >> 8;
					px = px >> 8;
					py = py >> 8;

					if(alive)
					{
						// The trail from the previous position is drawn at 180 per lit channel
						// (three quarters of 240). The segment toward the next position is drawn
						// at 240. Each segment is doubled one pixel to the right.
						g.setColor(R*3*240/4,G*3*240/4,B*3*240/4);
						g.drawLine(px,py,x,y);
						g.drawLine(px+1,py,x+1,y);
						g.setColor(R*240,G*240,B*240);
						g.drawLine(x,y,nx,ny);
						g.drawLine(x+1,y,nx+1,ny);
					}
					if(!alive)
					{
						// Any particle at intensity 80 or below ends the whole slot, though the
						// remaining particles still draw this frame.
						fireworksActive[j] = false;
					}
				}
			}
		}//end this fireworks
		Utils.setGraphicsClipFromArray(g, tempGraphicsArray);
		return;
	}//end drawFireworks

	public static void globalStaticReset()
	{
		fireworksActive = null;
		fireworksXs = null;
		fireworksYs = null;
		fireworksPXs = null;
		fireworksPYs = null;
		fireworksVXs = null;
		fireworksVYs = null;
		fireworksIntensities = null;
		fireworksColors = null;
		fireworksTimer = 0;
		tempGraphicsArray = new int[4];
		graphicsClipRegion = null;

	}
	public static void initFireworks()
	{
		for(int i=0;i<MAX_EXPLOSIONS;i++)
		{
			fireworksActive[i] = false;
		}
	}
	public static void initFireworks(int explosionIndex)
	{
			// One random angle sets the launch velocity shared by all particles. getRandom(2)*2-1
			// picks the sign of the horizontal part.
			int rand = Utils.getRandom(45);
			int s = Utils.sine(rand);
			int c = Utils.cosine(rand);
			int power = Utils.getRandom(2)+1;
			//get random position before the loop
			int posX = (ScreenGlobals.FIREWORKS_MIN_X+Utils.getRandom(ScreenGlobals.FIREWORKS_MAX_X))<<8;
			int posY = (ScreenGlobals.FIREWORKS_MIN_Y+Utils.getRandom(ScreenGlobals.FIREWORKS_MAX_Y))<<8;
			int VX = s*(power*(Utils.getRandom(2)*2-1));
			int VY = -(power*c);
			byte color = (byte)(1 + Utils.getRandom(7));
			fireworksActive[explosionIndex] = true;
			for(int i=(explosionIndex*PARTICLES_PER_EXPLOSION);i<(explosionIndex*PARTICLES_PER_EXPLOSION)+PARTICLES_PER_EXPLOSION;i++)
			{
				int angle = Utils.getRandom(120);
				int angleSine = Utils.sine(angle);
				int angleCosine = Utils.cosine(angle);
				int anglePower = (angleSine*(Utils.getRandom(2)*2-1)*2);//deviation from flight path

				int pos = Utils.getRandom(256);//percentage split for new side
				fireworksXs[i] = posX;
				fireworksPXs[i] = posX;
				fireworksYs[i] = posY;
				fireworksPYs[i] = posY;
				// Spreads the particle sideways by anglePower*(2*pos-256)/256. For example, pos 64
				// gives -anglePower/2 and pos 192 gives +anglePower/2.
				fireworksVXs[i] = VX+((-anglePower*(256-pos)+anglePower*pos)>>8);
				fireworksVYs[i] = -(VY-((angleCosine*2)));
				// Starting at 192 and losing 3 per step, a particle reaches 80 or below after 38
				// steps, about 1.9 s at 50 ms per step.
				fireworksIntensities[i] = (short)(192+Utils.getRandom(48));
				fireworksColors[i] = color;
			}
	}
	
	public static void initStaticGlobals()
	{
		fireworksActive = new boolean[MAX_EXPLOSIONS];
		fireworksXs = new int[FIREWORKS_SIZE];
		fireworksYs = new int[FIREWORKS_SIZE];//in sub pixel coorinates
		fireworksPXs = new int[FIREWORKS_SIZE];//in last position
		fireworksPYs = new int[FIREWORKS_SIZE];
		fireworksVXs = new int[FIREWORKS_SIZE];
		fireworksVYs = new int[FIREWORKS_SIZE];
		fireworksIntensities = new short[FIREWORKS_SIZE];
		fireworksColors = new byte[FIREWORKS_SIZE];

	}
	
	public static void releaseStaticGlobals()
	{
		fireworksActive = null;
		fireworksXs = null;
		fireworksYs = null;
		fireworksPXs = null;
		fireworksPYs = null;
		fireworksVXs = null;
		fireworksVYs = null;
		fireworksIntensities = null;
		fireworksColors = null;
	}
	
	public static void updateFireworks(int timestep)
	{
		// The timer carries leftover milliseconds between calls. With a 50 ms rate, a 120 ms
		// timestep runs 2 steps and keeps 20 ms.
		fireworksTimer += timestep;
		int loops = fireworksTimer/FIREWORKS_RATE;
		fireworksTimer = fireworksTimer%FIREWORKS_RATE;
		for(int j=0;j<MAX_EXPLOSIONS;j++)
		{
			if(fireworksActive[j])
			{
				for(int i=0;i<loops;i++)
				{
					for(int k=j*PARTICLES_PER_EXPLOSION;k<j*PARTICLES_PER_EXPLOSION+PARTICLES_PER_EXPLOSION;k++)
					{
						if(fireworksIntensities[k]>0)
						{
							fireworksPXs[k] = fireworksXs[k];
							fireworksPYs[k] = fireworksYs[k];
							fireworksXs[k] += fireworksVXs[k];
							fireworksYs[k] += fireworksVYs[k];
							// Gravity of 32 adds one eighth of a pixel per step to the downward
							// speed.
							fireworksVYs[k] += GRAVITY;
							fireworksIntensities[k] -= 3;
						}
					}
				}
			}
			else//randomly start a new explosion in an inactive slot
			{
				// Each idle slot gets a new explosion only when getRandom(30) returns 0, so
				// launches spread out over many calls.
				int wantNewFireWorks = Utils.getRandom(30);
				if(wantNewFireWorks == 0){
					initFireworks(j);
				}
			}
		}//end loop for all explosions
		return;
	}//end updateFireworks
	
}
