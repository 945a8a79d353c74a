/*
 * Holds the IDs of an animation set and its image data, loads them on demand and recycles the
 * images on unload. loadResources fills animSet, which every query and paint method then reads,
 * while bounds supplies an optional offset for drawing and for boxes.
 */
package util;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

import jg.AnimSet;
import jg.Resources;

import platform.PlatformInterface;

public class AnimSetResource {

	//start of resources
	public AnimSet animSet;
	
	public int rpGobId;
	public int rpAnimId;
	
	//relative bounds offset
	public int[] bounds;
	
	//generic anim set interface
	public AnimSetResource(int rpGobID, int rpAnimId) {
		this.rpGobId = rpGobID;
		this.rpAnimId = rpAnimId;
	}
	
	/**
	 * Reads the boxes of the given type from frame 0 of the animation into box. When asked, and
	 * when bounds holds at least two values, it then shifts the first two entries by bounds.
	 */
	public void getCollisionBox(int anim, int type, int[] box, boolean offsetBounds){		
		animSet.getFrameCollisionBoxesByType(anim, 0, box, type);
		
		if(offsetBounds && bounds != null && bounds.length >= 2){
			box[0] += bounds[0];
			box[1] += bounds[1];
		}
	}
	
	public void getFrameBounds(int anim, int[] box, boolean offsetBounds){		
		animSet.getFrameBounds(anim, 0, box);
		if(offsetBounds && bounds != null && bounds.length >= 2){
			box[0] += bounds[0];
			box[1] += bounds[1];
		}
	}

	public boolean isLoaded(){
		return animSet != null;
	}
	
	public void loadResources(){
		    
		// The guard makes repeated loads do nothing until unloadResources clears animSet.
		if(!isLoaded()){
			animSet = Resources.getAnimSet(rpAnimId);
			animSet.setGobs(Resources.getGobs(rpGobId));
		}
	}
	
	public void paintFrameAtBoundsXY(Graphics g, int index){
		animSet.paintFrame(g, index, bounds[0], bounds[1], Sprite.TRANS_NONE);
	}

	public void paintFrameAtXY(Graphics g, int index, int x, int y){
		animSet.paintFrame(g, index, x, y, Sprite.TRANS_NONE);
	}
	
	public void paintFrameAtXY(Graphics g, int index, int[] position){
		animSet.paintFrame(g,index, position[0], position[1], Sprite.TRANS_NONE);
	}

	/**
	 * Copies the values, so later changes to the caller's array leave bounds untouched. The array
	 * is reallocated only when the length differs.
	 */
	public void setBounds(int[] newBounds){
		if(bounds == null || bounds.length != newBounds.length)
			bounds = new int[newBounds.length];
		for(int i=0;i<newBounds.length;i++)
			bounds[i] = newBounds[i];
	}

	public void unloadResources(){
		
		if(animSet != null && animSet.getGobs() != null)
			for(int i=0; i < animSet.getGobs().length; i++)
				PlatformInterface.RecycleImage(animSet.getGobs()[i].image);
		
		animSet = null;
	}

}
