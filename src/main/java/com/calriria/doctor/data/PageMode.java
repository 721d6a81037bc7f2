package com.calriria.doctor.data;

/**
 * How the reader turns a page; the order is the order of the picker in the reading settings.
 */
public enum PageMode {
    COVER,
    SIMULATION,
    SLIDE,
    VERTICAL_COVER,
    SCROLL,
    NONE
}
