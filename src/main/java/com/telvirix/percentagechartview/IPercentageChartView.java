/*
 * Declares what the chart logic needs from its host view: redraw requests, size, edit-mode and
 * context queries, and a progress-update callback.
 */
package com.telvirix.percentagechartview;

import android.content.Context;

public interface IPercentageChartView {

    void postInvalidate();

    void postInvalidateOnAnimation();

    boolean isInEditMode();

    int getWidth();

    int getHeight();

    Context getViewContext();

    void onProgressUpdated(float currentProgress);
}
