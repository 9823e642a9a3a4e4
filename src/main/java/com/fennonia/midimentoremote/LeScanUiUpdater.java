/*
 * Adds one scanned device to the activity's device adapter on the UI thread and notifies it, so
 * the shown list redraws. Repeats are dropped by addDevice.
 */
package com.fennonia.midimentoremote;

import android.bluetooth.BluetoothDevice;

class LeScanUiUpdater implements Runnable {
	final private LeScanListener callback;
	final private BluetoothDevice device;
	LeScanUiUpdater(LeScanListener callback, BluetoothDevice device) {
		this.callback = callback;
		this.device = device;
	}
	@Override
	public void run() {
		System.out.println("mLeScanCallback onLeScan run ");
		callback.scanner.deviceAdapter.addDevice(device);
		callback.scanner.deviceAdapter.notifyDataSetChanged();
	}
}
