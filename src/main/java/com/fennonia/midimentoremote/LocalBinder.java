/*
 * Wraps a BluetoothLeService so that a holder of this Binder can reach it through getService.
 */
package com.fennonia.midimentoremote;

import android.os.Binder;

public class LocalBinder extends Binder {
    final BluetoothLeService service;

    public LocalBinder(BluetoothLeService bluetoothLeService) {
        this.service = bluetoothLeService;
    }

    BluetoothLeService getService() {
        return this.service;
    }
}
