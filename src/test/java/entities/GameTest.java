/*
 * Drives a GameBoard the way the application does: synthetic mouse clicks go to the board's view,
 * key events go straight to the player, and ticks are advanced by hand on a shared clock, except
 * in one test that starts the real timer. Each test then checks sprite bounds, the player's
 * health, or colours painted into an offscreen 1000 by 650 image against the top-left pixel of a
 * resource image.
 */
package entities;

import static org.junit.jupiter.api.Assertions.*;

import gamegui.GameBoard;
import gamegui.MenuButton;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.imageio.ImageIO;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import resources.Marker;

import visual.dynamic.described.AbstractSprite;
import visual.dynamic.described.Sprite;

/**
 * Plays the game's jobs through a GameBoard, as the application joins it.
 */
class GameTest {

	/**
	 * JUnit Jupiter makes a new instance for each test method, so every test starts with a fresh
	 * board and clock.
	 */
	private GameBoard board = new GameBoard(33);
	/**
	 * Starts the hand-driven clock, so the first tick passes 1033 to handleTick.
	 */
	private int time = 1000;

	private void click(int x, int y) {
		JComponent view = board.getView();
		// dispatchEvent delivers the event to the view's mouse listeners before it returns, so any
		// state change from a click is visible on the next line.
		view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false));
	}

	private Player play() {
		// Expected to hit the play button; a second click here leaves the same player in place.
		click(500, 340);
		return board.player;
	}

	private void key(int id, int code) {
		KeyEvent e = new KeyEvent(board.getView(), id, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
		// Calls the player directly, so no keyboard focus is needed.
		if (id == KeyEvent.KEY_PRESSED) board.player.keyPressed(e);
		else board.player.keyReleased(e);
	}

	private void tick(Sprite... sprites) {
		time += 33;
		// Sprites are ticked in argument order, each with the same time.
		for (Sprite s : sprites) s.handleTick(time);
	}

	private double x(AbstractSprite s) {
		return s.getBounds2D().getX();
	}

	private double y(AbstractSprite s) {
		return s.getBounds2D().getY();
	}

	private Player landed() {
		Player p = play();
		// Twenty ticks give the player time to fall and settle before the movement checks.
		for (int i = 0; i < 20; i++) tick(p);
		return p;
	}

	private BufferedImage paint() {
		BufferedImage image = new BufferedImage(1000, 650, BufferedImage.TYPE_INT_RGB);
		board.getView().setBounds(0, 0, 1000, 650);
		board.getView().paint(image.getGraphics());
		return image;
	}

	private static int colour(String image) throws Exception {
		// The image's top-left pixel serves as its colour signature in painted output.
		return ImageIO.read(Marker.class.getResource(image)).getRGB(0, 0);
	}

	@Test
	void playBuildsTheLevelOnceAndTheTitleDoesNothing() {
		click(300, 100);
		assertNull(board.player);
		Player p = play();
		assertNotNull(p);
		assertEquals(40, x(p));
		click(500, 340);
		assertSame(p, board.player);
	}

	@Test
	void walkingKeysMoveAndReleaseStops() {
		Player p = landed();
		// Each row is a key and its expected x step per tick; two held ticks of D from x=40 should
		// give x=56.
		int[][] keys = {{KeyEvent.VK_D, 8}, {KeyEvent.VK_RIGHT, 8}, {KeyEvent.VK_A, -8}, {KeyEvent.VK_LEFT, -8}};
		for (int[] k : keys) {
			double before = x(p);
			key(KeyEvent.KEY_PRESSED, k[0]);
			tick(p);
			tick(p);
			assertEquals(before + 2 * k[1], x(p));
			key(KeyEvent.KEY_RELEASED, k[0]);
			tick(p);
			assertEquals(before + 2 * k[1], x(p));
		}
	}

	@Test
	void spaceJumpsOnlyFromTheGround() {
		Player p = landed();
		double ground = y(p);
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_SPACE);
		tick(p);
		assertEquals(ground - 30, y(p));
		for (int i = 0; i < 6; i++) tick(p);
		double top = y(p);
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_SPACE);
		tick(p);
		assertTrue(y(p) > top);
	}

	@Test
	void fallingPlayerLandsOnGroundAndMovingPlatform() {
		Player p = landed();
		// The player's top is expected at 600 - 60 + 7 = 547 and should stay there on the next
		// tick.
		assertEquals(600 - 60 + 7, y(p));
		tick(p);
		assertEquals(547, y(p));
		p.setLocation(110, 400);
		for (int i = 0; i < 20; i++) tick(p);
		assertEquals(500 - 60 + 7, y(p));
	}

	@Test
	void wallStopsWalkingLeftAndRefusesLeftWhileBlocked() throws Exception {
		Player p = landed();
		assertEquals(colour("wall.png"), paint().getRGB(815, 400));
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_A);
		for (int i = 0; i < 3; i++) tick(p);
		// Three left steps of 8 from x=40 would reach 16, but the test expects the walk to stop at
		// x=20.
		assertEquals(20, x(p));
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_A);
		tick(p);
		assertEquals(20, x(p));
	}

	@Test
	void movingPlatformTurnsAt505And5() {
		Barrier platform = (Barrier) landed().grounds.get(2);
		// 400 ticks are enough to record both turning points.
		double[] xs = new double[400];
		for (int i = 0; i < xs.length; i++) {
			tick(platform);
			xs[i] = x(platform);
		}
		assertEquals(505, Arrays.stream(xs).max().getAsDouble());
		assertEquals(5, Arrays.stream(xs).min().getAsDouble());
	}

	@Test
	void enemyPatrolsAndFiresProjectilesThatFlyLeft() throws Exception {
		play();
		int enemy = colour("enemy.png");
		int projectile = colour("projectile.png");
		int reflected = colour("reflect_projectile.png");
		board.start();
		boolean fired = false;
		int lowest = 650, highest = 0;
		for (int sample = 0; sample < 40; sample++) {
			Thread.sleep(100);
			BufferedImage[] image = new BufferedImage[1];
			// Painting runs on the event dispatch thread so that it does not race the timer's
			// ticks.
			SwingUtilities.invokeAndWait(() -> image[0] = paint());
			for (int y = 0; y < 650; y++) {
				if (image[0].getRGB(640, y) == enemy) {
					lowest = Math.min(lowest, y);
					highest = Math.max(highest, y);
				}
				// Only columns left of the enemy's column at x=640 are searched, so any match
				// shows a shot travelling left.
				for (int x = 0; x < 560; x++) {
					int rgb = image[0].getRGB(x, y);
					fired |= rgb == projectile || rgb == reflected;
				}
			}
		}
		assertTrue(fired);
		assertTrue(lowest >= 28 && highest <= 452 + 50, lowest + ".." + highest);
		assertTrue(highest - lowest > 100, lowest + ".." + highest);
	}

	@Test
	void touchingTheEnemyCostsHealthUntilGameOver() throws Exception {
		Player p = play();
		// Three touches close together are expected to cost only two health points, from 5 down to
		// 3.
		for (int t : new int[] {0, 300, 340}) {
			p.setLocation(600, 60);
			p.handleTick(1000 + t);
		}
		assertEquals(3, p.health);
		for (int i = 1; i <= 3; i++) {
			p.setLocation(600, 60);
			// Touches 331 ms apart each cost one point.
			p.handleTick(1000 + 340 + 331 * i);
		}
		assertEquals(0, p.health);
		p.setLocation(600, 60);
		p.handleTick(1000 + 340 + 331 * 4);
		BufferedImage image = paint();
		assertEquals(colour("dead_player.png"), image.getRGB(620, 80));
		assertEquals(colour("game_over.png"), image.getRGB(250, 330));
		assertEquals(colour("exitbutton.png"), image.getRGB(450, 490));
		// After game over, exactly one MenuButton should still be listening on the view.
		assertEquals(1, Arrays.stream(board.getView().getMouseListeners()).filter(l -> l instanceof MenuButton).count());
	}

	@Test
	void respawnRestoresPlaceAndHealth() {
		Player p = play();
		p.setLocation(600, 60);
		tick(p);
		assertEquals(4, p.health);
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_R);
		assertEquals(0, x(p));
		assertEquals(400, y(p));
		assertEquals(5, p.health);
	}
}
