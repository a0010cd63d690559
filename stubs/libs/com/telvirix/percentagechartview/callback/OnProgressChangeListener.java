// Stand-in for com.telvirix.percentagechartview.callback.OnProgressChangeListener (telvirix
// PercentageChartView library): told of each progress value the chart draws.
package com.telvirix.percentagechartview.callback;

public interface OnProgressChangeListener {

    void onProgressChanged(float progress);
}
