package bc;

import mvc.Command;
import mvc.Utilities;

public class SetHeight extends Command {
	private Integer newHeight;
	
	/**
	 * Default constructor; the command is undoable
	 */
	public SetHeight(){
		// Undoable, so the base execute stores a memento.
		super(true);
		newHeight = null;
	}
	
	@Override
	/**
	 * Handle a request to set the height
	 */
	public void execute() {
		// First run prompts; later runs (such as redo) reapply the stored value without prompting
		// or taking a new memento.
		if(newHeight == null) {
			String response = Utilities.askUser("Enter new height");
			try {
				Integer height = Integer.parseInt(response);
				// Zero, negative or non-numeric input is reported and nothing is stored or
				// changed.
				if ( height  <= 0)
					throw new Exception("Dimensions must be positive");
				else 
					newHeight = height;
					// armed by execute method stores memento based on current state of Brick 
					super.execute();
					((Brick)model).setHeight(newHeight);
			} catch(Exception e) {
				Utilities.error(e);
			}
		} else {
			// If already set( newHeight)
			((Brick)model).setHeight(newHeight);
		}
	}
}
