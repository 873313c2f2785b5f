package fenravan;

import app.JApplication;

import gamegui.GameBoard;

import javax.swing.JComponent;

/**
 * The Platformer Game Application. This application consists of a game board.
 */
public class PlatformerApplication extends JApplication {
	private static final int WIDTH = 1000;
	private static final int HEIGHT = 650;
	private GameBoard gameboard = new GameBoard(33);

	/**
	 * Constructs a new PlatformerApplication. This method also sets the initial
	 * size of the application.
	 * 
	 * @param args Command line arguments if any.
	 */
	public PlatformerApplication(String[] args) {
		super(WIDTH, HEIGHT);
	}

	@Override
	public void init() {
		// The view uses the same WIDTH and HEIGHT given to the superclass, so it matches the
		// window size.
		gameboard.getView().setBounds(0, 0, WIDTH, HEIGHT);
		getContentPane().add(gameboard.getView());
		// Started only after its view is in the content pane.
		gameboard.start();
	}

	protected JComponent getGUIComponent() {
		return gameboard.getView();
	}

	/**
	 * Provides the GameBoard.
	 * 
	 * @return The GameBoard instance.
	 */
	protected GameBoard getGameBoard() {
		return gameboard;
	}

	/**
	 * Main starting point of this application.
	 * 
	 * @param args Command line arguments if any.
	 */
	public static void main(String[] args) {
		JApplication app = new PlatformerApplication(args);
		// Swing GUI work belongs on the event dispatch thread, not the main thread.
		invokeInEventDispatchThread(app);
	}
}
