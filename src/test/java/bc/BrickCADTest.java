/*
 * Drives the Brick CAD window from the test thread the way a user would. Each test starts the app
 * and finds its showing frame. It then clicks menu items, types into view fields and answers the
 * option-pane dialogs that pop up, checking field texts, dialog messages and painted pixels. Swing
 * work goes through onEdt, which runs a task on the event thread and waits for it. Actions that
 * may open a modal dialog go through later, so the test thread stays free to answer that dialog
 * with press. After each test, every window is disposed.
 */
package bc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import mvc.MVCApp;
import mvc.View;

/**
 * Drives the Brick CAD window as a user does: menus, fields and dialogs
 *
 */
class BrickCADTest {
	/**
	 * Set anew before each test; every helper that reads menus or frames looks through this
	 * window.
	 */
	private MVCApp app;

	@BeforeEach
	void start() throws Exception {
		BrickCAD.main(new String[0]);
		// Because onEdt queues this search behind events already posted, a window that main
		// creates through invokeLater is showing by the time the search runs.
		app = onEdt(() -> {
			for (Frame f : Frame.getFrames()) {
				// Frame.getFrames also returns frames disposed by earlier tests, so only a showing
				// frame counts.
				if (f instanceof MVCApp && f.isShowing()) {
					return (MVCApp) f;
				}
			}
			return null;
		});
	}

