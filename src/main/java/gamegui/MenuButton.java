package gamegui;

import entities.Barrier;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import visual.statik.TransformableContent;

/**
 * Implements a picture on the game board that may act when it is clicked.
 * Type 0 starts the game, type 1 exits it and type 2 is for display only.
 */
public class MenuButton extends Barrier implements MouseListener {

	private int type;
	private GameBoard board;

    /**
     * Creates a visible menu button.
     * 
     * @param content  The Content object that will be displayed.
     * @param type     0 to play, 1 to exit, 2 for display only.
     * @param xPos     The x position of the button.
     * @param yPos     The y position of the button.
     * @param board    The game board that the button starts.
     */
	public MenuButton(TransformableContent content, int type, int xPos, int yPos, GameBoard board) {
		super(content, xPos, yPos);
		this.type = type;
		this.board = board;
	}

	/**
	 * Starts or exits the game when a click falls inside the button.
	 *
	 * @param e The MouseEvent being processed
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		if (!getBounds2D().contains(e.getPoint())) return;
		if (type == 0) board.startGame();
		if (type == 1) System.exit(0);
	}

	/**
	 * Other mouse events are ignored; these handlers exist only to satisfy MouseListener.
	 */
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
