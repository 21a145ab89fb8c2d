package common;

/**
 * An event of the secure session with the car module, as SecurityController.observeConnectionState
 * streams it. Nothing in the build reads a member of it yet.
 */
public final class SessionEvent {
}
