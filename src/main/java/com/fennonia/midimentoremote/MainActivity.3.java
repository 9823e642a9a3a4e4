package com.fennonia.midimentoremote;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 *
 * Main Activity representing main window
 */
public class MainActivity extends BaseActivity {

    //slider list
    static SeekBar slider1, slider2, slider3, slider4, slider5;
    /**
     * The sliders are static, so each refresh writes to whichever SeekBar objects were assigned
     * last. All ten must be assigned before the first call to refreshFromPreferences, or setMax
     * throws a NullPointerException.
     */
    static SeekBar slider6, slider7, slider8, slider9, slider10;

    //text view for show labels on the top sliders
    static TextView sliderLabel1, sliderLabel2, sliderLabel3, sliderLabel4, sliderLabel5;
    /**
     * Each label is set to the text " SldN(channel) : name : percent%", built from sliderChannelN,
     * sTxN and spnVdN.
     */
    static TextView sliderLabel6, sliderLabel7, sliderLabel8, sliderLabel9, sliderLabel10;

    //text view for show buttons color
    static TextView colorButton1, colorButton2, colorButton3, colorButton4, colorButton5;
    /**
     * These views get both a colour selector as background and the stored percentage as text, so
     * they need to accept setBackgroundResource as well as setText.
     */
    static TextView colorButton6, colorButton7, colorButton8, colorButton9, colorButton10;

    //sliders value
    static int sliderValue1 = 0;
    /**
     * sliderValueN holds the stored percentage from spnVdN, not the SeekBar progress. For example,
     * 50 percent on a span of 10 gives progress 5, but sliderValueN is 50.
     */
    static int sliderValue2 = 0;
    static int sliderValue3 = 0;
    static int sliderValue4 = 0;
    static int sliderValue5 = 0;
    static int sliderValue6 = 0;
    static int sliderValue7 = 0;
    static int sliderValue8 = 0;
    static int sliderValue9 = 0;
    static int sliderValue10 = 0;

    //load labels and colors from prefs
    static String sliderChannel1 = "";
    /**
     * Each channel letter starts empty and becomes "A", "B" or "C" only when a stored index 0, 1
     * or 2 is read. Any other index keeps the previous letter, so a label can show "()" if no
     * valid index was ever stored.
     */
    static String sliderChannel2 = "";
    static String sliderChannel3 = "";
    static String sliderChannel4 = "";
    static String sliderChannel5 = "";
    static String sliderChannel6 = "";
    static String sliderChannel7 = "";
    static String sliderChannel8 = "";
    static String sliderChannel9 = "";
    static String sliderChannel10 = "";

