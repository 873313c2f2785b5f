package entities;

import gamegui.GameBoard;

import java.util.Random;

import visual.statik.TransformableContent;
import visual.statik.sampled.ContentFactory;

/**
 * Implements the functionality for an entity that walks back and forth and above a specified spot.
 *
 */
public class Enemy extends PhysicsSprite{
	
	/**
	 * Type 0 patrols vertically and fires, type 1 drifts left and type 2 drifts right by speed
	 * each tick.
	 */
	private int type;
	private GameBoard board;
	private int projPoolCount;
	private int goodPoolCount;
	private Enemy[] projectiles;
	private Enemy[] goodProjectiles;
	private boolean moveDown;
	private Random rng;
	
    /**
     * Creates an enemy.
     * 
     * @param content  The Content object that will be displayed.
     * @param type     The type of enemy to be created.
     * @param xPos     The starting x position for the sprite.
     * @param yPos     The starting y position for the sprite.
     */
	public Enemy(TransformableContent content, ContentFactory cf, int type, int xPos, int yPos, GameBoard board) {
		super(content);
		rng = new Random();
		this.content = content;
		this.type = type;
		this.board = board;
		setLocation(xPos, yPos);
		
		// Zero stays zero when PhysicsSprite multiplies it by 1.1, so enemies never fall.
		this.gravity = 0;
		this.health = 1;
		
		// Only type 0 builds pools. board.player must already exist, since each projectile is
		// registered there: bad ones as antagonists (3), reflected ones as pick-ups (4).
		// Projectiles are type 1, so they build no pools of their own.
		if (this.type == 0) {
			projectiles = new Enemy[5];
			goodProjectiles = new Enemy[5];
			for(int i = 0; i < 5; i++) {
				// Initialize bad projectile array
				Enemy proj = new Enemy(cf.createContent("projectile.png", 4, false), null, 1, (int)this.x, (int)this.y + (int)(this.getBounds2D().getWidth()/2), board);
				board.player.addAntagonist(proj, 3);
				projectiles[i] = proj;
				// Initialize good projectile array
				Enemy proj2 = new Enemy(cf.createContent("reflect_projectile.png", 4, false), null, 1, (int)this.x, (int)this.y+ (int)(this.getBounds2D().getWidth()/2), board);
				board.player.addAntagonist(proj2, 4);
				goodProjectiles[i] = proj2;
			}
			projPoolCount = 0;
			goodPoolCount = 0;
		}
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
		
		if(type == 1) {
			this.setLocation(x - speed, y);
		} else if(type == 2) {
			this.setLocation(x + speed, y);
		} else if(type == 0) {
			// Direction flips only after y leaves 30..450, so it can overshoot by one step.
			if(y < 30 || y > 450) {
				moveDown = !moveDown;
			}
			if(moveDown) y += speed;
			if(!moveDown) y -= speed;
			if(time > attackTime) {
				// Fires at most once per 990 ms. nextInt(3) returns 2 one time in three, which
				// picks a good projectile.
				attackTime = time + 990;
				if (rng.nextInt(3) == 2) {
					// Object pooling for good projectiles
					board.remove(goodProjectiles[goodPoolCount%4]);
					board.add(goodProjectiles[goodPoolCount%4]);
					goodProjectiles[goodPoolCount%4].setLocation(x, y);
					goodPoolCount++;
				} else { // Object pooling for bad projectiles
					board.remove(projectiles[projPoolCount%4]);
					board.add(projectiles[projPoolCount%4]);
					projectiles[projPoolCount%4].setLocation(x, y);
					projPoolCount++;
				}
			}
		}
	}
	
	@Override
	protected void onEntityDeath() {
		
	}
}
