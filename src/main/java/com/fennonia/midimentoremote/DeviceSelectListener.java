/*
 * Handles a tap on a scanned device: it stops scanning, records the device's name and address on
 * the activity, and asks the Bluetooth service to connect. An accepted request moves to
 * isConnecting and posts connectTimeoutRunnable. A refused request, or a device lacking a name or
 * address, goes back to isToScan.
 */
package com.fennonia.midimentoremote;

import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.util.Log;

class DeviceSelectListener implements DialogInterface.OnClickListener {
	final private BaseActivity scanner;
	DeviceSelectListener(BaseActivity scanner){
		this.scanner = scanner;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		final BluetoothDevice device = scanner.deviceAdapter.getDevice(which);
		if (device == null) return;
		scanner.setScanning(false);
		// A device with no reported name is not connected to, even when its address is known.
		if (device.getName() == null || device.getAddress() == null) {
			scanner.connectionState = ConnectionState.isToScan;
			scanner.updateState(scanner.connectionState);
			return;
		}
		System.out.println("onListItemClick "+device.getName());
		System.out.println("Device Name:" + device.getName()+"   Device Name:"+device.getAddress());
		scanner.deviceName = device.getName();
		scanner.deviceAddress = device.getAddress();
		final boolean result = scanner.bluetoothService.connect(scanner.deviceAddress);
		if (result) {
			Log.d(BaseActivity.TAG,"Connect request success");
			scanner.connectionState = ConnectionState.isConnecting;
			scanner.updateState(scanner.connectionState);
			// The timeout runnable is posted for 10000 ms after the request is accepted.
			scanner.handler.postDelayed(scanner.connectTimeoutRunnable, 10000L);
		} else {
			Log.d(BaseActivity.TAG, "Connect request fail");
			scanner.connectionState = ConnectionState.isToScan;
			scanner.updateState(scanner.connectionState);
		}
	}
}
