/*
 * Starts the app the way the system does, with Robolectric as its host: Bluetooth on, the
 * permissions granted, the MidiBoard stand-in in range. It writes a PNG of the window to target/,
 * prints the texts on the screen, then scans, connects to the board and presses button 1, printing
 * what the board received. Not a test: run it with the README's start command. The main screen
 * shows the rows that BtnNo and SldNo ask for (-DBtnNo=, -DSldNo=); buttons 1 to 3 and slider 1 get
 * example settings.
 */
package com.fennonia.midimentoremote;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("BtnNo", Integer.getInteger("BtnNo", 4)).putInt("SldNo", Integer.getInteger("SldNo", 2))
                .putString("Tx1_1", "Next").putInt("BtnColor1", 5)
                .putInt("Func2", 1).putString("Tx1_2", "Prev").putInt("BtnColor2", 7)
                .putInt("Func3", 5).putInt("Ch3", 1).putInt("CC1_3", 80).putInt("CC1v_3", 127).putInt("CC2_3", 80)
                .putString("Tx1_3", "Fx on").putString("Tx2_3", "Fx off").putInt("BtnColor3", 4)
                .putString("sTx1", "Volume").putInt("sldCC1", 7).putInt("spnVM1", 127).putInt("spnVd1", 40).putInt("spnBtnColor1", 1)
                .commit();
        MidiBoard board = new MidiBoard("MIDI board", "00:11:22:33:44:55");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View window = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== main screen (target/main-screen.png)");
        printTexts(window);

        MainActivity.scanButton.performClick();
        board.advertise();
        System.out.println("== " + MainActivity.scanButton.getText() + ": " + activity.deviceAdapter.getCount() + " device(s)");
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        System.out.println("== " + MainActivity.scanButton.getText());
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + MainActivity.scanButton.getText());
        MainActivity.button1View.performClick();
        System.out.println("== button 1 pressed; the board received " + board.received(MidiBoard.COMMAND) + " and " + board.received(MidiBoard.SERIAL));
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
