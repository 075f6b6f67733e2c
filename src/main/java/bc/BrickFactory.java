/*
 * Supplies the Brick CAD pieces to the generic MVC framework: one Brick model, four views and
 * three undoable commands, each picked by its display name. The strings listed by getViews and
 * getCommands are the same ones the make methods test for, so the two must be kept in step.
 */
package bc;

import java.util.ArrayList;
import java.util.List;

import mvc.AppFactory;
import mvc.Command;
import mvc.Model;
import mvc.Utilities;
import mvc.View;

public class BrickFactory implements AppFactory {
	@Override
	public Model makeModel() {
		return new Brick();
	}
	@Override
	public View makeView(String type) {
		// An unrecognized view name is reported through Utilities.error and null is returned.
		View result = null;
		if (type == "Top View"){
			result = new TopView();
		} else if (type == "Side View") {
			result = new SideView();
		} else if (type == "Front View") {
			result = new FrontView();
		} else if (type == "Dimension View") {
			result = new DimensionView();
		} else {
			Utilities.error("Unrecognized view type: " + type );
		}
		return result;
	}
	@Override
	public List<String> getViews() {
		List<String> views = new ArrayList<>();
		views.add("Side View");
		views.add("Top View");
		views.add("Front View");
		views.add("Dimension View");
		return views;
	}
	@Override
	public Command makeCommand(String type) {
		// An unrecognized name returns null with no error report; a new command holds no model, so
		// setModel must be called before execute reads it.
		Command result = null;
		if (type == "Set Height") {
			result = new SetHeight();
		} else if (type == "Set Width") {
			result = new SetWidth();
		} else if (type == "Set Length") {
			result = new SetLength();
		}
		return result;
	}

	@Override
	public List<String> getCommands() {
		List<String> cmmds = new ArrayList<>();
		cmmds.add("Set Height");
		cmmds.add("Set Width");
		cmmds.add("Set Length");
		return cmmds;
	}
	
	
	@Override
	public String getTitle() {
		return "Brick CAD";
	}

	@Override
	public String getHelp() {
		String result = "Commands include set height, width, and length\n";
		result += "Views include top, front, side, and dimension";
		return result;
	}

	@Override
	public String about() {
		return "Brick CAD version 1.0 from Cyberdellic Designs";
	}
}
