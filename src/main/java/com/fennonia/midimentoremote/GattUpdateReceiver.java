/*
 * Acts on the three broadcasts the service sends by changing BaseActivity's connection state and
 * its timeouts. After discovery it finds the serial service and turns on notifications for the
 * serial characteristic. It then writes the baud-rate command to the command characteristic, marks
 * the link connected and cancels the connect timeout. A disconnect resets the state to scanning,
 * cancels both timeouts and closes the service. Incoming data goes to onMessage.
 */
package com.fennonia.midimentoremote;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Turns the service's broadcasts into connection states and messages, on the UI thread.
 */
class GattUpdateReceiver extends BroadcastReceiver {
	final private BaseActivity scanner;
	GattUpdateReceiver(BaseActivity scanner){
		this.scanner = scanner;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		final String action = intent.getAction();
		if (BluetoothLeService.ACTION_GATT_SERVICES_DISCOVERED.equals(action)) {
			BluetoothGattService serialService = scanner.bluetoothService.getGattService(BaseActivity.SERIAL_SERVICE_UUID);
			// A device without the board's serial service stays connecting until the timeout.
			if (serialService == null) return;
			scanner.serialCharacteristic = serialService.getCharacteristic(BaseActivity.SERIAL_UUID);
			BluetoothGattCharacteristic commandCharacteristic = serialService.getCharacteristic(BaseActivity.COMMAND_UUID);
			// Notification on the serial characteristic is what lets its incoming data reach
			// onCharacteristicChanged and then ACTION_DATA_AVAILABLE.
			scanner.bluetoothService.setCharacteristicNotification(scanner.serialCharacteristic, true);
			// The board's serial port takes the rate given to serialBegin.
			scanner.bluetoothService.writeCharacteristic(commandCharacteristic, "AT+CURRUART=" + scanner.baudrate + "\r\n");
			scanner.connectionState = ConnectionState.isConnected;
			scanner.updateState(scanner.connectionState);
			// Cancelled here so the connect timeout does not fire on a link that is already up.
			scanner.handler.removeCallbacks(scanner.connectTimeoutRunnable);
		} else if (BluetoothLeService.ACTION_GATT_DISCONNECTED.equals(action)) {
			scanner.connectionState = ConnectionState.isToScan;
			scanner.updateState(scanner.connectionState);
			// Both timeouts are cleared before closing, so neither fires after the link is gone.
			scanner.handler.removeCallbacks(scanner.connectTimeoutRunnable);
			scanner.handler.removeCallbacks(scanner.disconnectTimeoutRunnable);
			scanner.bluetoothService.close();
		} else if (BluetoothLeService.ACTION_DATA_AVAILABLE.equals(action)) {
			scanner.onMessage(intent.getStringExtra(BluetoothLeService.EXTRA_DATA));
		}
	}
}
