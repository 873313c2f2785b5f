package visual.dynamic.described;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.Timer;

import visual.statik.SimpleContent;

/**
 * Stand-in for the multimedia library's Stage: a view that paints what was added, in the order
 * added, and ticks the added sprites every timeStep milliseconds once started.
 */
public class Stage {
	private final ArrayList<SimpleContent> contents = new ArrayList<>();
	private final int timeStep;
	private final JComponent view = new JComponent() {
		@Override
		protected void paintComponent(Graphics g) {
			for (SimpleContent content : contents) content.render((Graphics2D) g);
		}
	};

	/**
	 * Constructs a Stage.
	 *
	 * @param timeStep The milliseconds between ticks
	 */
	public Stage(int timeStep) {
		this.timeStep = timeStep;
		view.setFocusable(true);
	}

	/**
	 * Adds content to be painted and, if it is a Sprite, ticked.
	 *
	 * @param content The content
	 */
	public void add(SimpleContent content) {
		contents.add(content);
	}

	/**
	 * Removes content.
	 *
	 * @param content The content
	 */
	public void remove(SimpleContent content) {
		contents.remove(content);
	}

	/**
	 * Adds a MouseListener to the view.
	 *
	 * @param listener The listener
	 */
	public void addMouseListener(MouseListener listener) {
		view.addMouseListener(listener);
	}

	/**
	 * Removes a MouseListener from the view.
	 *
	 * @param listener The listener
	 */
	public void removeMouseListener(MouseListener listener) {
		view.removeMouseListener(listener);
	}

	/**
	 * Adds a KeyListener to the view, which takes the keyboard focus.
	 *
	 * @param listener The listener
	 */
	public void addKeyListener(KeyListener listener) {
		view.addKeyListener(listener);
		view.requestFocusInWindow();
	}

	/**
	 * Provides the view that paints this Stage.
	 *
	 * @return The view
	 */
	public JComponent getView() {
		return view;
	}

	/**
	 * Starts ticking: every timeStep milliseconds, on the event dispatch thread, each added
	 * Sprite is given the milliseconds since the start, and the view is repainted.
	 */
	public void start() {
		long start = System.currentTimeMillis();
		new Timer(timeStep, e -> {
			int time = (int) (System.currentTimeMillis() - start);
			// A copy, since sprites may add and remove sprites during their own tick.
			for (SimpleContent content : new ArrayList<>(contents)) {
				if (content instanceof Sprite) ((Sprite) content).handleTick(time);
			}
			view.repaint();
		}).start();
	}
}
