/*
 * Exercises the Bluetooth link through the scan button, whose text reports each state: Scan,
 * Scanning, Connecting, Connected and isDisconnecting. Tests start the app through RunningApp and
 * either advertise the MidiBoard or hand devices straight to the LE scan callback. They pick rows
 * from the scan dialog and run the main looper so that posted work completes. What reaches the
 * board is read back per channel from the MidiBoard.
 */
package com.fennonia.midimentoremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

/** J2 to J4: scanning, connecting and disconnecting through the Scan label, and the writes. */
@RunWith(RobolectricTestRunner.class)
public class BleLinkTest extends RunningApp {

    @Test
    public void scanListsEachDeviceOnceWithItsNameAndAddress() {
        start();
        MainActivity.scanButton.performClick();
        assertEquals("Scanning", label());
        assertTrue(activity.scanDialog.isShowing());
        // The board advertises twice but is listed once, and the nameless device gets the second
        // row.
        board.advertise();
        board.advertise();
        new MidiBoard(null, "66:77:88:99:AA:BB").advertise();

        assertEquals(2, activity.deviceAdapter.getCount());
        View row = activity.deviceAdapter.getView(0, null, null);
        assertEquals("MIDI board", ((TextView) row.findViewById(R.id.device_name)).getText().toString());
        assertEquals(BOARD_ADDRESS, ((TextView) row.findViewById(R.id.device_address)).getText().toString());
        row = activity.deviceAdapter.getView(1, null, null);
        // A null name is shown as Unknown device.
        assertEquals("Unknown device", ((TextView) row.findViewById(R.id.device_name)).getText().toString());
    }

    @Test
    public void cancellingTheListStopsTheScan() {
        start();
        MainActivity.scanButton.performClick();
        activity.scanDialog.cancel();
        idle();
        assertEquals("Scan", label());
        // An empty callback list on the shadow adapter shows that the LE scan was stopped.
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().isEmpty());
    }

    @Test
    public void leavingTheAppWhileScanningStopsTheScan() {
        start();
        MainActivity.scanButton.performClick();
        // Pausing the activity must end the scan just as cancelling the list does.
        controller.pause();
        idle();
        assertEquals("Scan", label());
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().isEmpty());
    }

    @Test
    public void pickingTheBoardConnectsAndSetsItsSerialRate() {
        start();
        MainActivity.scanButton.performClick();
        board.advertise();
        pick(0);
        assertEquals("Connecting", label());
        // The scan is already stopped while the label still reads Connecting, before the looper
        // has run.
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().isEmpty());
        idle();
        assertEquals("Connected", label());
        // The serial rate line, ending in CR LF, is the only write to the command channel.
        assertEquals(Collections.singletonList("AT+CURRUART=115200\r\n"), board.received(MidiBoard.COMMAND));
        // the connect timeout was taken off: the link stays
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("Connected", label());
    }

    @Test
    public void aDeviceThatDoesNotAnswerGoesBackToScanAfterTenSeconds() {
        BluetoothDevice silent = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("66:77:88:99:AA:BB");
        shadowOf(silent).setName("Other");
        start();
        MainActivity.scanButton.performClick();
        // This device is fed straight to the single scan callback with RSSI -70 and an empty scan
        // record, rather than through a MidiBoard.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).getSingleLeScanCallback().onLeScan(silent, -70, new byte[0]);
        pick(0);
        // Checking at 9.9 s and again 0.2 s later brackets the ten-second connect timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9900));
        assertEquals("Connecting", label());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("Scan", label());
    }

    @Test
    public void aDeviceWithoutANameIsNotConnected() {
        MidiBoard nameless = new MidiBoard(null, "66:77:88:99:AA:BB");
        start();
        MainActivity.scanButton.performClick();
        nameless.advertise();
        pick(0);
        idle();
        assertEquals("Scan", label());
        // Picking it leaves no device address and puts the label back at Scan.
        assertNull(activity.deviceAddress);
    }

    @Test
    public void tappingConnectedDropsTheLink() {
        startConnected();
        MainActivity.scanButton.performClick();
        // The label shows isDisconnecting before the looper runs and Scan after it.
        assertEquals("isDisconnecting", label());
        idle();
        assertEquals("Scan", label());
        // a new scan can start
        MainActivity.scanButton.performClick();
        assertEquals("Scanning", label());
    }

    @Test
    public void aLinkLostByTheBoardEndsInScan() {
        startConnected();
        board.dropLink();
        idle();
        assertEquals("Scan", label());
        // Once the link is gone, sendMessage writes nothing to the serial channel.
        activity.sendMessage("R2192001");
        assertTrue(sent().isEmpty());
    }

    @Test
    public void writesReachTheBoardInOrderAndInPiecesOfTwentyBytes() {
        startConnected();
        activity.sendMessage("R2192001");
        activity.sendMessage("R3176007100");
        activity.sendMessage("R3176007100R3176007100ABC");
        // The third message has 25 characters, so it goes out as 20 and then 5, while the shorter
        // messages each go out whole, in call order.
        assertEquals(Arrays.asList("R2192001", "R3176007100", "R3176007100R31760071", "00ABC"), sent());
    }
}
