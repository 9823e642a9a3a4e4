/*
 * Handles the OK label by having MainActivity update row visibility with the view's context, then
 * dismissing the owning dialog.
 */
package com.fennonia.midimentoremote;

import android.view.View;

class PopupOkClickListener implements View.OnClickListener {

    final PopupDialogFragment dialog;

    PopupOkClickListener(PopupDialogFragment dialog) {

        this.dialog = dialog;
    }

    public void onClick(View v) {
        MainActivity.updateRowVisibility(v.getContext());
        dialog.dismiss();
    }
}
