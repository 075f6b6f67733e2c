package bc;

import mvc.MVCApp;

/**
 * 
 * A simple Brick CAD program in which you can adjust dimensions and view the changes in various ways
 *
 */
public class BrickCAD {
	/**
	 * The factory supplies the model, views and commands the framework builds.
	 */
	public static void main(String[] args){
		MVCApp.run(new BrickFactory());
	}
}
