/*
 * Click handler that opens a fresh popup dialog on the owning activity's fragment manager whenever
 * its view is tapped.
 */
package com.fennonia.midimentoremote;

import android.view.View;

class DialogOpenListener implements View.OnClickListener {

    final MainActivity activity;

    DialogOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PopupDialogFragment dialog = PopupDialogFragment.newInstance();
        // The null tag means the dialog cannot be found later by tag, and each tap adds another
        // instance.
        dialog.show(activity.getFragmentManager(), null);
    }
}