    //Update the buttons and sliders label and color after preferences changes
    //c: 0 refreshes all sliders, 1..10 refreshes only that slider
    static void refreshFromPreferences(Context activityContext, int c)
    {
        // Everything is read from the default shared preferences, so the settings that feed this
        // screen must be written to that same store for a refresh to show them.
        SharedPreferences dataRefresh = PreferenceManager.getDefaultSharedPreferences(activityContext);

        // These scratch values are shared by all cases. Each case assigns all three before reading
        // them, so nothing carries over from an earlier slider.
        int tmpValue;
        int tmpMax;
        int tmpProgress;

        // A c outside 0..10 matches no case and changes nothing. Like any Android view update,
        // this must run on the UI thread.
        switch (c) {
            // The channel letter is resolved first because the label text below reads
            // sliderChannel1.
            case 1:    //field1 dataRefresh SLIDER1 update
                int ch1 = dataRefresh.getInt("sldCh1", 0);
                // Only indexes 0, 1 and 2 are mapped. Any other stored value leaves sliderChannel1
                // as it was.
                switch (ch1) {
                    case 0:
                        sliderChannel1 = "A";
                        break;
                    case 1:
                        sliderChannel1 = "B";
                        break;
                    case 2:
                        sliderChannel1 = "C";
                        break;
                }

                int btnColor1 = dataRefresh.getInt("spnBtnColor1", 0);         //0-White, 1-RED, 2-Orange, 3-Yellow, 4-Green, 5-Blue, 6-Purple, 7-Sky
                // Any value other than 1..7, including the default 0 and negative numbers, falls
                // through to the white selector.
                if (btnColor1 == 1) {
                    colorButton1.setBackgroundResource(R.drawable.selector_btn_red);
                } else if (btnColor1 == 2) {
                    colorButton1.setBackgroundResource(R.drawable.selector_btn_orange);
                } else if (btnColor1 == 3) {
                    colorButton1.setBackgroundResource(R.drawable.selector_btn_yellow);
                } else if (btnColor1 == 4) {
                    colorButton1.setBackgroundResource(R.drawable.selector_btn_green);
                } else if (btnColor1 == 5) {
                    colorButton1.setBackgroundResource(R.drawable.selector_btn_blue);
                } else if (btnColor1 == 6) {
                    colorButton1.setBackgroundResource(R.drawable.selector_btn_purple);
                } else if (btnColor1 == 7) {
                    colorButton1.setBackgroundResource(R.drawable.selector_btn_sky);
                } else {
                    colorButton1.setBackgroundResource(R.drawable.selector_btn_white);
                }

                // setMax must run before setProgress because SeekBar clamps progress to its
                // current max. With a smaller old max, the new progress would be cut down. The
                // span is the stored upper value minus the stored lower value; the defaults give
                // 10 - 0 = 10.
                slider1.setMax(dataRefresh.getInt("spnVM1", 10) - dataRefresh.getInt("spnVm1", 0));

                tmpValue = dataRefresh.getInt("spnVd1", 5);

                // This is the same span as the setMax call above, read again from preferences.
                tmpMax = dataRefresh.getInt("spnVM1", 10) - dataRefresh.getInt("spnVm1", 0);
                // Integer division truncates. With the defaults, 5 * 10 / 100 = 0. A value of 55
                // on a span of 10 gives 550 / 100 = 5. Progress reaches the full span only at 100.
                tmpProgress = tmpValue * tmpMax / 100;
                slider1.setProgress(tmpProgress);
                // The stored percentage is kept, not the scaled progress, so rounding in the line
                // above never changes it.
                sliderValue1 = tmpValue;

                // For example, channel index 1, name "Gain" and 5 gives " Sld1(B) : Gain : 5%". A
                // missing sTx1 leaves an empty name between the two colons.
                sliderLabel1.setText(" Sld1(" + sliderChannel1 + ") : " + dataRefresh.getString("sTx1", "") + " : " + tmpValue + "%");

                // This reads spnVd1 with default 0, not 5 as above. With no stored value the
                // button shows "0%" while the label shows "5%".
                colorButton1.setText(Integer.toString(dataRefresh.getInt("spnVd1", 0)) + "%");
                // Without this break, slider 2 would also be refreshed.
                break;
            case 2:     //field2 dataRefresh SLIDER2
                // Slider 2 follows the same steps as slider 1: channel, colour, span, progress,
                // label, button text. The channel must be set before the label is built.
                int ch2 = dataRefresh.getInt("sldCh2", 0);
                switch (ch2) {
                    case 0:
                        sliderChannel2 = "A";
                        break;
                    case 1:
                        sliderChannel2 = "B";
                        break;
                    case 2:
                        sliderChannel2 = "C";
                        break;
                }

                int btnColor2 = dataRefresh.getInt("spnBtnColor2", 0);         //0-White, 1-RED, 2-Orange, 3-Yellow, 4-Green, 5-Blue, 6-Purple, 7-Sky
                // Unlisted values, including 0, give the white selector.
                if (btnColor2 == 1) {
                    colorButton2.setBackgroundResource(R.drawable.selector_btn_red);
                } else if (btnColor2 == 2) {
                    colorButton2.setBackgroundResource(R.drawable.selector_btn_orange);
                } else if (btnColor2 == 3) {
                    colorButton2.setBackgroundResource(R.drawable.selector_btn_yellow);
                } else if (btnColor2 == 4) {
                    colorButton2.setBackgroundResource(R.drawable.selector_btn_green);
                } else if (btnColor2 == 5) {
                    colorButton2.setBackgroundResource(R.drawable.selector_btn_blue);
                } else if (btnColor2 == 6) {
                    colorButton2.setBackgroundResource(R.drawable.selector_btn_purple);
                } else if (btnColor2 == 7) {
                    colorButton2.setBackgroundResource(R.drawable.selector_btn_sky);
                } else {
                    colorButton2.setBackgroundResource(R.drawable.selector_btn_white);
                }

                // Setting the max before the progress avoids clamping against the old max.
                slider2.setMax(dataRefresh.getInt("spnVM2", 10) - dataRefresh.getInt("spnVm2", 0));

                tmpValue = dataRefresh.getInt("spnVd2", 5);

                tmpMax = dataRefresh.getInt("spnVM2", 10) - dataRefresh.getInt("spnVm2", 0);
                // The result truncates: 75 percent on a span of 10 gives 750 / 100 = 7.
                tmpProgress = tmpValue * tmpMax / 100;
                slider2.setProgress(tmpProgress);
                sliderValue2 = tmpValue;

                sliderLabel2.setText("" + " Sld2(" + sliderChannel2 + ") : " + dataRefresh.getString("sTx2", "") + " : " + tmpValue + "%");
                // A missing spnVd2 shows "0%" here but "5%" in the label, because the defaults
                // differ.
                colorButton2.setText(Integer.toString(dataRefresh.getInt("spnVd2", 0)) + "%");
                break;
            case 3:     //field3 dataRefresh SLIDER3
                // Slider 3 uses the same rules. Indexes outside 0..2 keep the previous letter.
                int ch3 = dataRefresh.getInt("sldCh3", 0);
                switch (ch3) {
                    case 0:
                        sliderChannel3 = "A";
                        break;
                    case 1:
                        sliderChannel3 = "B";
                        break;
                    case 2:
                        sliderChannel3 = "C";
                        break;
                }

                int btnColor3 = dataRefresh.getInt("spnBtnColor3", 0);         //0-White, 1-RED, 2-Orange, 3-Yellow, 4-Green, 5-Blue, 6-Purple, 7-Sky
                if (btnColor3 == 1) {
                    colorButton3.setBackgroundResource(R.drawable.selector_btn_red);
                } else if (btnColor3 == 2) {
                    colorButton3.setBackgroundResource(R.drawable.selector_btn_orange);
                } else if (btnColor3 == 3) {
                    colorButton3.setBackgroundResource(R.drawable.selector_btn_yellow);
                } else if (btnColor3 == 4) {
                    colorButton3.setBackgroundResource(R.drawable.selector_btn_green);
                } else if (btnColor3 == 5) {
                    colorButton3.setBackgroundResource(R.drawable.selector_btn_blue);
                } else if (btnColor3 == 6) {
                    colorButton3.setBackgroundResource(R.drawable.selector_btn_purple);
                } else if (btnColor3 == 7) {
                    colorButton3.setBackgroundResource(R.drawable.selector_btn_sky);
                } else {
                    colorButton3.setBackgroundResource(R.drawable.selector_btn_white);
                }

                // Span = spnVM3 - spnVm3. SeekBar clamps the progress set below to this max.
                slider3.setMax(dataRefresh.getInt("spnVM3", 10) - dataRefresh.getInt("spnVm3", 0));

                tmpValue = dataRefresh.getInt("spnVd3", 5);

                tmpMax = dataRefresh.getInt("spnVM3", 10) - dataRefresh.getInt("spnVm3", 0);
                // With a span of 20 and 33 percent, 660 / 100 gives progress 6.
                tmpProgress = tmpValue * tmpMax / 100;
                slider3.setProgress(tmpProgress);
                sliderValue3 = tmpValue;

                sliderLabel3.setText("" + " Sld3(" + sliderChannel3 + ") : " + dataRefresh.getString("sTx3", "") + " : " + tmpValue + "%");
                colorButton3.setText(Integer.toString(dataRefresh.getInt("spnVd3", 0)) + "%");
                break;
            case 4:     //field4 dataRefresh SLIDER4
                // Slider 4 uses the same steps. The letter must be resolved before the label.
                int ch4 = dataRefresh.getInt("sldCh4", 0);
                switch (ch4) {
                    case 0:
                        sliderChannel4 = "A";
                        break;
                    case 1:
                        sliderChannel4 = "B";
                        break;
                    case 2:
                        sliderChannel4 = "C";
                        break;
                }

                int btnColor4 = dataRefresh.getInt("spnBtnColor4", 0);         //0-White, 1-RED, 2-Orange, 3-Yellow, 4-Green, 5-Blue, 6-Purple, 7-Sky
                if (btnColor4 == 1) {
                    colorButton4.setBackgroundResource(R.drawable.selector_btn_red);
                } else if (btnColor4 == 2) {
                    colorButton4.setBackgroundResource(R.drawable.selector_btn_orange);
                } else if (btnColor4 == 3) {
                    colorButton4.setBackgroundResource(R.drawable.selector_btn_yellow);
                } else if (btnColor4 == 4) {
                    colorButton4.setBackgroundResource(R.drawable.selector_btn_green);
                } else if (btnColor4 == 5) {
                    colorButton4.setBackgroundResource(R.drawable.selector_btn_blue);
                } else if (btnColor4 == 6) {
                    colorButton4.setBackgroundResource(R.drawable.selector_btn_purple);
                } else if (btnColor4 == 7) {
                    colorButton4.setBackgroundResource(R.drawable.selector_btn_sky);
                } else {
                    colorButton4.setBackgroundResource(R.drawable.selector_btn_white);
                }

                // The max is set first so the following setProgress is not clamped to an older,
                // smaller max.
                slider4.setMax(dataRefresh.getInt("spnVM4", 10) - dataRefresh.getInt("spnVm4", 0));

                tmpValue = dataRefresh.getInt("spnVd4", 5);

                tmpMax = dataRefresh.getInt("spnVM4", 10) - dataRefresh.getInt("spnVm4", 0);
                // Integer division truncates; anything under 100 / span percent gives progress 0.
                tmpProgress = tmpValue * tmpMax / 100;
                slider4.setProgress(tmpProgress);
                sliderValue4 = tmpValue;

                sliderLabel4.setText("" + " Sld4(" + sliderChannel4 + ") : " + dataRefresh.getString("sTx4", "") + " : " + tmpValue + "%");
                colorButton4.setText(Integer.toString(dataRefresh.getInt("spnVd4", 0)) + "%");

                break;
            case 5:     //field5 dataRefresh SLIDER5
                // Slider 5 uses the same steps as the others.
                int ch5 = dataRefresh.getInt("sldCh5", 0);
                switch (ch5) {
                    case 0:
                        sliderChannel5 = "A";
                        break;
                    case 1:
                        sliderChannel5 = "B";
                        break;
                    case 2:
                        sliderChannel5 = "C";
                        break;
                }

                int btnColor5 = dataRefresh.getInt("spnBtnColor5", 0);         //0-White, 1-RED, 2-Orange, 3-Yellow, 4-Green, 5-Blue, 6-Purple, 7-Sky
                if (btnColor5 == 1) {
                    colorButton5.setBackgroundResource(R.drawable.selector_btn_red);
                } else if (btnColor5 == 2) {
                    colorButton5.setBackgroundResource(R.drawable.selector_btn_orange);
                } else if (btnColor5 == 3) {
                    colorButton5.setBackgroundResource(R.drawable.selector_btn_yellow);
                } else if (btnColor5 == 4) {
                    colorButton5.setBackgroundResource(R.drawable.selector_btn_green);
                } else if (btnColor5 == 5) {
                    colorButton5.setBackgroundResource(R.drawable.selector_btn_blue);
                } else if (btnColor5 == 6) {
                    colorButton5.setBackgroundResource(R.drawable.selector_btn_purple);
                } else if (btnColor5 == 7) {
                    colorButton5.setBackgroundResource(R.drawable.selector_btn_sky);
                } else {
                    colorButton5.setBackgroundResource(R.drawable.selector_btn_white);
                }

                // The max is set before the progress for the same clamping reason.
                slider5.setMax(dataRefresh.getInt("spnVM5", 10) - dataRefresh.getInt("spnVm5", 0));

                tmpValue = dataRefresh.getInt("spnVd5", 5);

                tmpMax = dataRefresh.getInt("spnVM5", 10) - dataRefresh.getInt("spnVm5", 0);
                // Example: 40 percent on a span of 10 gives 400 / 100 = 4.
                tmpProgress = tmpValue * tmpMax / 100;
                slider5.setProgress(tmpProgress);
                sliderValue5 = tmpValue;

                sliderLabel5.setText("" + " Sld5(" + sliderChannel5 + ") : " + dataRefresh.getString("sTx5", "") + " : " + tmpValue + "%");
                colorButton5.setText(Integer.toString(dataRefresh.getInt("spnVd5", 0)) + "%");
                break;
            case 6:     //field6 dataRefresh SLIDER6
                // Slider 6 uses the same steps as the others.
                int ch6 = dataRefresh.getInt("sldCh6", 0);
                switch (ch6) {
                    case 0:
                        sliderChannel6 = "A";
                        break;
                    case 1:
                        sliderChannel6 = "B";
                        break;
                    case 2:
                        sliderChannel6 = "C";
                        break;
                }

                int btnColor6 = dataRefresh.getInt("spnBtnColor6", 0);         //0-White, 1-RED, 2-Orange, 3-Yellow, 4-Green, 5-Blue, 6-Purple, 7-Sky
                if (btnColor6 == 1) {
                    colorButton6.setBackgroundResource(R.drawable.selector_btn_red);
                } else if (btnColor6 == 2) {
                    colorButton6.setBackgroundResource(R.drawable.selector_btn_orange);
                } else if (btnColor6 == 3) {
                    colorButton6.setBackgroundResource(R.drawable.selector_btn_yellow);
                } else if (btnColor6 == 4) {
                    colorButton6.setBackgroundResource(R.drawable.selector_btn_green);
                } else if (btnColor6 == 5) {
                    colorButton6.setBackgroundResource(R.drawable.selector_btn_blue);
                } else if (btnColor6 == 6) {
                    colorButton6.setBackgroundResource(R.drawable.selector_btn_purple);
                } else if (btnColor6 == 7) {
                    colorButton6.setBackgroundResource(R.drawable.selector_btn_sky);
                } else {
                    colorButton6.setBackgroundResource(R.drawable.selector_btn_white);
                }

                // The max is set before the progress for the same clamping reason.
                slider6.setMax(dataRefresh.getInt("spnVM6", 10) - dataRefresh.getInt("spnVm6", 0));

                tmpValue = dataRefresh.getInt("spnVd6", 5);

                tmpMax = dataRefresh.getInt("spnVM6", 10) - dataRefresh.getInt("spnVm6", 0);
                // The result truncates, as for the other sliders.
                tmpProgress = tmpValue * tmpMax / 100;
                slider6.setProgress(tmpProgress);
                sliderValue6 = tmpValue;

                sliderLabel6.setText("" + " Sld6(" + sliderChannel6 + ") : " + dataRefresh.getString("sTx6", "") + " : " + tmpValue + "%");
                colorButton6.setText(Integer.toString(dataRefresh.getInt("spnVd6", 0)) + "%");
                break;
            case 7:     //field7 dataRefresh SLIDER7
                // Slider 7 uses the same steps as the others.
                int ch7 = dataRefresh.getInt("sldCh7", 0);
                switch (ch7) {
                    case 0:
                        sliderChannel7 = "A";
                        break;
                    case 1:
                        sliderChannel7 = "B";
                        break;
                    case 2:
                        sliderChannel7 = "C";
                        break;
                }

                int btnColor7 = dataRefresh.getInt("spnBtnColor7", 0);         //0-White, 1-RED, 2-Orange, 3-Yellow, 4-Green, 5-Blue, 6-Purple, 7-Sky
                if (btnColor7 == 1) {
                    colorButton7.setBackgroundResource(R.drawable.selector_btn_red);
                } else if (btnColor7 == 2) {
                    colorButton7.setBackgroundResource(R.drawable.selector_btn_orange);
                } else if (btnColor7 == 3) {
                    colorButton7.setBackgroundResource(R.drawable.selector_btn_yellow);
                } else if (btnColor7 == 4) {
                    colorButton7.setBackgroundResource(R.drawable.selector_btn_green);
                } else if (btnColor7 == 5) {
                    colorButton7.setBackgroundResource(R.drawable.selector_btn_blue);
                } else if (btnColor7 == 6) {
                    colorButton7.setBackgroundResource(R.drawable.selector_btn_purple);
                } else if (btnColor7 == 7) {
                    colorButton7.setBackgroundResource(R.drawable.selector_btn_sky);
                } else {
                    colorButton7.setBackgroundResource(R.drawable.selector_btn_white);
                }

                // The max is set before the progress for the same clamping reason.
                slider7.setMax(dataRefresh.getInt("spnVM7", 10) - dataRefresh.getInt("spnVm7", 0));

                tmpValue = dataRefresh.getInt("spnVd7", 5);

                tmpMax = dataRefresh.getInt("spnVM7", 10) - dataRefresh.getInt("spnVm7", 0);
                // The result truncates, as for the other sliders.
                tmpProgress = tmpValue * tmpMax / 100;
                slider7.setProgress(tmpProgress);
                sliderValue7 = tmpValue;

                sliderLabel7.setText("" + " Sld7(" + sliderChannel7 + ") : " + dataRefresh.getString("sTx7", "") + " : " + tmpValue + "%");
                colorButton7.setText(Integer.toString(dataRefresh.getInt("spnVd7", 0)) + "%");
                break;
            case 8:     //field8 dataRefresh SLIDER8
                // Slider 8 uses the same steps as the others.
                int ch8 = dataRefresh.getInt("sldCh8", 0);
                switch (ch8) {
                    case 0:
                        sliderChannel8 = "A";
                        break;
                    case 1:
                        sliderChannel8 = "B";
                        break;
                    case 2:
                        sliderChannel8 = "C";
                        break;
                }

                int btnColor8 = dataRefresh.getInt("spnBtnColor8", 0);         //0-White, 1-RED, 2-Orange, 3-Yellow, 4-Green, 5-Blue, 6-Purple, 7-Sky
                if (btnColor8 == 1) {
                    colorButton8.setBackgroundResource(R.drawable.selector_btn_red);
                } else if (btnColor8 == 2) {
                    colorButton8.setBackgroundResource(R.drawable.selector_btn_orange);
                } else if (btnColor8 == 3) {
                    colorButton8.setBackgroundResource(R.drawable.selector_btn_yellow);
                } else if (btnColor8 == 4) {
                    colorButton8.setBackgroundResource(R.drawable.selector_btn_green);
                } else if (btnColor8 == 5) {
                    colorButton8.setBackgroundResource(R.drawable.selector_btn_blue);
                } else if (btnColor8 == 6) {
                    colorButton8.setBackgroundResource(R.drawable.selector_btn_purple);
                } else if (btnColor8 == 7) {
                    colorButton8.setBackgroundResource(R.drawable.selector_btn_sky);
                } else {
                    colorButton8.setBackgroundResource(R.drawable.selector_btn_white);
                }

                // The max is set before the progress for the same clamping reason.
                slider8.setMax(dataRefresh.getInt("spnVM8", 10) - dataRefresh.getInt("spnVm8", 0));

                tmpValue = dataRefresh.getInt("spnVd8", 5);

                tmpMax = dataRefresh.getInt("spnVM8", 10) - dataRefresh.getInt("spnVm8", 0);
                // The result truncates, as for the other sliders.
                tmpProgress = tmpValue * tmpMax / 100;
                slider8.setProgress(tmpProgress);
                sliderValue8 = tmpValue;

                sliderLabel8.setText("" + " Sld8(" + sliderChannel8 + ") : " + dataRefresh.getString("sTx8", "") + " : " + tmpValue + "%");
                colorButton8.setText(Integer.toString(dataRefresh.getInt("spnVd8", 0)) + "%");
                break;
            case 9:     //field9 dataRefresh SLIDER9
                // Slider 9 uses the same steps as the others.
                int ch9 = dataRefresh.getInt("sldCh9", 0);
                switch (ch9) {
                    case 0:
                        sliderChannel9 = "A";
                        break;
                    case 1:
                        sliderChannel9 = "B";
                        break;
                    case 2:
                        sliderChannel9 = "C";
                        break;
                }

                int btnColor9 = dataRefresh.getInt("spnBtnColor9", 0);         //0-White, 1-RED, 2-Orange, 3-Yellow, 4-Green, 5-Blue, 6-Purple, 7-Sky
                if (btnColor9 == 1) {
                    colorButton9.setBackgroundResource(R.drawable.selector_btn_red);
                } else if (btnColor9 == 2) {
                    colorButton9.setBackgroundResource(R.drawable.selector_btn_orange);
                } else if (btnColor9 == 3) {
                    colorButton9.setBackgroundResource(R.drawable.selector_btn_yellow);
                } else if (btnColor9 == 4) {
                    colorButton9.setBackgroundResource(R.drawable.selector_btn_green);
                } else if (btnColor9 == 5) {
                    colorButton9.setBackgroundResource(R.drawable.selector_btn_blue);
                } else if (btnColor9 == 6) {
                    colorButton9.setBackgroundResource(R.drawable.selector_btn_purple);
                } else if (btnColor9 == 7) {
                    colorButton9.setBackgroundResource(R.drawable.selector_btn_sky);
                } else {
                    colorButton9.setBackgroundResource(R.drawable.selector_btn_white);
                }

                // The max is set before the progress for the same clamping reason.
                slider9.setMax(dataRefresh.getInt("spnVM9", 10) - dataRefresh.getInt("spnVm9", 0));

                tmpValue = dataRefresh.getInt("spnVd9", 5);

                tmpMax = dataRefresh.getInt("spnVM9", 10) - dataRefresh.getInt("spnVm9", 0);
                // The result truncates, as for the other sliders.
                tmpProgress = tmpValue * tmpMax / 100;
                slider9.setProgress(tmpProgress);
                sliderValue9 = tmpValue;

                sliderLabel9.setText("" + " Sld9(" + sliderChannel9 + ") : " + dataRefresh.getString("sTx9", "") + " : " + tmpValue + "%");
                colorButton9.setText(Integer.toString(dataRefresh.getInt("spnVd9", 0)) + "%");
                break;
            case 10:     //field10 dataRefresh SLIDER10
                // Slider 10 uses the same steps. Its keys end in "10", so a prefix search for "1"
                // would also match them.
                int ch10 = dataRefresh.getInt("sldCh10", 0);
                switch (ch10) {
                    case 0:
                        sliderChannel10 = "A";
                        break;
                    case 1:
                        sliderChannel10 = "B";
                        break;
                    case 2:
                        sliderChannel10 = "C";
                        break;
                }

                int btnColor10 = dataRefresh.getInt("spnBtnColor10", 0);         //0-White, 1-RED, 2-Orange, 3-Yellow, 4-Green, 5-Blue, 6-Purple, 7-Sky
                if (btnColor10 == 1) {
                    colorButton10.setBackgroundResource(R.drawable.selector_btn_red);
                } else if (btnColor10 == 2) {
                    colorButton10.setBackgroundResource(R.drawable.selector_btn_orange);
                } else if (btnColor10 == 3) {
                    colorButton10.setBackgroundResource(R.drawable.selector_btn_yellow);
                } else if (btnColor10 == 4) {
                    colorButton10.setBackgroundResource(R.drawable.selector_btn_green);
                } else if (btnColor10 == 5) {
                    colorButton10.setBackgroundResource(R.drawable.selector_btn_blue);
                } else if (btnColor10 == 6) {
                    colorButton10.setBackgroundResource(R.drawable.selector_btn_purple);
                } else if (btnColor10 == 7) {
                    colorButton10.setBackgroundResource(R.drawable.selector_btn_sky);
                } else {
                    colorButton10.setBackgroundResource(R.drawable.selector_btn_white);
                }

                // The max is set before the progress for the same clamping reason.
                slider10.setMax(dataRefresh.getInt("spnVM10", 10) - dataRefresh.getInt("spnVm10", 0));

                tmpValue = dataRefresh.getInt("spnVd10", 5);

                tmpMax = dataRefresh.getInt("spnVM10", 10) - dataRefresh.getInt("spnVm10", 0);
                // The result truncates, as for the other sliders.
                tmpProgress = tmpValue * tmpMax / 100;
                slider10.setProgress(tmpProgress);
                sliderValue10 = tmpValue;

                sliderLabel10.setText("" + " Sld10(" + sliderChannel10 + ") : " + dataRefresh.getString("sTx10", "") + " : " + tmpValue + "%");
                colorButton10.setText(Integer.toString(dataRefresh.getInt("spnVd10", 0)) + "%");
                break;
            // c = 0 refreshes all ten sliders in passes: channel letters first, then colours, then
            // spans and labels, then button texts. The letters must be done before the label pass
            // because every label reads its sliderChannelN.
            case 0:     //field0 dataRefresh All
                //convert channel index to A B C
                int iCh1 = dataRefresh.getInt("sldCh1", 0);
                switch (iCh1) {
                    case 0:
                        sliderChannel1 = "A";
                        break;
                    case 1:
                        sliderChannel1 = "B";
                        break;
                    case 2:
                        sliderChannel1 = "C";
                        break;
                }

                // Indexes outside 0..2 leave the previous letter here too.
                int iCh2 = dataRefresh.getInt("sldCh2", 0);
                switch (iCh2) {
                    case 0:
                        sliderChannel2 = "A";
                        break;
                    case 1:
                        sliderChannel2 = "B";
                        break;
                    case 2:
                        sliderChannel2 = "C";
                        break;
                }

                int iCh3 = dataRefresh.getInt("sldCh3", 0);
                switch (iCh3) {
                    case 0:
                        sliderChannel3 = "A";
                        break;
                    case 1:
                        sliderChannel3 = "B";
                        break;
                    case 2:
                        sliderChannel3 = "C";
                        break;
                }

                int iCh4 = dataRefresh.getInt("sldCh4", 0);
                switch (iCh4) {
                    case 0:
                        sliderChannel4 = "A";
                        break;
                    case 1:
                        sliderChannel4 = "B";
                        break;
                    case 2:
                        sliderChannel4 = "C";
                        break;
                }

                int iCh5 = dataRefresh.getInt("sldCh5", 0);
                switch (iCh5) {
                    case 0:
                        sliderChannel5 = "A";
                        break;
                    case 1:
                        sliderChannel5 = "B";
                        break;
                    case 2:
                        sliderChannel5 = "C";
                        break;
                }

                int iCh6 = dataRefresh.getInt("sldCh6", 0);
                switch (iCh6) {
                    case 0:
                        sliderChannel6 = "A";
                        break;
                    case 1:
                        sliderChannel6 = "B";
                        break;
                    case 2:
                        sliderChannel6 = "C";
                        break;
                }

                int iCh7 = dataRefresh.getInt("sldCh7", 0);
                switch (iCh7) {
                    case 0:
                        sliderChannel7 = "A";
                        break;
                    case 1:
                        sliderChannel7 = "B";
                        break;
                    case 2:
                        sliderChannel7 = "C";
                        break;
                }

                int iCh8 = dataRefresh.getInt("sldCh8", 0);
                switch (iCh8) {
                    case 0:
                        sliderChannel8 = "A";
                        break;
                    case 1:
                        sliderChannel8 = "B";
                        break;
                    case 2:
                        sliderChannel8 = "C";
                        break;
                }

                int iCh9 = dataRefresh.getInt("sldCh9", 0);
                switch (iCh9) {
                    case 0:
                        sliderChannel9 = "A";
                        break;
                    case 1:
                        sliderChannel9 = "B";
                        break;
                    case 2:
                        sliderChannel9 = "C";
                        break;
                }

                int iCh10 = dataRefresh.getInt("sldCh10", 0);
                switch (iCh10) {
                    case 0:
                        sliderChannel10 = "A";
                        break;
                    case 1:
                        sliderChannel10 = "B";
                        break;
                    case 2:
                        sliderChannel10 = "C";
                        break;
                }

                //show color for button1
                int sBtnColor1 = dataRefresh.getInt("spnBtnColor1", 0);
                // Values other than 1..7 give white, the same as in the single-slider cases.
                if (sBtnColor1 == 1) {
                    colorButton1.setBackgroundResource(R.drawable.selector_btn_red);
                } else if (sBtnColor1 == 2) {
                    colorButton1.setBackgroundResource(R.drawable.selector_btn_orange);
                } else if (sBtnColor1 == 3) {
                    colorButton1.setBackgroundResource(R.drawable.selector_btn_yellow);
                } else if (sBtnColor1 == 4) {
                    colorButton1.setBackgroundResource(R.drawable.selector_btn_green);
                } else if (sBtnColor1 == 5) {
                    colorButton1.setBackgroundResource(R.drawable.selector_btn_blue);
                } else if (sBtnColor1 == 6) {
                    colorButton1.setBackgroundResource(R.drawable.selector_btn_purple);
                } else if (sBtnColor1 == 7) {
                    colorButton1.setBackgroundResource(R.drawable.selector_btn_sky);
                } else {
                    colorButton1.setBackgroundResource(R.drawable.selector_btn_white);
                }

                //show color for button2
                int sBtnColor2 = dataRefresh.getInt("spnBtnColor2", 0);         //0-White, 1-RED, 2-Orange, 3-Yellow, 4-Green, 5-Blue, 6-Purple, 7-Sky
                if (sBtnColor2 == 1) {
                    colorButton2.setBackgroundResource(R.drawable.selector_btn_red);
                } else if (sBtnColor2 == 2) {
                    colorButton2.setBackgroundResource(R.drawable.selector_btn_orange);
                } else if (sBtnColor2 == 3) {
                    colorButton2.setBackgroundResource(R.drawable.selector_btn_yellow);
                } else if (sBtnColor2 == 4) {
                    colorButton2.setBackgroundResource(R.drawable.selector_btn_green);
                } else if (sBtnColor2 == 5) {
                    colorButton2.setBackgroundResource(R.drawable.selector_btn_blue);
                } else if (sBtnColor2 == 6) {
                    colorButton2.setBackgroundResource(R.drawable.selector_btn_purple);
                } else if (sBtnColor2 == 7) {
                    colorButton2.setBackgroundResource(R.drawable.selector_btn_sky);
                } else {
                    colorButton2.setBackgroundResource(R.drawable.selector_btn_white);
                }

                //show color for button3
                int sBtnColor3 = dataRefresh.getInt("spnBtnColor3", 0);         //0-White, 1-RED, 2-Orange, 3-Yellow, 4-Green, 5-Blue, 6-Purple, 7-Sky
                if (sBtnColor3 == 1) {
                    colorButton3.setBackgroundResource(R.drawable.selector_btn_red);
                } else if (sBtnColor3 == 2) {
                    colorButton3.setBackgroundResource(R.drawable.selector_btn_orange);
                } else if (sBtnColor3 == 3) {
                    colorButton3.setBackgroundResource(R.drawable.selector_btn_yellow);
                } else if (sBtnColor3 == 4) {
                    colorButton3.setBackgroundResource(R.drawable.selector_btn_green);
                } else if (sBtnColor3 == 5) {
                    colorButton3.setBackgroundResource(R.drawable.selector_btn_blue);
                } else if (sBtnColor3 == 6) {
                    colorButton3.setBackgroundResource(R.drawable.selector_btn_purple);
                } else if (sBtnColor3 == 7) {
                    colorButton3.setBackgroundResource(R.drawable.selector_btn_sky);
                } else {
                    colorButton3.setBackgroundResource(R.drawable.selector_btn_white);
                }

                //show color for button4
                int sBtnColor4 = dataRefresh.getInt("spnBtnColor4", 0);         //0-White, 1-RED, 2-Orange, 3-Yellow, 4-Green, 5-Blue, 6-Purple, 7-Sky
                if (sBtnColor4 == 1) {
                    colorButton4.setBackgroundResource(R.drawable.selector_btn_red);
                } else if (sBtnColor4 == 2) {
                    colorButton4.setBackgroundResource(R.drawable.selector_btn_orange);
                } else if (sBtnColor4 == 3) {
                    colorButton4.setBackgroundResource(R.drawable.selector_btn_yellow);
                } else if (sBtnColor4 == 4) {
                    colorButton4.setBackgroundResource(R.drawable.selector_btn_green);
                } else if (sBtnColor4 == 5) {
                    colorButton4.setBackgroundResource(R.drawable.selector_btn_blue);
                } else if (sBtnColor4 == 6) {
                    colorButton4.setBackgroundResource(R.drawable.selector_btn_purple);
                } else if (sBtnColor4 == 7) {
                    colorButton4.setBackgroundResource(R.drawable.selector_btn_sky);
                } else {
                    colorButton4.setBackgroundResource(R.drawable.selector_btn_white);
                }

                //show color for button5
                int sBtnColor5 = dataRefresh.getInt("spnBtnColor5", 0);         //0-White, 1-RED, 2-Orange, 3-Yellow, 4-Green, 5-Blue, 6-Purple, 7-Sky
                if (sBtnColor5 == 1) {
                    colorButton5.setBackgroundResource(R.drawable.selector_btn_red);
                } else if (sBtnColor5 == 2) {
                    colorButton5.setBackgroundResource(R.drawable.selector_btn_orange);
                } else if (sBtnColor5 == 3) {
                    colorButton5.setBackgroundResource(R.drawable.selector_btn_yellow);
                } else if (sBtnColor5 == 4) {
                    colorButton5.setBackgroundResource(R.drawable.selector_btn_green);
                } else if (sBtnColor5 == 5) {
                    colorButton5.setBackgroundResource(R.drawable.selector_btn_blue);
                } else if (sBtnColor5 == 6) {
                    colorButton5.setBackgroundResource(R.drawable.selector_btn_purple);
                } else if (sBtnColor5 == 7) {
                    colorButton5.setBackgroundResource(R.drawable.selector_btn_sky);
                } else {
                    colorButton5.setBackgroundResource(R.drawable.selector_btn_white);
                }

                //show color for button6
                int sBtnColor6 = dataRefresh.getInt("spnBtnColor6", 0);         //0-White, 1-RED, 2-Orange, 3-Yellow, 4-Green, 5-Blue, 6-Purple, 7-Sky
                if (sBtnColor6 == 1) {
                    colorButton6.setBackgroundResource(R.drawable.selector_btn_red);
                } else if (sBtnColor6 == 2) {
                    colorButton6.setBackgroundResource(R.drawable.selector_btn_orange);
                } else if (sBtnColor6 == 3) {
                    colorButton6.setBackgroundResource(R.drawable.selector_btn_yellow);
                } else if (sBtnColor6 == 4) {
                    colorButton6.setBackgroundResource(R.drawable.selector_btn_green);
                } else if (sBtnColor6 == 5) {
                    colorButton6.setBackgroundResource(R.drawable.selector_btn_blue);
                } else if (sBtnColor6 == 6) {
                    colorButton6.setBackgroundResource(R.drawable.selector_btn_purple);
                } else if (sBtnColor6 == 7) {
                    colorButton6.setBackgroundResource(R.drawable.selector_btn_sky);
                } else {
                    colorButton6.setBackgroundResource(R.drawable.selector_btn_white);
                }

                //show color for button7
                int sBtnColor7 = dataRefresh.getInt("spnBtnColor7", 0);         //0-White, 1-RED, 2-Orange, 3-Yellow, 4-Green, 5-Blue, 6-Purple, 7-Sky
                if (sBtnColor7 == 1) {
                    colorButton7.setBackgroundResource(R.drawable.selector_btn_red);
                } else if (sBtnColor7 == 2) {
                    colorButton7.setBackgroundResource(R.drawable.selector_btn_orange);
                } else if (sBtnColor7 == 3) {
                    colorButton7.setBackgroundResource(R.drawable.selector_btn_yellow);
                } else if (sBtnColor7 == 4) {
                    colorButton7.setBackgroundResource(R.drawable.selector_btn_green);
                } else if (sBtnColor7 == 5) {
                    colorButton7.setBackgroundResource(R.drawable.selector_btn_blue);
                } else if (sBtnColor7 == 6) {
                    colorButton7.setBackgroundResource(R.drawable.selector_btn_purple);
                } else if (sBtnColor7 == 7) {
                    colorButton7.setBackgroundResource(R.drawable.selector_btn_sky);
                } else {
                    colorButton7.setBackgroundResource(R.drawable.selector_btn_white);
                }

                //show color for button8
                int sBtnColor8 = dataRefresh.getInt("spnBtnColor8", 0);         //0-White, 1-RED, 2-Orange, 3-Yellow, 4-Green, 5-Blue, 6-Purple, 7-Sky
                if (sBtnColor8 == 1) {
                    colorButton8.setBackgroundResource(R.drawable.selector_btn_red);
                } else if (sBtnColor8 == 2) {
                    colorButton8.setBackgroundResource(R.drawable.selector_btn_orange);
                } else if (sBtnColor8 == 3) {
                    colorButton8.setBackgroundResource(R.drawable.selector_btn_yellow);
                } else if (sBtnColor8 == 4) {
                    colorButton8.setBackgroundResource(R.drawable.selector_btn_green);
                } else if (sBtnColor8 == 5) {
                    colorButton8.setBackgroundResource(R.drawable.selector_btn_blue);
                } else if (sBtnColor8 == 6) {
                    colorButton8.setBackgroundResource(R.drawable.selector_btn_purple);
                } else if (sBtnColor8 == 7) {
                    colorButton8.setBackgroundResource(R.drawable.selector_btn_sky);
                } else {
                    colorButton8.setBackgroundResource(R.drawable.selector_btn_white);
                }

                //show color for button9
                int sBtnColor9 = dataRefresh.getInt("spnBtnColor9", 0);         //0-White, 1-RED, 2-Orange, 3-Yellow, 4-Green, 5-Blue, 6-Purple, 7-Sky
                if (sBtnColor9 == 1) {
                    colorButton9.setBackgroundResource(R.drawable.selector_btn_red);
                } else if (sBtnColor9 == 2) {
                    colorButton9.setBackgroundResource(R.drawable.selector_btn_orange);
                } else if (sBtnColor9 == 3) {
                    colorButton9.setBackgroundResource(R.drawable.selector_btn_yellow);
                } else if (sBtnColor9 == 4) {
                    colorButton9.setBackgroundResource(R.drawable.selector_btn_green);
                } else if (sBtnColor9 == 5) {
                    colorButton9.setBackgroundResource(R.drawable.selector_btn_blue);
                } else if (sBtnColor9 == 6) {
                    colorButton9.setBackgroundResource(R.drawable.selector_btn_purple);
                } else if (sBtnColor9 == 7) {
                    colorButton9.setBackgroundResource(R.drawable.selector_btn_sky);
                } else {
                    colorButton9.setBackgroundResource(R.drawable.selector_btn_white);
                }

                //show color for button10
                int sBtnColor10 = dataRefresh.getInt("spnBtnColor10", 0);         //0-White, 1-RED, 2-Orange, 3-Yellow, 4-Green, 5-Blue, 6-Purple, 7-Sky
                if (sBtnColor10 == 1) {
                    colorButton10.setBackgroundResource(R.drawable.selector_btn_red);
                } else if (sBtnColor10 == 2) {
                    colorButton10.setBackgroundResource(R.drawable.selector_btn_orange);
                } else if (sBtnColor10 == 3) {
                    colorButton10.setBackgroundResource(R.drawable.selector_btn_yellow);
                } else if (sBtnColor10 == 4) {
                    colorButton10.setBackgroundResource(R.drawable.selector_btn_green);
                } else if (sBtnColor10 == 5) {
                    colorButton10.setBackgroundResource(R.drawable.selector_btn_blue);
                } else if (sBtnColor10 == 6) {
                    colorButton10.setBackgroundResource(R.drawable.selector_btn_purple);
                } else if (sBtnColor10 == 7) {
                    colorButton10.setBackgroundResource(R.drawable.selector_btn_sky);
                } else {
                    colorButton10.setBackgroundResource(R.drawable.selector_btn_white);
                }

                //Update SLIDER1 with min & Max
                slider1.setMax(dataRefresh.getInt("spnVM1", 10) - dataRefresh.getInt("spnVm1", 0));

                // Each slider takes its max before its progress, so SeekBar does not clamp against
                // the old max.
                tmpValue = dataRefresh.getInt("spnVd1", 5);

                tmpMax = dataRefresh.getInt("spnVM1", 10) - dataRefresh.getInt("spnVm1", 0);
                // With the defaults, 5 * 10 / 100 truncates to progress 0 while the label still
                // reads 5%.
                tmpProgress = tmpValue * tmpMax / 100;
                slider1.setProgress(tmpProgress);
                sliderValue1 = tmpValue;
                // This label depends on sliderChannel1 having been set in the channel pass above.
                sliderLabel1.setText("" + " Sld1(" + sliderChannel1 + ") : " + dataRefresh.getString("sTx1", "") + " : " + tmpValue + "%");

                //Update SLIDER2
                slider2.setMax(dataRefresh.getInt("spnVM2", 10) - dataRefresh.getInt("spnVm2", 0));

                tmpValue = dataRefresh.getInt("spnVd2", 5);

                tmpMax = dataRefresh.getInt("spnVM2", 10) - dataRefresh.getInt("spnVm2", 0);
                tmpProgress = tmpValue * tmpMax / 100;
                slider2.setProgress(tmpProgress);
                sliderValue2 = tmpValue;
                sliderLabel2.setText("" + " Sld2(" + sliderChannel2 + ") : " + dataRefresh.getString("sTx2", "") + " : " + tmpValue + "%");

                //Update SLIDER3
                slider3.setMax(dataRefresh.getInt("spnVM3", 10) - dataRefresh.getInt("spnVm3", 0));

                tmpValue = dataRefresh.getInt("spnVd3", 5);

                tmpMax = dataRefresh.getInt("spnVM3", 10) - dataRefresh.getInt("spnVm3", 0);
                tmpProgress = tmpValue * tmpMax / 100;
                slider3.setProgress(tmpProgress);
                sliderValue3 = tmpValue;
                sliderLabel3.setText("" + " Sld3(" + sliderChannel3 + ") : " + dataRefresh.getString("sTx3", "") + " : " + tmpValue + "%");

                //Update SLIDER4
                slider4.setMax(dataRefresh.getInt("spnVM4", 10) - dataRefresh.getInt("spnVm4", 0));

                tmpValue = dataRefresh.getInt("spnVd4", 5);

                tmpMax = dataRefresh.getInt("spnVM4", 10) - dataRefresh.getInt("spnVm4", 0);
                tmpProgress = tmpValue * tmpMax / 100;
                slider4.setProgress(tmpProgress);
                sliderValue4 = tmpValue;
                sliderLabel4.setText("" + " Sld4(" + sliderChannel4 + ") : " + dataRefresh.getString("sTx4", "") + " : " + tmpValue + "%");

                //Update SLIDER5
                slider5.setMax(dataRefresh.getInt("spnVM5", 10) - dataRefresh.getInt("spnVm5", 0));

                tmpValue = dataRefresh.getInt("spnVd5", 5);

                tmpMax = dataRefresh.getInt("spnVM5", 10) - dataRefresh.getInt("spnVm5", 0);
                tmpProgress = tmpValue * tmpMax / 100;
                slider5.setProgress(tmpProgress);
                sliderValue5 = tmpValue;
                sliderLabel5.setText("" + " Sld5(" + sliderChannel5 + ") : " + dataRefresh.getString("sTx5", "") + " : " + tmpValue + "%");

                //Update SLIDER6
                slider6.setMax(dataRefresh.getInt("spnVM6", 10) - dataRefresh.getInt("spnVm6", 0));

                tmpValue = dataRefresh.getInt("spnVd6", 5);

                tmpMax = dataRefresh.getInt("spnVM6", 10) - dataRefresh.getInt("spnVm6", 0);
                tmpProgress = tmpValue * tmpMax / 100;
                slider6.setProgress(tmpProgress);
                sliderValue6 = tmpValue;
                sliderLabel6.setText("" + " Sld6(" + sliderChannel6 + ") : " + dataRefresh.getString("sTx6", "") + " : " + tmpValue + "%");

                //Update SLIDER7
                slider7.setMax(dataRefresh.getInt("spnVM7", 10) - dataRefresh.getInt("spnVm7", 0));

                tmpValue = dataRefresh.getInt("spnVd7", 5);

                tmpMax = dataRefresh.getInt("spnVM7", 10) - dataRefresh.getInt("spnVm7", 0);
                tmpProgress = tmpValue * tmpMax / 100;
                slider7.setProgress(tmpProgress);
                sliderValue7 = tmpValue;
                sliderLabel7.setText("" + " Sld7(" + sliderChannel7 + ") : " + dataRefresh.getString("sTx7", "") + " : " + tmpValue + "%");

                //Update SLIDER8
                slider8.setMax(dataRefresh.getInt("spnVM8", 10) - dataRefresh.getInt("spnVm8", 0));

                tmpValue = dataRefresh.getInt("spnVd8", 5);

                tmpMax = dataRefresh.getInt("spnVM8", 10) - dataRefresh.getInt("spnVm8", 0);
                tmpProgress = tmpValue * tmpMax / 100;
                slider8.setProgress(tmpProgress);
                sliderValue8 = tmpValue;
                sliderLabel8.setText("" + " Sld8(" + sliderChannel8 + ") : " + dataRefresh.getString("sTx8", "") + " : " + tmpValue + "%");

                //Update SLIDER9
                slider9.setMax(dataRefresh.getInt("spnVM9", 10) - dataRefresh.getInt("spnVm9", 0));

                tmpValue = dataRefresh.getInt("spnVd9", 5);

                tmpMax = dataRefresh.getInt("spnVM9", 10) - dataRefresh.getInt("spnVm9", 0);
                tmpProgress = tmpValue * tmpMax / 100;
                slider9.setProgress(tmpProgress);
                sliderValue9 = tmpValue;
                sliderLabel9.setText("" + " Sld9(" + sliderChannel9 + ") : " + dataRefresh.getString("sTx9", "") + " : " + tmpValue + "%");

                //Update SLIDER10
                slider10.setMax(dataRefresh.getInt("spnVM10", 10) - dataRefresh.getInt("spnVm10", 0));

                tmpValue = dataRefresh.getInt("spnVd10", 5);

                tmpMax = dataRefresh.getInt("spnVM10", 10) - dataRefresh.getInt("spnVm10", 0);
                tmpProgress = tmpValue * tmpMax / 100;
                slider10.setProgress(tmpProgress);
                sliderValue10 = tmpValue;
                sliderLabel10.setText("" + " Sld10(" + sliderChannel10 + ") : " + dataRefresh.getString("sTx10", "") + " : " + tmpValue + "%");

                //set slider value to button name
                colorButton1.setText(Integer.toString(dataRefresh.getInt("spnVd1", 0)) + "%");
                // The button texts come last and read each spnVdN with default 0. A missing value
                // shows "0%" on the button while its label shows "5%".
                colorButton2.setText(Integer.toString(dataRefresh.getInt("spnVd2", 0)) + "%");
                colorButton3.setText(Integer.toString(dataRefresh.getInt("spnVd3", 0)) + "%");
                colorButton4.setText(Integer.toString(dataRefresh.getInt("spnVd4", 0)) + "%");
                colorButton5.setText(Integer.toString(dataRefresh.getInt("spnVd5", 0)) + "%");
                colorButton6.setText(Integer.toString(dataRefresh.getInt("spnVd6", 0)) + "%");
                colorButton7.setText(Integer.toString(dataRefresh.getInt("spnVd7", 0)) + "%");
                colorButton8.setText(Integer.toString(dataRefresh.getInt("spnVd8", 0)) + "%");
                colorButton9.setText(Integer.toString(dataRefresh.getInt("spnVd9", 0)) + "%");
                colorButton10.setText(Integer.toString(dataRefresh.getInt("spnVd10", 0)) + "%");
                break;
        }
    }
    //end refreshFromPreferences
}
