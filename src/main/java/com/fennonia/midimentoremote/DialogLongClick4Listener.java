/*
 * A long press opens the settings dialog for button 4, shown through the owning activity's
 * fragment manager.
 */
package com.fennonia.midimentoremote;

import android.view.View;

class DialogLongClick4Listener implements View.OnLongClickListener {
    final MainActivity activity;

    DialogLongClick4Listener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        // The dialog is added without a tag, so it cannot later be found by tag.
        ButtonSettingsDialog.newInstance(4).show(activity.getFragmentManager(), null);
        return false;
    }
}
