package com.rd.draw.data;

/** Stand-in for the page-indicator library (not served): the axis the items run along. */
public enum Orientation {
    HORIZONTAL, VERTICAL
}
