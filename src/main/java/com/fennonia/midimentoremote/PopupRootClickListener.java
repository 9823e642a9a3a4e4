/*
 * Dismisses the owning PopupDialogFragment on any click of the view it is attached to.
 */
package com.fennonia.midimentoremote;

import android.view.View;

class PopupRootClickListener implements View.OnClickListener {

    final PopupDialogFragment dialog;

    PopupRootClickListener(PopupDialogFragment dialog) {

        this.dialog = dialog;
    }

    public void onClick(View view) {

        dialog.dismiss();
    }
}
