/*
 * Checked SSL exception for a peer whose identity could not be verified, carrying a message.
 */
package com.quarono.error;

import javax.net.ssl.SSLPeerUnverifiedException;

public class PeerUnverifiedException
        extends SSLPeerUnverifiedException
{

    public PeerUnverifiedException(String message)
    {
        super(message);
    }
}
