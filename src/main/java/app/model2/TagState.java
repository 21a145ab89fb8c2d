package app.model2;

/**
 * The state of the smart tag service that a host's TagManager hands back from getService().
 */
public interface TagState {
}
