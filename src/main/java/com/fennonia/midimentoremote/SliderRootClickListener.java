/*
 * Dismisses the owning SliderDialogFragment on any click of the view it is attached to.
 */
package com.fennonia.midimentoremote;

import android.view.View;

class SliderRootClickListener implements View.OnClickListener {

    final SliderDialogFragment dialog;

    SliderRootClickListener(SliderDialogFragment dialog) {

        this.dialog = dialog;
    }

    public void onClick(View view) {

        dialog.dismiss();
    }
}
