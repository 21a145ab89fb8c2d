package com.rd.draw.data;

/**
 * Stand-in for the page-indicator library (not served): whether pages count from the right: always
 * (On), never (Off), or as the view's layout direction says (Auto).
 */
public enum RtlMode {
    On, Off, Auto
}
