package com.rd.animation.type;

/**
 * Stand-in for the page-indicator library (com.rd, which no registry serves): how a selection
 * change is drawn, in the order of the codes that the attribute piv_animationType gives.
 */
public enum AnimationType {
    NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN
}
