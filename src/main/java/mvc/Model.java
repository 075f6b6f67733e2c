package mvc;

import java.util.Observable;

/**
 * Base class of an MVC model: its views observe it
 *
 */
public abstract class Model extends Observable {
	/**
	 * Marks the model changed and notifies its views
	 */
	public void changed() {
		// Without setChanged, notifyObservers tells no view.
		setChanged();
		notifyObservers();
	}

	/**
	 * @return a memento holding the current state of the model
	 */
	public abstract Memento makeMemento();

	/**
	 * Puts back the state held by a memento
	 * @param m memento made by makeMemento
	 */
	public abstract void accept(Memento m);
}
