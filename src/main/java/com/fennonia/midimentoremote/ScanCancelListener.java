/*
 * When the scan dialog is cancelled, this returns the state to isToScan, refreshes the UI,
 * dismisses the dialog and stops scanning.
 */
package com.fennonia.midimentoremote;

import android.content.DialogInterface;

class ScanCancelListener implements DialogInterface.OnCancelListener{
	final private BaseActivity scanner;
	ScanCancelListener(BaseActivity scanner){
		this.scanner = scanner;
	}
	@Override
	public void onCancel(DialogInterface dialogInterface) {
		System.out.println("mBluetoothAdapter.stopLeScan");
		scanner.connectionState = ConnectionState.isToScan;
		scanner.updateState(scanner.connectionState);
		scanner.scanDialog.dismiss();
		scanner.setScanning(false);
	}
}
