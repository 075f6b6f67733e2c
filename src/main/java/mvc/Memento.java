package mvc;

/**
 * Interface stores current state of app
 *
 */
public interface Memento {
}
