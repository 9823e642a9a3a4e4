/*
 * Drives the general, button and slider settings dialogs the way a user would: choosing spinner
 * positions, typing text, and tapping OK or outside the panel. Each test then checks what was
 * stored in preferences and how the main screen was redrawn. That includes the rule that a
 * slider's min and max stay at least one apart.
 */
package com.fennonia.midimentoremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J9 to J11: the three settings dialogs, and the rules they keep. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends RunningApp {

    static void choose(Dialog dialog, int spinner, int position) {
        ((Spinner) in(dialog, spinner)).setSelection(position);
        // idle lets the selection's listener act before the caller checks the result.
        idle();
    }

    @Test
    public void generalSettingsSetTheChannelsAndTheRowsShown() {
        start();
        MainActivity.settingsButton.performClick();
        Dialog general = dialog();
        // Seventeen positions: 0 for no channel, then 1 to 16.
        assertEquals(17, ((Spinner) in(general, R.id.ChANo)).getCount());
        choose(general, R.id.ChANo, 5);
        choose(general, R.id.btns, 4);
        choose(general, R.id.slds, 1);
        in(general, R.id.gOk).performClick();
        assertFalse(general.isShowing());
        assertEquals(5, preferences.getInt("ChANo", 0));
        // Four button rows are asked for, so bank row 4 shows and row 5 is hidden, while one
        // slider row shows group 1 only.
        assertEquals(View.VISIBLE, MainActivity.bankLayout4.getVisibility());
        assertEquals(View.GONE, MainActivity.bankLayout5.getVisibility());
        assertEquals(View.VISIBLE, MainActivity.groupLayout1.getVisibility());
        assertEquals(View.GONE, MainActivity.groupLayout2.getVisibility());
    }

    @Test
    public void aTapOutsideThePanelClosesWithoutShowingNewRows() {
        start();
        MainActivity.settingsButton.performClick();
        Dialog general = dialog();
        choose(general, R.id.btns, 2);
        // Tapping popup_root closes the dialog without applying the new rows choice, so bank row 1
        // stays hidden.
        in(general, R.id.popup_root).performClick();
        assertFalse(general.isShowing());
        assertEquals(View.GONE, MainActivity.bankLayout1.getVisibility());
    }

    @Test
    public void buttonSettingsSaveTheButtonAndRedrawIt() {
        settings().putInt("BtnNo", 2).commit();
        start();
        MainActivity.button2View.performLongClick();
        Dialog button = dialog();
        // The title carries the button number.
        assertEquals("Button 2 Setting", ((TextView) in(button, R.id.settingTop)).getText().toString());
        choose(button, R.id.spnCh, 2);
        choose(button, R.id.spnFunc, 4);
        choose(button, R.id.spnCC1, 7);
        choose(button, R.id.spnCC1v, 100);
        choose(button, R.id.spnCC2, 10);
        choose(button, R.id.spnCC2v, 64);
        choose(button, R.id.spnBtnColor, 3);
        ((EditText) in(button, R.id.etTx1)).setText("Vol+Pan");
        in(button, R.id.bOk).performClick();

        assertFalse(button.isShowing());
        // Channel index 2 shows as C, followed by CC1-value+CC2-value for the two-CC function.
        assertEquals("Btn2(C) 7-100+10-64", MainActivity.button2Label.getText().toString());
        assertEquals("Vol+Pan", MainActivity.button2View.getText().toString());
        // Colour position 3 selects the yellow selector.
        assertEquals(R.drawable.selector_btn_yellow, shadowOf(MainActivity.button2View.getBackground()).getCreatedFromResId());
    }

    @Test
    public void theFunctionShowsOnlyTheFieldsItUses() {
        start();
        MainActivity.button1View.performLongClick();
        Dialog button = dialog();
        int[] fields = {R.id.spnPCGoto, R.id.spnCC1, R.id.spnCC1v, R.id.spnCC2, R.id.spnCC2v, R.id.etTx2};
        // shownBy[f] lists indexes into fields shown for function f: nothing for 0 and 1, PC goto
        // for 2, one CC pair for 3, both pairs for 4, and both pairs plus the second text for 5.
        int[][] shownBy = {{}, {}, {0}, {1, 2}, {1, 2, 3, 4}, {1, 2, 3, 4, 5}};
        // Going from 5 down to 0 also checks that fields shown by a higher function are hidden
        // again.
        for (int function = 5; function >= 0; function--) {
            choose(button, R.id.spnFunc, function);
            boolean[] shown = new boolean[fields.length];
            for (int field : shownBy[function]) shown[field] = true;
            for (int i = 0; i < fields.length; i++) {
                assertEquals("function " + function + " field " + i, shown[i] ? View.VISIBLE : View.GONE, in(button, fields[i]).getVisibility());
            }
        }
    }

    @Test
    public void blankTextKeepsTheOldOne() {
        settings().putInt("Func1", 5).putString("Tx1_1", "On").putString("Tx2_1", "Off").commit();
        start();
        MainActivity.button1View.performLongClick();
        Dialog button = dialog();
        ((EditText) in(button, R.id.etTx1)).setText("  ");
        ((EditText) in(button, R.id.etTx2)).setText("Bypass");
        in(button, R.id.bOk).performClick();
        // Whitespace-only text keeps the stored On, while the non-blank Bypass replaces Off.
        assertEquals("On", preferences.getString("Tx1_1", null));
        assertEquals("Bypass", preferences.getString("Tx2_1", null));
    }

    @Test
    public void sliderSettingsSaveTheSliderAndRedrawIt() {
        settings().putInt("SldNo", 1).commit();
        start();
        MainActivity.colorButton1.performLongClick();
        Dialog slider = dialog();
        assertEquals("Slider 1 Setting", ((TextView) in(slider, R.id.settingTopSld)).getText().toString());
        choose(slider, R.id.sldCh, 2);
        choose(slider, R.id.sldCC, 7);
        choose(slider, R.id.spnVM, 100);
        choose(slider, R.id.spnVm, 20);
        choose(slider, R.id.spnVd, 50);
        choose(slider, R.id.spnBtnColor, 6);
        ((EditText) in(slider, R.id.etTx)).setText("Volume");
        in(slider, R.id.sOk).performClick();

        assertFalse(slider.isShowing());
        assertEquals(7, preferences.getInt("sldCC1", 0));
        assertEquals(" Sld1(C) : Volume : 50%", MainActivity.sliderLabel1.getText().toString());
        // Range 20 to 100 gives max 80, and preset 50 puts progress at 80 * 50 / 100 = 40.
        assertEquals(80, MainActivity.slider1.getMax());
        assertEquals(40, MainActivity.slider1.getProgress());
        // Colour position 6 selects the purple selector.
        assertEquals(R.drawable.selector_btn_purple, shadowOf(MainActivity.colorButton1.getBackground()).getCreatedFromResId());
    }

    @Test
    public void minAndMaxStayAtLeastOneApart() {
        start();
        MainActivity.colorButton2.performLongClick();
        Dialog slider = dialog();
        choose(slider, R.id.spnVm, 127);
        // Min 127 leaves no room above, so min becomes 126 and max 127.
        assertEquals(126, preferences.getInt("spnVm2", -1));
        assertEquals(127, preferences.getInt("spnVM2", -1));
        choose(slider, R.id.spnVM, 0);
        // Max 0 leaves no room below, so max becomes 1 and min 0.
        assertEquals(0, preferences.getInt("spnVm2", -1));
        assertEquals(1, preferences.getInt("spnVM2", -1));
        choose(slider, R.id.spnVM, 50);
        choose(slider, R.id.spnVm, 30);
        // Max 50 and then min 30 are already apart, so each is stored as chosen.
        assertEquals(30, preferences.getInt("spnVm2", -1));
        assertEquals(50, preferences.getInt("spnVM2", -1));
    }
}
