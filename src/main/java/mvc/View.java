package mvc;

import java.util.Observer;

import javax.swing.JPanel;

/**
 * Base class of an MVC view: a panel that observes its model
 *
 */
@SuppressWarnings("serial")
public abstract class View extends JPanel implements Observer {
	protected Model model;
	private boolean packable = false;

	/**
	 * Observes a new model and shows it at once
	 * @param model the model to view
	 */
	public void setModel(Model model) {
		// The old model must stop notifying this view before the view follows a new one.
		if (this.model != null) {
			this.model.deleteObserver(this);
		}
		this.model = model;
		// The model must not be null.
		model.addObserver(this);
		// The view shows the model at once, before any change is notified.
		update(model, null);
	}

	/**
	 * @param packable whether the view's frame is sized to fit it
	 */
	public void setPackable(boolean packable) {
		this.packable = packable;
	}

	/**
	 * @return whether the view's frame is sized to fit it
	 */
	public boolean isPackable() {
		return packable;
	}
}
