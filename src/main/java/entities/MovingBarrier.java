package entities;

import visual.statik.TransformableContent;

/**
 * Implements the functionality for a platform that walks back and forth.
 *
 */
public class MovingBarrier extends Barrier{
	
	private int speed = 5;
    private boolean moveRight = true;
	
    /**
     * Creates a sprite for a moving platform.
     * 
     * @param content  The Content object that will be displayed.
     * @param xPos     The starting x position for the sprite.
     * @param yPos     The starting y position for the sprite.
     */
	public MovingBarrier(TransformableContent content, int xPos, int yPos) {
		super(content, xPos, yPos);
	}

    /**
     * Interface shared with other Sprite types that defines what the sprite should
     * do on each game timestep. This implementation moves the sprite sideways.
     *
     * @param time    Total number of milliseconds passed that the game has elapsed
     */
	@Override
	public void handleTick(int time) {
		super.handleTick(time);
		
		// Bounds are checked before moving, so x overshoots by one step. From 100 it reaches 505
		// and then turns; going left it reaches 5.
		if(this.x > 500 || this.x < 10) {
			moveRight = !moveRight;
		}
		
		if(moveRight) this.x += speed;
		else this.x -= speed;
	}
}
