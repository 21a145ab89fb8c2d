package session;

/**
 * Marks a provider of the TLS sessions to the car modules.
 */
public interface SessionProvider {
}
