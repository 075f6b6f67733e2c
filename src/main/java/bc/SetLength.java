package bc;

import mvc.Command;
import mvc.Utilities;

public class SetLength extends Command {
	private Integer newLength;
	
	/**
	 * Default constructor; the command is undoable
	 */
	public SetLength(){
		// Undoable, so the base execute stores a memento.
		super(true);
		newLength = null;
	}
	
	@Override
	/**
	 * Handle input and validation of new length value
	 */
	public void execute() {
		// First run prompts; later runs (such as redo) reapply the stored value without prompting
		// or taking a new memento.
		if(newLength == null) {
			String response = Utilities.askUser("Enter new Length");
			try {
				Integer length = Integer.parseInt(response);
				// Zero, negative or non-numeric input is reported and nothing is stored or
				// changed.
				if ( length <= 0)
					throw new Exception("Dimensions must be positive");
				else 
					newLength = length;
					//armed by execute method stores memento based on current state of Brick 
					super.execute();
					((Brick)model).setLength(newLength);
			} catch(Exception e) {
				Utilities.error(e);
			}
		} else {
			// If already set( newLength)
			((Brick)model).setLength(newLength);
		}
	}
}
