package mvc;

import java.util.List;

/**
 * Base interface that abstracts what an application factory is.
 *
 */
public interface AppFactory {
	/**
	 * Returns an instance of the MVC model
	 * @return the model used for the app
	 */
	Model makeModel();
	/**
	 * Returns an instance of a specific MVC view
	 * @param type a specific view ie: front, side, top
	 * @return view 
	 */
	View makeView(String type);
	/**
	 * Returns all views
	 * @return list of all views
	 */
	List<String> getViews();
	/**
	 * Returns an instance of an MVC command
	 * @param type of command
	 * @return the command requested
	 */
	Command makeCommand(String type);
	/**
	 * @return list of all commands provided by AppFactory
	 */
	List<String> getCommands();
	/**
	 * @return title of app
	 */
	String getTitle();
	/**
	 * @return help for app
	 */
	String getHelp();
	
	/**
	 * Returns information about app
	 * @return info about app
	 */
	String about();
}
