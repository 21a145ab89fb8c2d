package com.rd.animation;

/**
 * Stand-in for the page-indicator library (not served): one step of a selection change, the item
 * it leaves, the item it goes to (drawn indices) and how far it has gone, from 0 to 1.
 */
public final class ValueController {
    private final int from;
    private final int to;
    private final float fraction;

    public ValueController(int from, int to, float fraction) {
        this.from = from;
        this.to = to;
        this.fraction = fraction;
    }

    public int getFrom() {
        return from;
    }

    public int getTo() {
        return to;
    }

    public float getFraction() {
        return fraction;
    }
}
