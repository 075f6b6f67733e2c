package bc;

import mvc.Command;
import mvc.Utilities;

public class SetWidth extends Command {
	private Integer newWidth;

	public SetWidth(){
		// Undoable, so the base execute stores a memento.
		super(true);
		this.newWidth = null;
	}
	//Responsible for handling Width logic
	@Override
	public void execute() {
		// First run prompts; later runs reapply the stored value without prompting or taking a new
		// memento.
		if(newWidth == null) {
			String response = Utilities.askUser("Enter new Width");
			try {
				Integer width = Integer.parseInt(response);
				// Zero, negative or non-numeric input is reported and nothing is stored or
				// changed.
				if ( width <= 0)
					throw new Exception("Dimensions must be positive");
				else 
					newWidth = width;
					// armed by execute method stores memento
					super.execute();
					((Brick)model).setWidth(newWidth);
					
			} catch(Exception e) {
				Utilities.error(e);
			}
		} else {
			//If already set( newWidth)
			((Brick)model).setWidth(newWidth);
		}
	}
}
