/*
 * Closes the settings dialog on click, without saving the text fields.
 */
package com.fennonia.midimentoremote;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final ButtonSettingsDialog dialog;
    DismissDialogListener(ButtonSettingsDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
