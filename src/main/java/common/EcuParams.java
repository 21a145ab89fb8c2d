package common;

/**
 * The car module's parameters that SecurityController.openSession hands to the TLS handshake.
 * Nothing in the build reads a member of it yet.
 */
public final class EcuParams {
}
