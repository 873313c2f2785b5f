package entities;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;

import visual.dynamic.described.RuleBasedSprite;
import visual.dynamic.described.Sprite;
import visual.statik.TransformableContent;

/**
 * Implements the functionality for sprites affected by physics: gravity, collision, etc. 
 * All movable sprites in the game should silently extend this class.
 *
 */
public abstract class PhysicsSprite extends RuleBasedSprite{
	
	/**
	 * Negative because y - gravity moves the sprite down. The first fall step is 2 px and grows
	 * 10% each tick (2, 2.2, 2.42, ...).
	 */
	protected final double STARTING_GRAVITY = -2.0;
	
    protected int health = 5;
    
    protected boolean moveLeft = false;
    protected boolean moveRight = false;
    protected boolean jump = false;
    
    protected boolean isGrounded = false;
    protected boolean canMoveLeft = true;
    protected boolean canMoveRight = true;
    
    protected int speed = 8;

    protected double gravity = STARTING_GRAVITY;
    protected int jumpTime;
    protected int jumpVelocity = 30;
    
    protected int damageTime = 0;
    protected int attackTime = 0;
    
    protected ArrayList<Sprite> grounds = new ArrayList<>();
    protected ArrayList<Sprite> walls = new ArrayList<>();
	
	/**
	 * Constructor for the PhysicsSprite class
	 * @param content The content of this PhysicsSprite
	 */
	public PhysicsSprite(TransformableContent content) {
		super(content);
	}

	/**
	 * Type 1 is ground, 2 is wall and 3 damages on contact; any other value is ignored.
	 */
	public void addAntagonist(Sprite antagonist, int type) {
		if(type == 1) grounds.add(antagonist);
		if(type == 2) walls.add(antagonist);
		if(type == 3) antagonists.add(antagonist);
	}

	/**
     * Interface shared with other Sprite types that defines what the sprite should
     * do on each game time step. Also handles movement on each time step for
     * a PhysicsSprite.
     *
     * @param time    Total number of milliseconds passed that the game has elapsed
     */
	@Override
	public void handleTick(int time) {
		
		if(!isGrounded) {
			this.setLocation(x, y - gravity);
			gravity *= 1.1; //Accelerates -> increases realism
		}
		
		if(moveLeft) this.setLocation(x - speed, y);
		
		if(moveRight) this.setLocation(x + speed, y);
		
		if(jump && isGrounded) {
			// Rises jumpVelocity (30) px per tick for 165 ms. Ground, wall and damage checks are
			// skipped while rising.
			jumpTime = time + 165;
			jump = false;
			isGrounded = false;
		}
		
		if(time < jumpTime) {
			this.setLocation(x, y - jumpVelocity);
		} else {
			checkGroundCollision();
			
			checkWallCollision();
			
			// Contact damage is checked at most once every 330 ms, so overlapping an enemy does
			// not cost health every tick.
			if(time > damageTime) {
				checkAntagonistCollision();
				damageTime = time + 330;
			}
		}
	}

	/**
	 * Checks if the player collides with the ground
	 */
	private void checkGroundCollision() {
		Iterator<Sprite> i = grounds.iterator();
		Sprite entity;
		while (i.hasNext()) {
			entity = i.next();
			if (this.intersects(entity)) {
		        
				// Snaps onto the top of the first ground touched, 7 px deep, so it still
				// intersects next tick and stays grounded.
				this.setLocation(x, entity.getBounds2D(true).getY() - this.getBounds2D(true).getHeight() + 7);
				
				this.isGrounded = true;
				gravity = STARTING_GRAVITY;
				
		        return;
			}
		}
		// No ground is touched, so falling resumes next tick.
		isGrounded = false;
	}

	/**
	 * Checks if the player collides with a wall
	 */
	private void checkWallCollision() {
		Rectangle2D bounds;
		Iterator<Sprite> i = walls.iterator();
		Sprite entity;
		while (i.hasNext()) {
			entity = i.next();
			if (this.intersects(entity)) {
				bounds = entity.getBounds2D(true);
				
				// If x is left of the wall's x, the sprite hit its left face; if x is within its
				// width, its right face. The sprite is pushed just outside and that direction is
				// blocked.
				if (this.x < bounds.getX()){ //Checks if colliding with right
					
					if(!this.canMoveRight) return;
					canMoveRight = false;
					moveRight = false;
					this.setLocation(bounds.getX() - this.getBounds2D().getWidth(), y);
					
					return;
				} else if (this.x < bounds.getX() + bounds.getWidth()) { //Checks if colliding with left
					if(!this.canMoveLeft) return;
					this.canMoveLeft = false;
					this.moveLeft = false;
					this.setLocation(bounds.getX() + bounds.getWidth(), y);
					return;
				}
			}
		}
		// Movement is unblocked only on a tick that touches no wall.
		this.canMoveLeft = true;
        this.canMoveRight = true;
	}

	/**
	 * Checks if the player collides with an enemy or enemy projectile
	 */
	private void checkAntagonistCollision() {
		Iterator<Sprite> i = antagonists.iterator();
		Sprite entity;
		while (i.hasNext()) {
			entity = i.next();
			if (this.intersects(entity)) {
				// Each touching antagonist costs one health. onEntityDeath runs once, when health
				// reaches 0.
				this.health--;
                if(this.health == 0){
                    this.onEntityDeath();
                    return;
                }
			}
		}
	}

    protected abstract void onEntityDeath();
}
