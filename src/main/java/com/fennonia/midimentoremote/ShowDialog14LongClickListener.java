/*
 * Long-pressing the attached view opens a ButtonSettingsDialog made for index 14, shown through
 * the held activity's fragment manager.
 */
package com.fennonia.midimentoremote;

import android.view.View;

/**
 * Longclick on Button14
 * shows the Button settings Dialog
 */
class ShowDialog14LongClickListener implements View.OnLongClickListener {
    final MainActivity activity;

    ShowDialog14LongClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        ButtonSettingsDialog.newInstance(14).show(activity.getFragmentManager(), null);
        // Returning false leaves the long press unconsumed, so the view's normal click can still
        // fire.
        return false;
    }
}
