/*
 * Wraps an anim set resource with a player that tracks the current animation and its time.
 * loadResources must run before any paint, update or index call, because the player is built from
 * the loaded animSet and is dropped again by unloadResources.
 */
package util;

import javax.microedition.lcdui.Graphics;

import jg.AnimPlayer;

public class AnimPlayerResource extends AnimSetResource {
	
	//generic resource interface
	private AnimPlayer animPlayer;

	public AnimPlayerResource(int rpGobID, int rpAnimId) {
		super(rpGobID, rpAnimId);
	}
	
	public int getAnimIndex(){
		return animPlayer.getAnimIndex();
	}
	
	public void loadResources(){
		super.loadResources();
		animPlayer = new AnimPlayer(animSet);
	}

	public void paintAnimationAtBoundsXY(Graphics g){
		// Draws at the first two entries of bounds, so setBounds must have run with at least two
		// values.
		animPlayer.paint(g, bounds[0], bounds[1], 0);
	}
	
	public void paintAnimationAtXY(Graphics g, int x, int y){
		paintAnimationAtXY(g,x,y,0);
	}

	public void paintAnimationAtXY(Graphics g, int x, int y, int mirror){
		animPlayer.paint(g, x, y, mirror);
	}
	
	public void setAnimIndex(int index){
		animPlayer.setX(0);
		animPlayer.setY(0);
		animPlayer.setAnimIndex(index);
		animPlayer.update(0);
	}

	public void unloadResources(){
		super.unloadResources();
		animPlayer = null;
	}
	
	public boolean update(int elapsedTime){
		return animPlayer.update(elapsedTime);
	}

}
