/*
 * Turns GATT callbacks from the Bluetooth stack into broadcasts on the owning service. A new link
 * starts service discovery. A dropped link or a successful discovery is broadcast, incoming
 * characteristic data goes out as a string, and each finished write calls the service's nextWrite.
 */
package com.fennonia.midimentoremote;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;

/**
 * Reports the link's events to BaseActivity through the service's broadcasts.
 */
class GattCallback extends BluetoothGattCallback {
	/**
	 * All events go out through this service's broadcastUpdate.
	 */
	final private BluetoothLeService service;
	GattCallback(BluetoothLeService service){
		this.service = service;
	}
	@Override
	public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
		// Link up starts service discovery; its result comes in onServicesDiscovered.
		if (newState == BluetoothProfile.STATE_CONNECTED) {
			gatt.discoverServices();
		} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
			service.broadcastUpdate(BluetoothLeService.ACTION_GATT_DISCONNECTED, null);
		}
	}
	@Override
	public void onServicesDiscovered(BluetoothGatt gatt, int status) {
		// A failed discovery broadcasts nothing.
		if (status == BluetoothGatt.GATT_SUCCESS) {
			service.broadcastUpdate(BluetoothLeService.ACTION_GATT_SERVICES_DISCOVERED, null);
		}
	}
	@Override
	public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
		// Called whatever the status is, so a failed write still moves on to the next one.
		service.nextWrite();
	}
	@Override
	public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
		// Reads the value as a string from offset 0. The characteristic is not checked, so any
		// notifying characteristic arrives the same way.
		service.broadcastUpdate(BluetoothLeService.ACTION_DATA_AVAILABLE, characteristic.getStringValue(0));
	}
}
