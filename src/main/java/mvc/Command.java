package mvc;

/**
 * Status of what a MVC user can do 
 *
 */
public abstract class Command {
	/**
	 * Instance variables of an MVC command
	 */
	protected Model model;
	private Memento memento;
	protected Boolean undoable;
	
	/**
	 * @param model
	 * @param undoable
	 */
	public Command(Model model, Boolean undoable) {
		// The model may be null here; setModel must be called before execute or undo.
		this.model = model;
		this.undoable = undoable;
		this.memento = null;
	}

	/**
	 * @param undoable
	 */
	public Command(Boolean undoable) {
		//  Call full version
		this(null, undoable);
	}
	
	/**
	 * Commands are undoable by default.
	 */
	public Command() {
		//  Call full version
		this(true);
	}

	/**
	 * @param model
	 */
	public void setModel(Model model) {
		this.model = model;
	}
	public Boolean isUndoable() {
		return undoable;
	}

	//  Default behavior is to arm the undo mechanism
	public void execute() {

		// Subclasses call this before changing the model so the memento holds the prior state.
		if (undoable) {
			memento = model.makeMemento();
		}
	}
	public void undo() {
		if (undoable) {
			// Restores the state captured by the last execute.
			model.accept(memento);
		}
	}
	public void redo() {
		execute();
	}
}
