/*
 * Builds the game on a Stage in two phases. The constructor shows only a menu: play and exit
 * buttons plus a title, with both buttons also added as mouse listeners. startGame tears that menu
 * down and builds the level. It creates the player, fixed and moving platforms, walls, one enemy
 * and a decoration. It registers each sprite with the player's collision lists by type code, then
 * adds everything to the stage. The player's collision lists drive all landing, blocking and
 * damage checks in PhysicsSprite.handleTick.
 */
package gamegui;

import entities.Barrier;
import entities.Enemy;
import entities.MovingBarrier;
import entities.Player;

import io.ResourceFinder;

import resources.Marker;

import visual.dynamic.described.Stage;
import visual.statik.SimpleContent;
import visual.statik.sampled.Content;
import visual.statik.sampled.ContentFactory;

public class GameBoard extends Stage {

    private ResourceFinder rf = ResourceFinder.createInstance(new Marker());
    private ContentFactory cf = new ContentFactory(rf);

	/**
	 * Public because Enemy's constructor reaches board.player to register its projectiles; it
	 * stays null until startGame runs.
	 */
	public Player player;
	private Barrier ground1;
	private Barrier ground2;
	private MovingBarrier movingGround;
	private MovingBarrier movingGround2;
	private MovingBarrier movingGround3;
	private Barrier wall1;
	private Barrier wall2;
	private Enemy enemy1;
	
	MenuButton playButton;
	MenuButton exitButton;
	SimpleContent title;
	SimpleContent theBern;
	
	/**
	 * Level fields stay null here; only startGame fills them.
	 */
	public GameBoard(int timeStep) {
		super(timeStep);

		Content playButtonContent = cf.createContent("playbutton.png", 4, false);
		Content exitButtonContent = cf.createContent("exitbutton.png", 4, false);
		Content titleContent = cf.createContent("title.png", 4, false);
		
		playButton = new MenuButton(playButtonContent, 0, 400, 300, this);
		exitButton = new MenuButton(exitButtonContent, 1, 400, 450, this);
		title = new MenuButton(titleContent, 2, 250, 50, this);
		
		addMouseListener(playButton);
		addMouseListener(exitButton);
		
		this.add(playButton);
		this.add(exitButton);
		this.add(title);
	}
	
	public void startGame() {
		// Listeners are removed as well as sprites, so the hidden buttons no longer react to
		// clicks.
		removeMouseListener(playButton);
		removeMouseListener(exitButton);
		remove(playButton);
		remove(exitButton);
		remove(title);
		
		Content playerContent = cf.createContent("player.png", 4, false); 
		Content ground1Content = cf.createContent("ground.png", 4, false);
		Content ground2Content = cf.createContent("ground.png", 4, false);
		Content movingGround1Content = cf.createContent("moving_ground.png", 4, false);
		Content movingGround2Content = cf.createContent("moving_ground.png", 4, false);
		Content movingGround3Content = cf.createContent("moving_ground.png", 4, false);
		Content wall1Content = cf.createContent("wall.png", 4, false);
		Content wall2Content = cf.createContent("wall.png", 4, false);
		Content enemy1Content = cf.createContent("enemy.png", 4, false);
		Content theBernContent = cf.createContent("the_bern.png", 4, false);
		
		// Must run before enemy1 is built at 620: the type 0 Enemy constructor calls
		// board.player.addAntagonist for its ten pooled projectiles, so a null player would throw
		// there.
		player = new Player(playerContent, cf, this);
		ground1 = new Barrier(ground1Content, 0, 600);
		ground2 = new Barrier(ground2Content, 500, 600);
		movingGround = new MovingBarrier(movingGround1Content, 100, 500);
		movingGround2 = new MovingBarrier(movingGround2Content, 240, 375);
		movingGround3 = new MovingBarrier(movingGround3Content, 365, 250);
		wall1 = new Barrier(wall1Content, -10, 210);
		wall2 = new Barrier(wall2Content, 800, 120);
		enemy1 = new Enemy(enemy1Content, cf, 0, 600, 100, this);
		theBern = new MenuButton(theBernContent, 2, 800, 150, this);
		
		// Codes for Player.addAntagonist: 1 lands on it, 2 blocks sideways movement, 3 costs one
		// health per contact check.
		player.addAntagonist(ground1, 1);
		player.addAntagonist(ground2, 1);
		player.addAntagonist(movingGround, 1);
		player.addAntagonist(movingGround2, 1);
		player.addAntagonist(movingGround3, 1);
		player.addAntagonist(wall1, 2);
		player.addAntagonist(wall2, 2);
		player.addAntagonist(enemy1, 3);
		
		// The enemy gets only the two fixed grounds, none of the platforms or walls.
		enemy1.addAntagonist(ground1, 1);
		enemy1.addAntagonist(ground2, 1);

		this.addKeyListener(player);

		this.add(ground1);
		this.add(ground2);
		this.add(movingGround);
		this.add(movingGround2);
		this.add(movingGround3);
		this.add(wall1);
		this.add(wall2);
		this.add(enemy1);
		this.add(theBern);
		this.add(player);
	}
}
