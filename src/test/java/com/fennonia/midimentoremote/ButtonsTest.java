/*
 * Checks what each button function sends over the board's serial channel, and how a toggle's text
 * and colour respond. Each test commits per-button keys with the button number appended, such as
 * Ch, Func, PCGoto, CC1_ and Tx1_, then connects and presses buttons. Ch picks the letter A, B or
 * C by index, and ChANo, ChBNo and ChCNo set each letter's channel.
 */
package com.fennonia.midimentoremote;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** J5 and J6: what the buttons send to the board, and what they show. */
@RunWith(RobolectricTestRunner.class)
public class ButtonsTest extends RunningApp {
    /**
     * DIM is a toggle's text colour before its first press and again after its settings are saved,
     * and LIT follows the first press.
     */
    static final int LIT = Color.parseColor("#d6d6d6"), DIM = Color.parseColor("#696969");

    @Test
    public void pcUpResendsTheCurrentProgramFirstThenSteps() {
        settings().putInt("BtnNo", 2).putInt("ChBNo", 2).putInt("Ch2", 1).putInt("Func2", 0).commit();
        startConnected();
        MainActivity.button2View.performClick();
        MainActivity.button2View.performClick();
        // The first press sends the current program 0 unchanged, and only the second steps up to
        // 1.
        assertEquals(Arrays.asList("R2193000", "R2193001"), sent());
    }

    @Test
    public void programsStayWithin0To127() {
        settings().putInt("ChANo", 1).putInt("Func1", 1).putInt("Func2", 2).putInt("PCGoto2", 127).putInt("Func3", 0).commit();
        startConnected();
        MainActivity.button1View.performClick();
        MainActivity.button1View.performClick();
        MainActivity.button2View.performClick();
        MainActivity.button3View.performClick();
        // Stepping down from 0 stays at 0 even on the second press, and PC Up from the goto target
        // 127 stays at 127.
        assertEquals(Arrays.asList("R2192000", "R2192000", "R2192127", "R2192127"), sent());
    }

    @Test
    public void buttonsOnOneChannelShareTheCounterAndTheFirstPress() {
        settings().putInt("ChCNo", 16).putInt("Ch4", 2).putInt("Func4", 2).putInt("PCGoto4", 10)
                .putInt("Ch15", 2).putInt("Func15", 0).putInt("Ch20", 2).putInt("Func20", 1).commit();
        startConnected();
        MainActivity.button4View.performClick();
        MainActivity.button15View.performClick();
        MainActivity.button20View.performClick();
        MainActivity.button20View.performClick();
        // All three buttons use letter C. The goto to 10 uses up the channel's first press, so PC
        // Up steps straight to 11, and then two PC Downs give 10 and 9.
        assertEquals(Arrays.asList("R2207010", "R2207011", "R2207010", "R2207009"), sent());
    }

    @Test
    public void aChannelWithoutAMidiChannelSendsZ() {
        settings().putInt("ChANo", 0).putInt("Func1", 3).commit();
        startConnected();
        MainActivity.button1View.performClick();
        // Channel 0 for letter A makes even a one-CC press send just Z.
        assertEquals(Arrays.asList("Z"), sent());
    }

    @Test
    public void oneCcAndTwoCcsSendTheirControlChanges() {
        settings().putInt("ChCNo", 3).putInt("Ch6", 2).putInt("Func6", 3).putInt("CC1_6", 7).putInt("CC1v_6", 100)
                .putInt("Ch7", 2).putInt("Func7", 4).putInt("CC1_7", 1).putInt("CC1v_7", 64).putInt("CC2_7", 11).putInt("CC2v_7", 127).commit();
        startConnected();
        MainActivity.button6View.performClick();
        MainActivity.button7View.performClick();
        // Button 6 sends its one CC, and button 7 sends CC1 then CC2 as two separate codes.
        assertEquals(Arrays.asList("R3178007100", "R3178001064", "R3178011127"), sent());
    }

    @Test
    public void toggleAlternatesItsCcsAndTextsUntilItsSettingsAreSaved() {
        settings().putInt("ChANo", 1).putInt("Func9", 5).putInt("CC1_9", 80).putInt("CC1v_9", 127)
                .putInt("CC2_9", 80).putInt("CC2v_9", 0).putString("Tx1_9", "Fx on").putString("Tx2_9", "Fx off").commit();
        startConnected();
        TextView button = MainActivity.button9View;
        assertEquals(DIM, button.getCurrentTextColor());
        button.performClick();
        assertEquals("Fx on", button.getText().toString());
        assertEquals(LIT, button.getCurrentTextColor());
        button.performClick();
        assertEquals("Fx off", button.getText().toString());
        button.performClick();
        assertEquals("Fx on", button.getText().toString());
        // Presses alternate the CC1 and CC2 codes together with the texts Tx1 and Tx2, starting
        // with CC1.
        assertEquals(Arrays.asList("R3176080127", "R3176080000", "R3176080127"), sent());

        button.performLongClick();
        Dialog settings = dialog();
        ((EditText) in(settings, R.id.etTx1)).setText("Delay on");
        in(settings, R.id.bOk).performClick();
        assertEquals("Delay on", button.getText().toString());
        assertEquals(DIM, button.getCurrentTextColor());
        button.performClick();
        // Saving restarts the alternation, so after three presses the next code is CC1 again, not
        // CC2.
        assertEquals("R3176080127", sent().get(3));
    }
}
