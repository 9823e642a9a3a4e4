/*
 * Stand-in for the MIDI board's BLE serial module, a device that is not rebuilt here. It runs on
 * Robolectric's Bluetooth shadows: it answers a running LE scan with its name and address, accepts
 * the link, offers the serial service, records in order every text written to each of its
 * characteristics, and can notify text to the app or drop the link.
 */
package com.fennonia.midimentoremote;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MidiBoard {
    public static final UUID SERVICE = UUID.fromString("0000dfb0-0000-1000-8000-00805f9b34fb");
    public static final UUID SERIAL = UUID.fromString("0000dfb1-0000-1000-8000-00805f9b34fb");
    public static final UUID COMMAND = UUID.fromString("0000dfb2-0000-1000-8000-00805f9b34fb");

    final BluetoothDevice device;
    private final BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final Map<UUID, List<String>> received = new HashMap<>();
    private BluetoothGatt gatt;

    /** A board in range, with this name (or none) and address. */
    public MidiBoard(String name, String address) {
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        int writable = BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
        service.addCharacteristic(new BluetoothGattCharacteristic(SERIAL, writable | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_WRITE));
        service.addCharacteristic(new BluetoothGattCharacteristic(COMMAND, writable, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadowOf(device).setGattConnectionInterceptor(this::accept);
    }

    /** Answers every LE scan that is running now. */
    public void advertise() {
        for (BluetoothAdapter.LeScanCallback callback : new ArrayList<>(shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks())) {
            // Every scan result carries the same signal strength, -60, and an empty scan record,
            // where a real board in range reports a changing strength and the advertising bytes it
            // sends.
            callback.onLeScan(device, -60, new byte[0]);
        }
    }

    /** Every text written to the characteristic, in order. */
    public List<String> received(UUID characteristic) {
        return received.computeIfAbsent(characteristic, uuid -> new ArrayList<>());
    }

    /** The board sends text to the app on its serial characteristic. */
    public void notifyText(String text) {
        BluetoothGattCharacteristic serial = service.getCharacteristic(SERIAL);
        serial.setValue(text);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, serial, text.getBytes(StandardCharsets.UTF_8));
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, serial);
    }

    /** The board drops the link. */
    public void dropLink() {
        shadowOf(gatt).notifyDisconnection(device.getAddress());
    }

    private void accept(BluetoothGatt newGatt) {
        gatt = newGatt;
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(service.getCharacteristic(SERIAL));
        shadow.setGattCallback(new Recorder(shadow.getGattCallback()));
        // the link comes up a moment later, as a device's does
        new Handler(Looper.getMainLooper()).post(() -> shadow.notifyConnection(device.getAddress()));
    }

    /** Sits between the link and the app's callback, recording each write the board takes. */
    private class Recorder extends BluetoothGattCallback {
        private final BluetoothGattCallback app;

        Recorder(BluetoothGattCallback app) {
            this.app = app;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            app.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            app.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            received(characteristic.getUuid()).add(new String(characteristic.getValue(), StandardCharsets.UTF_8));
            app.onCharacteristicWrite(gatt, characteristic, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            app.onCharacteristicChanged(gatt, characteristic, value);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            app.onCharacteristicChanged(gatt, characteristic);
        }
    }
}
