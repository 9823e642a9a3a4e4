/*
 * Base for the Robolectric test classes: a @Before method prepares each test, then the helpers
 * start MainActivity, connect to the MidiBoard, click through dialogs and read back what the board
 * received. Tests write settings through settings() before start() or startConnected(), so the
 * activity reads them as it is created.
 */
package com.fennonia.midimentoremote;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The app as a user meets it: a fresh process, Bluetooth on, the permissions granted, the board
 * stand-in in range; MainActivity started as the launcher starts it.
 */
abstract class RunningApp {
    static final String BOARD_ADDRESS = "00:11:22:33:44:55";
    SharedPreferences preferences;
    MidiBoard board;
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void freshProcess() {
        // MainActivity keeps these in static fields, which building a new activity does not reset,
        // so each test restores the starting values.
        MainActivity.flagK = MainActivity.flagL = MainActivity.flagM = true;
        MainActivity.currentPage = MainActivity.currentOffset = MainActivity.currentLevel = 0;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        board = new MidiBoard("MIDI board", BOARD_ADDRESS);
    }

    SharedPreferences.Editor settings() {
        return preferences.edit();
    }

    MainActivity start() {
        // setup() takes the activity through create, start and resume, and idle() then runs what
        // the launch posted.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    /** Starts the app, scans, picks the board and waits for the link. */
    MainActivity startConnected() {
        start();
        MainActivity.scanButton.performClick();
        board.advertise();
        pick(0);
        // Without this idle the label would still read Connecting.
        idle();
        return activity;
    }

    void pick(int row) {
        // Row 0 is the first device listed by the scan dialog.
        shadowOf((AlertDialog) activity.scanDialog).clickOnItem(row);
    }

    static void idle() {
        // Runs every task due now on the paused main looper without moving its clock, so timed
        // work needs idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String label() {
        return MainActivity.scanButton.getText().toString();
    }

    List<String> sent() {
        // Only serial-channel writes count here, because the serial rate command goes to the
        // command channel.
        return board.received(MidiBoard.SERIAL);
    }

    /** The dialog opened last, once shown. */
    static Dialog dialog() {
        idle();
        return ShadowDialog.getLatestDialog();
    }

    static <T extends View> T in(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }
}