	@AfterEach
	void close() throws Exception {
		// Disposing every window, leftover dialogs included, keeps one test's frames and dialogs
		// from being found by the next.
		onEdt(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
			return null;
		});
	}

	@Test
	void startShowsWindowWithMenus() throws Exception {
		assertEquals("Brick CAD", app.getTitle());
		assertEquals(List.of("Edit > Set Height", "Edit > Set Width", "Edit > Set Length",
			"Edit > Undo", "Edit > Redo", "View > Side View", "View > Top View", "View > Front View",
			"View > Dimension View", "Help > Help", "Help > About"), List.copyOf(menuItems().keySet()));
	}

	@Test
	void drawingViewsShowTheBrick() throws Exception {
		// The model starts at height 20, width 30 and length 50, so each view pairs two of these.
		assertEquals(new Dimension(30, 50), drawn(open("Top View")));
		assertEquals(new Dimension(20, 50), drawn(open("Side View")));
		assertEquals(new Dimension(20, 30), drawn(open("Front View")));
	}

	@Test
	void dimensionViewSetsTheBrick() throws Exception {
		View dimensions = open("Dimension View");
		View side = open("Side View");
		View other = open("Dimension View");
		assertEquals(List.of("20", "30", "50"), texts(other));
		enter(dimensions, 0, "60");
		assertEquals(List.of("60", "30", "50"), texts(other));
		assertEquals(new Dimension(60, 50), drawn(side));
		enter(dimensions, 2, "long");
		// Bad text shows an error dialog, and the other view's fields keep their old values.
		assertEquals("For input string: \"long\"", press("OK", null));
		assertEquals(List.of("60", "30", "50"), texts(other));
	}

	@Test
	void helpAndAboutShowFactoryTexts() throws Exception {
		choose("Help", "Help");
		assertEquals(new BrickFactory().getHelp(), press("OK", null));
		choose("Help", "About");
		assertEquals("Brick CAD version 1.0 from Cyberdellic Designs", press("OK", null));
	}

	@Test
	void setCommandsAskAndSetTheBrick() throws Exception {
		View dimensions = open("Dimension View");
		View front = open("Front View");
		assertEquals("Enter new height", run("Set Height", "OK", "60"));
		run("Set Width", "OK", "40");
		run("Set Length", "OK", "70");
		assertEquals(List.of("60", "40", "70"), texts(dimensions));
		assertEquals(new Dimension(60, 40), drawn(front));
		run("Set Length", "OK", "0");
		assertEquals("Dimensions must be positive", press("OK", null));
		run("Set Height", "OK", "tall");
		assertEquals("For input string: \"tall\"", press("OK", null));
		run("Set Width", "Cancel", null);
		// A cancelled prompt yields null, and parsing it fails with a message that starts this
		// way.
		assertTrue(press("OK", null).startsWith("Cannot parse null string"));
		assertEquals(List.of("60", "40", "70"), texts(dimensions));
	}

	@Test
	void undoAndRedoStepThroughCommands() throws Exception {
		View dimensions = open("Dimension View");
		run("Set Height", "OK", "60");
		run("Set Length", "OK", "70");
		choose("Edit", "Undo");
		assertEquals(List.of("60", "30", "50"), texts(dimensions));
		choose("Edit", "Undo");
		assertEquals(List.of("20", "30", "50"), texts(dimensions));
		choose("Edit", "Redo");
		assertEquals(List.of("60", "30", "50"), texts(dimensions));
		choose("Edit", "Redo");
		// Both steps are undone, then both are redone, in order.
		assertEquals(List.of("60", "30", "70"), texts(dimensions));
		choose("Edit", "Undo");
		run("Set Width", "OK", "40");
		// Running a new command cleared the redo stack, so this Redo changes nothing and the width
		// stays 40 while the length stays 50.
		choose("Edit", "Redo");
		assertEquals(List.of("60", "40", "50"), texts(dimensions));
	}

	private static <T> T onEdt(Callable<T> task) throws Exception {
		AtomicReference<T> result = new AtomicReference<>();
		// A checked exception from the task is wrapped so it can leave the Runnable; invokeAndWait
		// then reports it to the caller.
		SwingUtilities.invokeAndWait(() -> {
			try {
				result.set(task.call());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		return result.get();
	}

	/**
	 * @return the window's menu items by "menu > item", in menu order
	 */
	private Map<String, JMenuItem> menuItems() throws Exception {
		return onEdt(() -> {
			Map<String, JMenuItem> items = new LinkedHashMap<>();
			// The LinkedHashMap keeps menu and item order, which the menu-list test compares
			// against.
			for (JMenu menu : find(app.getJMenuBar(), JMenu.class)) {
				for (Component item : menu.getMenuComponents()) {
					items.put(menu.getText() + " > " + ((JMenuItem) item).getText(), (JMenuItem) item);
				}
			}
			return items;
		});
	}

	/**
	 * Clicks a menu item and waits until what it does is done, or asks in a dialog
	 */
	private void choose(String menu, String name) throws Exception {
		later(menuItems().get(menu + " > " + name)::doClick);
	}

	/**
	 * Runs a command from the Edit menu and answers its question
	 * @return the question
	 */
	private String run(String command, String button, String typed) throws Exception {
		choose("Edit", command);
		return press(button, typed);
	}

	private static void later(Runnable action) throws Exception {
		SwingUtilities.invokeLater(action);
		// The empty task runs only after the action has run. If the action opens a modal dialog,
		// the dialog's own event loop runs the task, so this returns while the dialog is still
		// open.
		onEdt(() -> null);
	}

	/**
	 * Opens a view from the View menu
	 * @return the view in its new frame
	 */
	private View open(String name) throws Exception {
		choose("View", name);
		return onEdt(() -> {
			// Each view sits as component 0 of its internal frame's content pane.
			for (JInternalFrame f : ((JDesktopPane) app.getContentPane()).getAllFrames()) {
				if (f.getTitle().equals(name)) {
					return (View) f.getContentPane().getComponent(0);
				}
			}
			return null;
		});
	}

	/**
	 * @return width and height of the red brick that a view paints
	 */
	private static Dimension drawn(View view) throws Exception {
		return onEdt(() -> {
			BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
			// The view is sized and painted into an offscreen image, so nothing depends on what
			// the screen shows.
			view.setSize(300, 300);
			view.paint(image.getGraphics());
			int width = 0, height = 0;
			for (int x = 0; x < 300; x++) {
				for (int y = 0; y < 300; y++) {
					if (image.getRGB(x, y) == Color.RED.darker().getRGB()) {
						// The offset assumes the brick starts at pixel 10. For example, red pixels
						// running from x 10 to 39 give a width of 30.
						width = Math.max(width, x - 9);
						height = Math.max(height, y - 9);
					}
				}
			}
			return new Dimension(width, height);
		});
	}

	private static List<String> texts(Container view) throws Exception {
		// Field order follows find's depth-first walk, which in the Dimension View is height,
		// width, length.
		return onEdt(() -> find(view, JTextField.class).stream().map(JTextField::getText).toList());
	}

	/**
	 * Types into a field of a view and presses Enter
	 */
	private static void enter(Container view, int field, String text) throws Exception {
		JTextField target = onEdt(() -> find(view, JTextField.class).get(field));
		later(() -> {
			target.setText(text);
			// This fires the field's action listeners, as pressing Enter would. Running it through
			// later lets a resulting error dialog stay open for press.
			target.postActionEvent();
		});
	}

	/**
	 * Answers the dialog that shows: types into its field, if any, and presses a button
	 * @return the dialog's message
	 */
	private static String press(String button, String typed) throws Exception {
		AtomicReference<AbstractButton> target = new AtomicReference<>();
		String message = onEdt(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					JOptionPane pane = find(w, JOptionPane.class).get(0);
					if (typed != null) {
						// The text has to be typed before the button is clicked, because the
						// dialog reads its field when it closes.
						find(pane, JTextField.class).get(0).setText(typed);
					}
					target.set(find(pane, AbstractButton.class).stream()
						.filter(b -> button.equals(b.getText())).findFirst().get());
					return pane.getMessage().toString();
				}
			}
			// fail throws, so no value is ever returned; its generic return type only satisfies
			// the lambda.
			return fail("no dialog shows");
		});
		// The click is queued through later, since a closing input dialog may run a command that
		// opens the next dialog.
		later(target.get()::doClick);
		return message;
	}

	private static <T extends Component> List<T> find(Container root, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component c : root.getComponents()) {
			if (type.isInstance(c)) {
				found.add(type.cast(c));
			}
			if (c instanceof Container) {
				// Each component is checked before its children, so results come out in
				// depth-first order.
				found.addAll(find((Container) c, type));
			}
		}
		return found;
	}
}
