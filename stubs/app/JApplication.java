package app;

import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Stand-in for the multimedia library's application class: a window whose content area is
 * width by height pixels, with no layout manager, filled by init().
 */
public abstract class JApplication implements Runnable {
	private final int width;
	private final int height;
	private JFrame frame;

	/**
	 * Constructs an application whose content area will be width by height.
	 *
	 * @param width  The width of the content area
	 * @param height The height of the content area
	 */
	public JApplication(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Fills the content pane; called once the window exists and before it is shown.
	 */
	public abstract void init();

	/**
	 * Provides the window's content pane.
	 *
	 * @return The content pane
	 */
	public Container getContentPane() {
		return frame.getContentPane();
	}

	/**
	 * Makes the window, calls init() and shows the window. Closing the window ends the program.
	 */
	@Override
	public void run() {
		frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		getContentPane().setLayout(null);
		getContentPane().setPreferredSize(new Dimension(width, height));
		init();
		frame.pack();
		frame.setVisible(true);
	}

	/**
	 * Runs the given Runnable on the Swing event dispatch thread.
	 *
	 * @param runnable What to run
	 */
	public static void invokeInEventDispatchThread(Runnable runnable) {
		SwingUtilities.invokeLater(runnable);
	}
}
