package mvc;

import java.util.ArrayDeque;
import java.util.Deque;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Main window of an MVC application: its menus run the commands and
 * open the views that the factory makes, each view in a frame of its own
 *
 */
@SuppressWarnings("serial")
public class MVCApp extends JFrame {
	private AppFactory factory;
	private Model model;
	private JDesktopPane desktop = new JDesktopPane();
	private Deque<Command> undoStack = new ArrayDeque<>();
	private Deque<Command> redoStack = new ArrayDeque<>();

	/**
	 * Makes the model and the menus of an application
	 * @param factory makes the application's parts
	 */
	public MVCApp(AppFactory factory) {
		this.factory = factory;
		model = factory.makeModel();
		setTitle(factory.getTitle());
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setContentPane(desktop);
		JMenuBar bar = new JMenuBar();
		JMenu edit = new JMenu("Edit");
		// Command items come first, in the factory's order, and Undo and Redo follow them.
		for (String name : factory.getCommands()) {
			addItem(edit, name, () -> execute(name));
		}
		addItem(edit, "Undo", this::undo);
		addItem(edit, "Redo", this::redo);
		bar.add(edit);
		JMenu views = new JMenu("View");
		for (String name : factory.getViews()) {
			addItem(views, name, () -> openView(name));
		}
		bar.add(views);
		JMenu help = new JMenu("Help");
		addItem(help, "Help", () -> inform("Help", factory.getHelp()));
		addItem(help, "About", () -> inform("About", factory.about()));
		bar.add(help);
		setJMenuBar(bar);
		setSize(600, 400);
	}

	/**
	 * Starts an application in a new window
	 * @param factory makes the application's parts
	 */
	public static void run(AppFactory factory) {
		// The window is built and shown on the event thread, as Swing requires.
		SwingUtilities.invokeLater(() -> new MVCApp(factory).setVisible(true));
	}

	private void addItem(JMenu menu, String name, Runnable action) {
		JMenuItem item = new JMenuItem(name);
		item.addActionListener(e -> action.run());
		menu.add(item);
	}

	/**
	 * Runs a command on the model; an undoable one can then be undone
	 * @param name the command's name, as the factory lists it
	 */
	private void execute(String name) {
		// Each run gets a new command from the factory, so every entry on the undo stack keeps its
		// own state.
		Command command = factory.makeCommand(name);
		command.setModel(model);
		command.execute();
		// If execute throws, nothing is pushed. A command that is not undoable leaves both stacks
		// as they are.
		if (command.isUndoable()) {
			undoStack.push(command);
			// After a new change, Redo does nothing until something is undone again.
			redoStack.clear();
		}
	}

	/**
	 * Undoes the last command run or redone
	 */
	private void undo() {
		// Undo and Redo on an empty stack do nothing.
		if (!undoStack.isEmpty()) {
			Command command = undoStack.pop();
			command.undo();
			redoStack.push(command);
		}
	}

	/**
	 * Runs again the last command undone
	 */
	private void redo() {
		if (!redoStack.isEmpty()) {
			Command command = redoStack.pop();
			command.redo();
			undoStack.push(command);
		}
	}

	/**
	 * Shows a view of the model in a frame inside the window
	 * @param name the view's name, as the factory lists it
	 */
	private void openView(String name) {
		View view = factory.makeView(name);
		// A name the factory cannot make gives null, and then no frame opens.
		if (view == null) {
			return;
		}
		view.setModel(model);
		// The frame can be resized, closed, maximized and iconified.
		JInternalFrame frame = new JInternalFrame(name, true, true, true, true);
		frame.add(view);
		if (view.isPackable()) {
			frame.pack();
		} else {
			frame.setSize(200, 150);
		}
		// The frames already open set the cascade: the first opens at 0,0, the second at 30,30,
		// the third at 60,60.
		int offset = desktop.getAllFrames().length * 30;
		frame.setLocation(offset, offset);
		desktop.add(frame);
		frame.setVisible(true);
	}

	private void inform(String title, String text) {
		JOptionPane.showMessageDialog(this, text, title,
			JOptionPane.INFORMATION_MESSAGE);
	}
}
