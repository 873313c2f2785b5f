package entities;

import gamegui.GameBoard;
import gamegui.MenuButton;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import visual.dynamic.described.Sprite;
import visual.statik.TransformableContent;
import visual.statik.sampled.Content;
import visual.statik.sampled.ContentFactory;

/**
 * Implements the functionality for handling the player of the game
 *
 */
public class Player extends PhysicsSprite implements KeyListener, MouseListener {

    private ContentFactory cf;
    private GameBoard board;
    private ArrayList<Sprite> pickUps;

    /**
     * Instantiates a new Player object with the content passed in.
     *
     * @param content The player's contents
     * @param cf The contents factory
     * @param board The game board that the Player lives on
     */
	public Player(TransformableContent content, ContentFactory cf, GameBoard board) {
		super(content);
		this.cf = cf;
		this.board = board;
		pickUps = new ArrayList<>();
		// Starting position; respawning with R uses (0, 400) instead.
		this.setLocation(40, 500);
	}
	
    /**
     * Adds an Antagonist to keep track of.
     * Differs from superclass in that it checks the Antagonist
     * based on type. The possible types are:
     * 1. Grounds
     * 2. Walls
     * 3. Aggressive Enemies
     * 4. Pick Ups
     *
     * @param ant The entity that we are adding
     * @param type The type of entity we're adding
     */
	public void addAntagonist(Sprite ant, int type){
        // Adds type 4, pick-ups, to the three lists kept by the superclass; other types are
        // ignored.
        if(type == 1) grounds.add(ant);
        if(type == 2) walls.add(ant);
        if(type == 3) antagonists.add(ant);
        if(type == 4) pickUps.add(ant);
    }
	
    /**
     * Handles KeyEvents based on the key pressed. The current set of movements are:
     * A/D or left/right arrow keys: move left/right
     * R: respawn character
     * Spacebar: jump
     * Escape: exit the game
     *
     * @param e The KeyEvent being processed
     */
	@Override
	public void keyPressed(KeyEvent e) {
		int code = e.getKeyCode();
		// A movement key is refused while a wall blocks that side, and a jump needs ground
		// contact.
		if ((code == KeyEvent.VK_A || code == KeyEvent.VK_LEFT) && this.canMoveLeft) {
			this.moveLeft = true;
		}
		if ((code == KeyEvent.VK_D || code == KeyEvent.VK_RIGHT) && this.canMoveRight) {
			this.moveRight = true;
		}
		if (code == KeyEvent.VK_SPACE && this.isGrounded) {
			this.jump = true;
		}
		if (code == KeyEvent.VK_R) {
			// Respawn resets falling speed and health to 5 but leaves the movement flags as they
			// are.
			this.gravity = STARTING_GRAVITY;
			this.setLocation(0, 400);
			health = 5;
		}
		if (code == KeyEvent.VK_ESCAPE) {
            // Ends the whole JVM at once.
            System.exit(0);
        }
	}

    /**
     * This method is left intentionally blank.
     *
     * @param e The KeyEvent being processed
     */
	@Override
	public void keyTyped(KeyEvent e) {  	
	}

    /**
     * Handles KeyEvents for when keys are released, stopping horizontal movement.
     *
     * @param e The KeyEvent being processed
     */
	@Override
	public void keyReleased(KeyEvent e) {
		int code = e.getKeyCode();
		if (code == KeyEvent.VK_LEFT || code == KeyEvent.VK_A) {
			// Releasing a key clears only its own direction, so holding the other key still moves
			// the player.
			this.moveLeft = false;
		}
		if (code == KeyEvent.VK_RIGHT || code == KeyEvent.VK_D) {
			this.moveRight = false;
		}
	}

    /**
     * Handles the effects of when the Player dies.
     */
	@Override
	protected void onEntityDeath() {
		// Swaps in the dead image and adds a game-over image and an exit button that listens for
		// clicks on the board.
		Content gameOverContent = cf.createContent("game_over.png", 4, false);
		Content deadPlayerContent = cf.createContent("dead_player.png", 4, false);
		Content exitButtonContent = cf.createContent("exitbutton.png", 4, false);

		MenuButton exitButton = new MenuButton(exitButtonContent, 1, 400, 450, board);

		board.addMouseListener(exitButton);

		this.content = deadPlayerContent;
		
		MenuButton gameOver = new MenuButton(gameOverContent, 2, 200, 280, board);
		board.add(gameOver);

		board.add(exitButton);
	}

	/**
	 * Mouse events are ignored; these handlers exist only to satisfy MouseListener.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
	}

	@Override
	public void mousePressed(MouseEvent e) {
	}

	@Override
	public void mouseReleased(MouseEvent e) {
	}

	@Override
	public void mouseEntered(MouseEvent e) {
	}

	@Override
	public void mouseExited(MouseEvent e) {
	}

}
