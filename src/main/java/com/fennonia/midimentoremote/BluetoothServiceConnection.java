/*
 * Binds a BaseActivity to its Bluetooth service. On connect it stores the service taken from the
 * LocalBinder and finishes the activity if initialize() returns false. On disconnect it clears
 * that reference.
 */
package com.fennonia.midimentoremote;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

class BluetoothServiceConnection implements ServiceConnection {
	final private BaseActivity scanner;
	BluetoothServiceConnection(BaseActivity scanner){
		this.scanner = scanner;
	}
	@Override
	public void onServiceConnected(ComponentName componentName, IBinder service) {
		System.out.println("mServiceConnection onServiceConnected");
		// The cast assumes the binder handed back is always a LocalBinder.
		scanner.bluetoothService = ((LocalBinder) service).getService();
		if (!scanner.bluetoothService.initialize()) {
			Log.e(BaseActivity.TAG, "Unable to initialize Bluetooth");
			scanner.finish();
		}
	}
	@Override
	public void onServiceDisconnected(ComponentName componentName) {
		System.out.println("mServiceConnection onServiceDisconnected");
		scanner.bluetoothService = null;
	}
}
