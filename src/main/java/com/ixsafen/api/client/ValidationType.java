package com.ixsafen.api.client;

/** An image check that the server runs on an uploaded document. */
public enum ValidationType {
    DETECT_DOCUMENT, DETECT_GLARE, DETECT_BLUR, DETECT_CUTOFF
}
