/*
 * Keeps one BluetoothGatt link as a bound service. initialize finds the adapter, connect opens the
 * link with a GattCallback, and close releases it and drops any queued writes. Outgoing strings
 * are cut into chunks and queued; the writing flag, guarded by the queue's lock, keeps exactly one
 * characteristic write outstanding, and nextWrite moves the chain along each time a write
 * completes. Results reach the activity as broadcasts limited to this package, with any text
 * stored under EXTRA_DATA. Unbinding closes the link.
 */
package com.fennonia.midimentoremote;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.util.LinkedList;
import java.util.UUID;

/**
 * Holds the GATT link to the board. Its events go to BaseActivity as broadcasts; writes go out one
 * at a time, the next one sent when the board has taken the last.
 */
public class BluetoothLeService extends Service {
    final static String ACTION_GATT_DISCONNECTED = "com.fennonia.midimentoremote.ACTION_GATT_DISCONNECTED";
    final static String ACTION_GATT_SERVICES_DISCOVERED = "com.fennonia.midimentoremote.ACTION_GATT_SERVICES_DISCOVERED";
    final static String ACTION_DATA_AVAILABLE = "com.fennonia.midimentoremote.ACTION_DATA_AVAILABLE";
    final static String EXTRA_DATA = "com.fennonia.midimentoremote.EXTRA_DATA";
    // a BLE write carries at most 20 bytes
    final static int MAX_WRITE_LENGTH = 20;

    /**
     * Handed to every client in onBind; it is built around this service.
     */
    private final LocalBinder binder = new LocalBinder(this);
    /**
     * Holds chunks in send order. Its monitor also guards the writing flag.
     */
    private final LinkedList<PendingWrite> writeQueue = new LinkedList<PendingWrite>();
    /**
     * True from the moment a chain of writes starts until nextWrite finds the queue empty or the
     * link gone; changed only while holding writeQueue's lock.
     */
    private boolean writing = false;
    private BluetoothAdapter bluetoothAdapter;
    BluetoothGatt bluetoothGatt;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // The activity unbinds in onDestroyProcess, so the link and any pending writes end with
        // it.
        close();
        return super.onUnbind(intent);
    }

    /**
     * False when the device has no Bluetooth adapter.
     */
    public boolean initialize() {
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        if (bluetoothManager != null) {
            bluetoothAdapter = bluetoothManager.getAdapter();
        }
        // When there is no BluetoothManager the adapter stays null, and connect then refuses every
        // address.
        return bluetoothAdapter != null;
    }

    /**
     * Starts the link to the device at address. The result comes later through the GATT callback.
     */
    public boolean connect(String address) {
        if (bluetoothAdapter == null || address == null) {
            Log.w(BaseActivity.TAG, "No adapter or no address to connect to");
            return false;
        }
        // autoConnect is false, so this is a direct attempt. A non-null return only means the
        // attempt began; the outcome comes later through GattCallback.
        bluetoothGatt = bluetoothAdapter.getRemoteDevice(address).connectGatt(this, false, new GattCallback(this));
        return bluetoothGatt != null;
    }

    public void disconnect() {
        if (bluetoothGatt != null) {
            // bluetoothGatt is kept here so that close can release it later.
            bluetoothGatt.disconnect();
        }
    }

    public void close() {
        if (bluetoothGatt == null) {
            return;
        }
        // The queue and the flag are reset together. Without this, a write after a reconnect would
        // wait for a completion that can no longer arrive.
        bluetoothGatt.close();
        bluetoothGatt = null;
        synchronized (writeQueue) {
            writeQueue.clear();
            writing = false;
        }
    }

    /**
     * The service of the linked device with this uuid, or null when there is none or no link.
     */
    BluetoothGattService getGattService(UUID uuid) {
        return bluetoothGatt == null ? null : bluetoothGatt.getService(uuid);
    }

    void setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        // bluetoothGatt is used without a null check, so callers must hold a live link.
        bluetoothGatt.setCharacteristicNotification(characteristic, enabled);
    }

    /**
     * Queues value for characteristic, in pieces of at most 20 bytes, and sends it when no other
     * write is in flight.
     */
    void writeCharacteristic(BluetoothGattCharacteristic characteristic, String value) {
        synchronized (writeQueue) {
            // For a 45-character value the loop queues characters 0 to 20, 20 to 40 and 40 to 45,
            // three chunks of 20, 20 and 5. An empty value queues nothing; nextWrite then polls
            // null and clears writing again.
            for (int start = 0; start < value.length(); start += MAX_WRITE_LENGTH) {
                writeQueue.add(new PendingWrite(this, characteristic, value.substring(start, Math.min(value.length(), start + MAX_WRITE_LENGTH))));
            }
            // A write is already in flight, so its completion will reach these chunks through
            // nextWrite.
            if (writing) {
                return;
            }
            writing = true;
        }
        // Called outside the lock so that the GATT call does not run while the queue is held.
        nextWrite();
    }

    /**
     * Sends the next queued write; called again from onCharacteristicWrite when it is taken.
     */
    void nextWrite() {
        PendingWrite pendingWrite;
        synchronized (writeQueue) {
            pendingWrite = writeQueue.poll();
            // writing stays true only when there is a chunk and a link. Otherwise it is cleared,
            // so the next writeCharacteristic starts a new chain.
            writing = pendingWrite != null && bluetoothGatt != null;
            if (!writing) {
                return;
            }
        }
        pendingWrite.characteristic.setValue(pendingWrite.value);
        // A false result means the write never started and no completion will come, so the chunk
        // is logged and dropped and the next one is tried at once.
        if (!bluetoothGatt.writeCharacteristic(pendingWrite.characteristic)) {
            Log.w(BaseActivity.TAG, "Write failed: " + pendingWrite.value);
            nextWrite();
        }
    }

    void broadcastUpdate(String action, String data) {
        // setPackage keeps the broadcast inside this app, matching the receiver registered as not
        // exported.
        Intent intent = new Intent(action).setPackage(getPackageName());
        if (data != null) {
            intent.putExtra(EXTRA_DATA, data);
        }
        sendBroadcast(intent);
    }
}
