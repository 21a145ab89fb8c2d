package model;

/**
 * Marks a class whose instances hold the values of one animation frame.
 */
public interface ValueController {
}
