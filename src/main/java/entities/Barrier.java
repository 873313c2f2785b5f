package entities;

import visual.dynamic.described.AbstractSprite;
import visual.statik.TransformableContent;

/**
 * Implements the functionality for a game object that does not move or respond to the environment.
 *
 */
public class Barrier extends AbstractSprite {
	
	private TransformableContent content;
	
    /**
     * Creates a sprite for a platform.
     * 
     * @param content  The Content object that will be displayed.
     * @param xPos     The starting x position for the sprite.
     * @param yPos     The starting y position for the sprite.
     */
    public Barrier(TransformableContent content, int xPos, int yPos) {
    	this.content = content;
    	setLocation(xPos, yPos);
    	// Visible from construction, so it is drawn as soon as it is added to a stage.
    	setVisible(true);
	}

    /**
     * Returns the sprite's content object.
     */
    protected TransformableContent getContent() {
        return this.content;
    }

    /**
     * Interface shared with other Sprite types that defines what the sprite should
     * do on each game timestep.
     *
     * @param time    Total number of milliseconds passed that the game has elapsed
     */
	@Override
	public void handleTick(int time) {		
		
	}

	/** 
     * No motion.
     * 
     * @param xFrom     The x location to start at
     * @param yFrom     The y location to start at
     * @param xTo       The x location to end at
     * @param yTo       The y location to end at
     * @param repeat    Indicates whether the sprite should continuously repeat the motion
     */
	public void setIsMoving(int xFrom, int yFrom, int xTo, int yTo, boolean repeat) {
		
	}

}
