/*
 * Contract for a timed view that takes progress, reports its maximum time, and can be shown or
 * hidden.
 */
package com.calriria.doctor.ui.face.view;

public interface ITimeViewBase {

    void setProgress(float progress);

    int getMaxTime();

    void show();

    void hide();

}
