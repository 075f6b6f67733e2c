package bc;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.Observable;

import mvc.View;

@SuppressWarnings("serial")
/**
 * Class View that displays the dimensions based on x and y coordinates
 *
 *
 */
public class TopView extends View {
	public TopView() {}
	
	@Override
	/**
	 * Updates View
	 * @param o
	 * @param arg
	 */
	public void update(Observable o, Object arg) 
	{ repaint(); }
	
	@Override
	/**
	 * Uses x and y coordinates instead of x and z; different dimensions view
	 * @param  gc: graphics context
	 * @return none
	 */
	protected void paintComponent(Graphics gc) {
		//clear the area
		super.paintComponent(gc);
		
		// Draws nothing unless the model is a Brick.
		if (model instanceof Brick) { 
			Graphics2D gc2d = (Graphics2D)gc;
			Brick b = (Brick)model;
			
			//save old color 
			Color oldColor = gc2d.getColor();
			gc2d.setColor(Color.RED.darker());
			//top view uses x-y coordinate system
			gc2d.fillRect(10, 10, b.getWidth(), b.getLength());
			// Restore the color so later painting on this context is unaffected.
			gc2d.setColor(oldColor);
		}
	}

}
