package com.calriria.doctor.view.spinnerwheel;

/**
 * Told the item the wheel settles on after a scroll.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
