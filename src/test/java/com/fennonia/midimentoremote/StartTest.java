/*
 * Checks the main screen drawn from stored settings at start, and the order of the asks the
 * activity makes. Permissions come first, then turning Bluetooth on, and refusing that closes the
 * app. Settings are committed before start() so that the first draw uses them.
 */
package com.fennonia.midimentoremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/** J1: the main screen as the settings draw it, and the Bluetooth and permission asks. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends RunningApp {

    @Test
    public void startShowsTheRowsAndControlsThatTheSettingsAskFor() {
        settings().putInt("BtnNo", 3).putInt("SldNo", 2)
                .putInt("Func3", 0).putInt("Ch3", 0).putInt("BtnColor3", 1).putString("Tx1_3", "Next")
                .putInt("sldCh2", 1).putString("sTx2", "Gain").putInt("spnVm2", 20).putInt("spnVM2", 120)
                .putInt("spnVd2", 40).putInt("spnBtnColor2", 4).commit();
        start();

        // The first child of the content view keeps the screen on.
        assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getKeepScreenOn());
        // BtnNo 3 and SldNo 2 show bank rows through 3 and group rows through 2, and hide the next
        // ones.
        assertEquals(View.VISIBLE, MainActivity.bankLayout3.getVisibility());
        assertEquals(View.GONE, MainActivity.bankLayout4.getVisibility());
        assertEquals(View.VISIBLE, MainActivity.groupLayout2.getVisibility());
        assertEquals(View.GONE, MainActivity.groupLayout3.getVisibility());

        // Function 0 is labelled PC Up, and channel index 0 shows as A.
        assertEquals("Btn3(A) : PC Up", MainActivity.button3Label.getText().toString());
        assertEquals("Next", MainActivity.button3View.getText().toString());
        // Colour 1 selects the red selector.
        assertEquals(R.drawable.selector_btn_red, shadowOf(MainActivity.button3View.getBackground()).getCreatedFromResId());

        // Range 20 to 120 gives max 100, and preset 40 sets progress to 40 and both the label and
        // the preset button text to 40%.
        assertEquals(" Sld2(B) : Gain : 40%", MainActivity.sliderLabel2.getText().toString());
        assertEquals(100, MainActivity.slider2.getMax());
        assertEquals(40, MainActivity.slider2.getProgress());
        assertEquals("40%", MainActivity.colorButton2.getText().toString());
        // Colour 4 selects the green selector.
        assertEquals(R.drawable.selector_btn_green, shadowOf(MainActivity.colorButton2.getBackground()).getCreatedFromResId());
    }

    @Test
    public void bluetoothOffIsAskedForAndARefusalClosesTheApp() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        start();
        ShadowActivity shadow = shadowOf(activity);
        // The enable request is started for a result: OK keeps the activity and CANCELED finishes
        // it.
        Intent ask = shadow.getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.getAction());

        shadow.receiveResult(ask, Activity.RESULT_OK, null);
        assertFalse(activity.isFinishing());
        shadow.receiveResult(ask, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingPermissionsAreAskedForBeforeBluetooth() {
        // Denying one permission is enough to trigger the permission ask.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        start();
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.BLUETOOTH_SCAN));
        // The permission ask is recorded as a started activity carrying REQUEST_PERMISSIONS, and
        // no started activity follows it, so the enable request has not been made yet.
        assertEquals(BaseActivity.REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
    }
}
