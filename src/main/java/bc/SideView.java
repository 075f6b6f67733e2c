/*
 * Draws the brick's side face as a dark red rectangle sized by the Brick's height and length,
 * repainting on each model update.
 */
package bc;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.Observable;

import mvc.View;

@SuppressWarnings("serial")
public class SideView extends View {
	public SideView() { }
	
	@Override
	public void update(Observable o, Object arg) 
	{ repaint(); }
	
	@Override
	protected void paintComponent(Graphics gc) {
		//clear the area
		super.paintComponent(gc);
		
		if (model instanceof Brick) { 
			Graphics2D gc2d = (Graphics2D)gc;
			Brick b = (Brick)model;
			
			//save old color 
			Color oldColor = gc2d.getColor();
			gc2d.setColor(Color.RED.darker());
			//side view uses height and length
			gc2d.fillRect(10, 10, b.getHeight(), b.getLength());
			// Restoring the saved color leaves the graphics context as it was found.
			gc2d.setColor(oldColor);
		}
	}

}
