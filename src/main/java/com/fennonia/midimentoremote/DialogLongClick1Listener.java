/*
 * A long press opens the settings dialog for button 1, shown through the owning activity's
 * fragment manager.
 */
package com.fennonia.midimentoremote;

import android.view.View;

class DialogLongClick1Listener implements View.OnLongClickListener {
    final MainActivity activity;

    DialogLongClick1Listener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        ButtonSettingsDialog.newInstance(1).show(activity.getFragmentManager(), null);
        // Returning false tells the view that the long press was not consumed.
        return false;
    }
}
