package com.fennonia.midimentoremote;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Helper class to keep a BLE characteristic and a value together
 */
class PendingWrite {
    final BluetoothLeService service;

    /**
     * The service is fixed at construction, while characteristic and value stay reassignable
     * afterwards.
     */
    BluetoothGattCharacteristic characteristic;
    String                      value;

    PendingWrite(BluetoothLeService service, BluetoothGattCharacteristic characteristic, String value) {
        this.service = service;
        this.characteristic = characteristic;
        this.value = value;
    }
}
