/*
 * Runs the phone side of a BLE serial link to the board, for subclasses that supply onMessage and
 * updateConnectionLabel. The activity's lifecycle callbacks must call the matching *Process hooks,
 * and onCreateProcess must come first: it builds the handler, timeout runnables, device list, scan
 * dialog, broadcast receiver and service binding that every other method uses. The listener
 * objects are all built around this activity and act on its fields. connectionState decides what a
 * Scan tap does and whether sendMessage writes anything. Text to the board goes through the bound
 * service, and service events come back as broadcasts filtered on the three service actions.
 */
package com.fennonia.midimentoremote;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * The BLE link to the board: scanning, the device list, connecting, and the serial text both ways.
 * The activity forwards its lifecycle to the *Process hooks.
 */
public abstract class BaseActivity extends Activity {
    final static String TAG = BaseActivity.class.getSimpleName();
    // the board's serial service: text goes both ways on SERIAL_UUID, COMMAND_UUID takes AT commands
    final static UUID SERIAL_SERVICE_UUID = UUID.fromString("0000dfb0-0000-1000-8000-00805f9b34fb");
    final static UUID SERIAL_UUID = UUID.fromString("0000dfb1-0000-1000-8000-00805f9b34fb");
    final static UUID COMMAND_UUID = UUID.fromString("0000dfb2-0000-1000-8000-00805f9b34fb");
    final static int REQUEST_ENABLE_BT = 1;
    final static int REQUEST_PERMISSIONS = 2;

    /**
     * Cleared in onDestroyProcess after unbinding; scan and sendMessage use it only in the
     * isConnected state.
     */
    BluetoothLeService bluetoothService;
    /**
     * Starts at isNull, which scan() treats the same as isToScan.
     */
    ConnectionState connectionState = ConnectionState.isNull;
    DeviceListAdapter deviceAdapter;
    AlertDialog scanDialog;
    String deviceName, deviceAddress;
    Handler handler;
    Runnable connectTimeoutRunnable, disconnectTimeoutRunnable;
    BluetoothGattCharacteristic serialCharacteristic;
    int baudrate;
    private BluetoothAdapter bluetoothAdapter;
    private LeScanListener leScanListener;
    private BluetoothServiceConnection serviceConnection;
    private GattUpdateReceiver gattUpdateReceiver;

    public abstract void onMessage(String message);

    public abstract void updateConnectionLabel(ConnectionState state);

    void updateState(ConnectionState state) {
        updateConnectionLabel(state);
    }

    /**
     * Both calls pass the same listener instance, so stopLeScan ends the scan that startLeScan
     * began. bluetoothAdapter must be non-null here, so onCreateProcess must have run on a device
     * that has Bluetooth.
     */
    void setScanning(boolean enable) {
        if (enable) {
            bluetoothAdapter.startLeScan(leScanListener);
        } else {
            bluetoothAdapter.stopLeScan(leScanListener);
        }
    }

    /**
     * The Scan label: lists the devices in range, or drops the link when connected.
     */
    void scan() {
        // Any other state, such as isScanning or isDisconnecting, falls to default, so a repeated
        // tap during a scan or a disconnect does nothing.
        switch (connectionState) {
            case isNull:
            case isToScan:
                connectionState = ConnectionState.isScanning;
                updateState(connectionState);
                // The list is emptied before the dialog opens so that devices from an earlier scan
                // do not stay in it.
                deviceAdapter.clear();
                deviceAdapter.notifyDataSetChanged();
                scanDialog.show();
                setScanning(true);
                break;
            case isConnected:
                bluetoothService.disconnect();
                connectionState = ConnectionState.isDisconnecting;
                updateState(connectionState);
                // postDelayed takes milliseconds, so the disconnect timeout runnable runs after 10
                // seconds unless it is removed before then.
                handler.postDelayed(disconnectTimeoutRunnable, 10000L);
                break;
            default:
                break;
        }
    }

    /**
     * Writes the code to the board as it is, while connected.
     */
    public void sendMessage(String message) {
        // In any other state the message is dropped, not queued.
        if (connectionState == ConnectionState.isConnected) {
            bluetoothService.writeCharacteristic(serialCharacteristic, message);
        }
    }

    void serialBegin(int baud) {
        baudrate = baud;
    }

    void onCreateProcess() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // The main looper makes the timeout runnables run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        connectTimeoutRunnable = new ConnectingResetRunnable(this);
        disconnectTimeoutRunnable = new DisconnectingResetRunnable(this);
        leScanListener = new LeScanListener(this);
        deviceAdapter = new DeviceListAdapter(this);
        scanDialog = new AlertDialog.Builder(this)
                .setAdapter(deviceAdapter, new DeviceSelectListener(this))
                .setOnCancelListener(new ScanCancelListener(this))
                .create();
        gattUpdateReceiver = new GattUpdateReceiver(this);
        IntentFilter filter = new IntentFilter(BluetoothLeService.ACTION_GATT_SERVICES_DISCOVERED);
        filter.addAction(BluetoothLeService.ACTION_GATT_DISCONNECTED);
        filter.addAction(BluetoothLeService.ACTION_DATA_AVAILABLE);
        // The receiver is not exported, and broadcastUpdate sets this package on its intents, so
        // only this app's broadcasts arrive here.
        registerReceiver(gattUpdateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        serviceConnection = new BluetoothServiceConnection(this);
        // BIND_AUTO_CREATE starts the service if it is not already running; the binding completes
        // later through serviceConnection.
        bindService(new Intent(this, BluetoothLeService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Asks for the permissions that scanning and connecting need, then for Bluetooth to be on.
     */
    void onResumeProcess() {
        // From Android 12 scanning and connecting each need their own runtime permission, while
        // older versions ask only for location.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                // Once any permission is missing, the whole set is requested and the method
                // returns, so the Bluetooth prompt waits for a later resume.
                requestPermissions(permissions, REQUEST_PERMISSIONS);
                return;
            }
        }
        // A null adapter means the device has no Bluetooth, so no prompt is shown.
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
        }
    }

    void onActivityResultProcess(int requestCode, int resultCode, Intent data) {
        // The app can't work without Bluetooth: a refusal closes it.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_CANCELED) {
            finish();
        }
    }

    void onPauseProcess() {
        // Cancelling the list stops the scan and goes back to Scan.
        if (connectionState == ConnectionState.isScanning) {
            scanDialog.cancel();
        }
    }

    void onStopProcess() {
        // If onPauseProcess already cancelled the list, the state is no longer isScanning and
        // nothing happens here.
        if (connectionState == ConnectionState.isScanning) {
            scanDialog.cancel();
        }
    }

    void onDestroyProcess() {
        // The receiver is unregistered before the unbind, and bluetoothService is cleared so
        // nothing afterwards reaches the unbound service.
        unregisterReceiver(gattUpdateReceiver);
        unbindService(serviceConnection);
        bluetoothService = null;
    }
}
