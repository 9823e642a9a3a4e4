/*
 * Scan callbacks can arrive off the main thread, so each found device is passed to LeScanUiUpdater
 * through runOnUiThread. rssi and scanRecord are unused.
 */
package com.fennonia.midimentoremote;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

class LeScanListener implements BluetoothAdapter.LeScanCallback {
	final BaseActivity scanner;
	LeScanListener(BaseActivity scanner){
		this.scanner = scanner;
	}
	@Override
	public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
		scanner.runOnUiThread(new LeScanUiUpdater(this, device));
	}
}
