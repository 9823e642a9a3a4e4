/*
 * Checks the codes sent while dragging a slider, which is limited to one send per 50 ms, and when
 * a preset button is pressed. The sleeps let the 50 ms window pass between sends.
 */
package com.fennonia.midimentoremote;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** J7 and J8: what the sliders and their preset buttons send to the board. */
@RunWith(RobolectricTestRunner.class)
public class SlidersTest extends RunningApp {

    @Test
    public void draggingASliderSendsMinPlusPositionAtMostOncePer50Ms() throws Exception {
        settings().putInt("SldNo", 3).putInt("ChBNo", 5).putInt("sldCh3", 1).putInt("sldCC3", 74)
                .putInt("spnVm3", 20).putInt("spnVM3", 70).putString("sTx3", "Cutoff").commit();
        startConnected();
        Thread.sleep(60);
        // Progress 25 sends 20 + 25 = 45, and 26 arrives inside the window and is not sent, yet
        // the label shows 52% (26 of span 50).
        MainActivity.slider3.setProgress(25);
        MainActivity.slider3.setProgress(26);
        assertEquals(Collections.singletonList("R3180074045"), sent());
        assertEquals(" Sld3(B) : Cutoff : 52%", MainActivity.sliderLabel3.getText().toString());
        Thread.sleep(60);
        // After another wait, progress 50 sends 20 + 50 = 70.
        MainActivity.slider3.setProgress(50);
        assertEquals(Arrays.asList("R3180074045", "R3180074070"), sent());
    }

    @Test
    public void thePresetButtonMovesTheSliderAndSendsItsValue() throws Exception {
        settings().putInt("SldNo", 10).putInt("ChCNo", 1).putInt("sldCh10", 2).putInt("sldCC10", 7)
                .putInt("spnVm10", 10).putInt("spnVM10", 110).putInt("spnVd10", 40).commit();
        startConnected();
        // Starting from 0 shows that the press moves the slider: preset 40 of span 100 gives
        // progress 40 and sends 10 + 40 = 50, which is taken as the last send.
        MainActivity.slider10.setProgress(0);
        Thread.sleep(60);
        MainActivity.colorButton10.performClick();
        assertEquals(40, MainActivity.slider10.getProgress());
        assertEquals("R3176007050", sent().get(sent().size() - 1));
    }
}
