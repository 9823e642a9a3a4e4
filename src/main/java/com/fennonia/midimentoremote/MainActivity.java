package com.fennonia.midimentoremote;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The views and state are static so the static builders and updateRowVisibility can reach them
 * without an instance.
 */
public class MainActivity extends BaseActivity {
    // rows holding the buttons
    static LinearLayout bankLayout1, bankLayout2, bankLayout3, bankLayout4, bankLayout5, bankLayout6, bankLayout7, bankLayout8, bankLayout9, bankLayout10, bankLayout11, bankLayout12, bankLayout13, bankLayout14, bankLayout15, bankLayout16, bankLayout17, bankLayout18, bankLayout19, bankLayout20;
    // rows holding the sliders
    static LinearLayout groupLayout1, groupLayout2, groupLayout3, groupLayout4, groupLayout5, groupLayout6, groupLayout7, groupLayout8, groupLayout9, groupLayout10;

    static TextView button1View, button2View, button3View, button4View, button5View, button6View, button7View, button8View, button9View, button10View, button11View, button12View, button13View, button14View, button15View, button16View, button17View, button18View, button19View, button20View;
    static TextView button1Label, button2Label, button3Label, button4Label, button5Label, button6Label, button7Label, button8Label, button9Label, button10Label, button11Label, button12Label, button13Label, button14Label, button15Label, button16Label, button17Label, button18Label, button19Label, button20Label;
    static TextView colorButton1, colorButton2, colorButton3, colorButton4, colorButton5, colorButton6, colorButton7, colorButton8, colorButton9, colorButton10;
    static TextView sliderLabel1, sliderLabel2, sliderLabel3, sliderLabel4, sliderLabel5, sliderLabel6, sliderLabel7, sliderLabel8, sliderLabel9, sliderLabel10;

    static SeekBar slider1, slider2, slider3, slider4, slider5, slider6, slider7, slider8, slider9, slider10;

    /**
     * The 20 Enabled flags and the 20 UseAltText flags are per button and start false.
     */
    static boolean button1Enabled = false, button2Enabled = false, button3Enabled = false, button4Enabled = false, button5Enabled = false, button6Enabled = false, button7Enabled = false, button8Enabled = false, button9Enabled = false, button10Enabled = false, button11Enabled = false, button12Enabled = false, button13Enabled = false, button14Enabled = false, button15Enabled = false, button16Enabled = false, button17Enabled = false, button18Enabled = false, button19Enabled = false, button20Enabled = false, button1UseAltText = false, button2UseAltText = false, button3UseAltText = false, button4UseAltText = false, button5UseAltText = false, button6UseAltText = false, button7UseAltText = false, button8UseAltText = false, button9UseAltText = false, button10UseAltText = false, button11UseAltText = false, button12UseAltText = false, button13UseAltText = false, button14UseAltText = false, button15UseAltText = false, button16UseAltText = false, button17UseAltText = false, button18UseAltText = false, button19UseAltText = false, button20UseAltText = false;

    long startTime = System.currentTimeMillis();
    long pollIntervalMs = 50L;

    /**
     * Holds the last status byte computed by either builder, not only program change statuses.
     */
    static int programChangeStatus, currentIndex, controlIndex;
    static char letterToProcess;
    static TextView scanButton, generateButton;

    // establish variables
    static int sliderValue1 = 0;
    static int sliderValue2 = 0;
    static int currentPreset = 0;
    static int currentBank = 0;
    static int currentGroup = 0;
    static int currentSlot = 0;
    static int currentEffect = 0;
    static int currentValue = 0;
    static int currentMode = 0;
    static int currentChannel = 0;
    static int currentPage = 0;
    static int currentOffset = 0;
    static int currentLevel = 0;

    static String sliderChannel1 = "";
    static String sliderChannel2 = "";
    static String sliderChannel3 = "";
    static String sliderChannel4 = "";
    static String sliderChannel5 = "";
    static String sliderChannel6 = "";
    static String sliderChannel7 = "";
    static String sliderChannel8 = "";
    static String sliderChannel9 = "";
    static String sliderChannel10 = "";

    static boolean stateFlag1 = true, stateFlag2 = true, stateFlag3 = true;

    /**
     * Builds the program change message as "R2", the status byte in decimal, then the program
     * number as three digits. For example, channel 1 and program 5 give "R2192005".
     */
    static String buildProgramChangeCode (Context context, char channelLetter, int programChangeNo){

        String channelByteLSnibbleString = "", programChangeNoString = "";

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

            switch (channelLetter) {
                case 'A':  // channel A
                    // Channel numbers are stored 1-based and default to 1 when unset. Subtracting
                    // 1 gives the status byte's low nibble, so channel 1 becomes 0.
                    channelByteLSnibbleString = String.valueOf(preferences.getInt("ChANo", 1) -1);
                    // 192 is the program change status for the first channel. Channel 10 gives 192
                    // + 9 = 201.
                    programChangeStatus = 192 + (Integer.parseInt(channelByteLSnibbleString));
                    break;
                case 'B':  // channel B
                    channelByteLSnibbleString = String.valueOf(preferences.getInt("ChBNo", 1) -1);
                    programChangeStatus = 192 + (Integer.parseInt(channelByteLSnibbleString));
                    break;
                case 'C':  // channel C
                    channelByteLSnibbleString = String.valueOf(preferences.getInt("ChCNo", 1) -1);
                    programChangeStatus = 192 + (Integer.parseInt(channelByteLSnibbleString));
                    break;
                default:
                    break;
            }

        // build value to send, the program change value
        if (programChangeNo < 10)
            programChangeNoString = "00" + programChangeNo;  // will be a 3-digit string
        else if (programChangeNo < 100)
            programChangeNoString = "0" + programChangeNo;
        else
            programChangeNoString = String.valueOf(programChangeNo);

        // This tests the shared static field, which both builders write. A letter other than A, B
        // or C does not set it here.
        if (programChangeStatus > 191)  // check if fits MIDI Status Byte range of program change messages
            return ("R2" + programChangeStatus + programChangeNoString);
        else
            return ("Z");  // 'Z' means invalid
    }

    /**
     * Builds the control change message as "R3", the status byte, then the control number and the
     * value, each as three digits. For example, channel 2, control 7 and value 100 give
     * "R3177007100".
     */
    static String buildControlChangeCode(Context context, char channelLetter, int controlNo, int controlValue){

        String channelByteLSnibbleString = "", controlNoString = "", controlValueString = "";

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        switch (channelLetter) {
            case 'A':  // channel A
                channelByteLSnibbleString = String.valueOf(preferences.getInt("ChANo", 1) - 1);
                // 176 is the control change status for the first channel. Channel 3 gives 176 + 2
                // = 178.
                programChangeStatus = 176 + (Integer.parseInt(channelByteLSnibbleString));
                break;
            case 'B':  // channel B
                channelByteLSnibbleString = String.valueOf(preferences.getInt("ChBNo", 1) - 1);
                programChangeStatus = 176 + (Integer.parseInt(channelByteLSnibbleString));
                break;
            case 'C':  // channel C
                channelByteLSnibbleString = String.valueOf(preferences.getInt("ChCNo", 1) - 1);
                programChangeStatus = 176 + (Integer.parseInt(channelByteLSnibbleString));
                break;
            default:
                break;
        }

        // build codes to send, the control change message and value
        if (controlNo < 10)
            controlNoString = "00" + controlNo;  // will be a 3-digit string
        else if (controlNo < 100)
            controlNoString = "0" + controlNo;
        else controlNoString = String.valueOf(controlNo);

        // The value is padded the same way as the control number, so the number and value fields
        // can be split by position. For example, 7 becomes "007" and 42 becomes "042".
        if (controlValue < 10)
            controlValueString = "00" + controlValue;
        else if (controlValue < 100)
            controlValueString = "0" + controlValue;
        else controlValueString = String.valueOf(controlValue);

        // A status of at least 176 means a channel letter set it. An invalid request returns the
        // single character "Z" with no fields.
        if (programChangeStatus > 175)  // check if fits MIDI Status Byte range of control change messages
            return("R3" + programChangeStatus + controlNoString + controlValueString);
        else
            return ("Z");  // 'Z' means invalid
    }

    /**
     * Shows the first BtnNo button rows and the first SldNo slider rows, and hides the rest. Every
     * row layout must be assigned before this is called.
     */
    static void updateRowVisibility (Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing count reads as 0, which leaves every row hidden.
        int numberOfButtons = preferences.getInt( "BtnNo", 0);
        int numberOfSliders = preferences.getInt( "SldNo", 0);

        // Every row is hidden first so that lowering a count also hides rows that were shown by an
        // earlier call.
        bankLayout1.setVisibility(View.GONE);
        bankLayout2.setVisibility(View.GONE);
        bankLayout3.setVisibility(View.GONE);
        bankLayout4.setVisibility(View.GONE);
        bankLayout5.setVisibility(View.GONE);
        bankLayout6.setVisibility(View.GONE);
        bankLayout7.setVisibility(View.GONE);
        bankLayout8.setVisibility(View.GONE);
        bankLayout9.setVisibility(View.GONE);
        bankLayout10.setVisibility(View.GONE);
        bankLayout11.setVisibility(View.GONE);
        bankLayout12.setVisibility(View.GONE);
        bankLayout13.setVisibility(View.GONE);
        bankLayout14.setVisibility(View.GONE);
        bankLayout15.setVisibility(View.GONE);
        bankLayout16.setVisibility(View.GONE);
        bankLayout17.setVisibility(View.GONE);
        bankLayout18.setVisibility(View.GONE);
        bankLayout19.setVisibility(View.GONE);
        bankLayout20.setVisibility(View.GONE);

        groupLayout1.setVisibility(View.GONE);
        groupLayout2.setVisibility(View.GONE);
        groupLayout3.setVisibility(View.GONE);
        groupLayout4.setVisibility(View.GONE);
        groupLayout5.setVisibility(View.GONE);
        groupLayout6.setVisibility(View.GONE);
        groupLayout7.setVisibility(View.GONE);
        groupLayout8.setVisibility(View.GONE);
        groupLayout9.setVisibility(View.GONE);
        groupLayout10.setVisibility(View.GONE);

        // Each row shows when the count exceeds its index minus one, so a count of 3 shows rows 1
        // to 3. A count above 20 shows all button rows, and a count above 10 shows all slider
        // rows.
        if ( numberOfButtons > 0)
            bankLayout1.setVisibility(View.VISIBLE);
        if ( numberOfButtons > 1)
            bankLayout2.setVisibility(View.VISIBLE);
        if ( numberOfButtons >2)
            bankLayout3.setVisibility(View.VISIBLE);
        if ( numberOfButtons >3)
            bankLayout4.setVisibility(View.VISIBLE);
        if ( numberOfButtons >4)
            bankLayout5.setVisibility(View.VISIBLE);
        if ( numberOfButtons >5)
            bankLayout6.setVisibility(View.VISIBLE);
        if ( numberOfButtons >6)
            bankLayout7.setVisibility(View.VISIBLE);
        if ( numberOfButtons >7)
            bankLayout8.setVisibility(View.VISIBLE);
        if ( numberOfButtons >8)
            bankLayout9.setVisibility(View.VISIBLE);
        if ( numberOfButtons >9)
            bankLayout10.setVisibility(View.VISIBLE);
        if ( numberOfButtons >10)
            bankLayout11.setVisibility(View.VISIBLE);
        if ( numberOfButtons >11)
            bankLayout12.setVisibility(View.VISIBLE);
        if ( numberOfButtons >12)
            bankLayout13.setVisibility(View.VISIBLE);
        if ( numberOfButtons >13)
            bankLayout14.setVisibility(View.VISIBLE);
        if ( numberOfButtons >14)
            bankLayout15.setVisibility(View.VISIBLE);
        if ( numberOfButtons >15)
            bankLayout16.setVisibility(View.VISIBLE);
        if ( numberOfButtons >16)
            bankLayout17.setVisibility(View.VISIBLE);
        if ( numberOfButtons >17)
            bankLayout18.setVisibility(View.VISIBLE);
        if ( numberOfButtons >18)
            bankLayout19.setVisibility(View.VISIBLE);
        if ( numberOfButtons >19)
            bankLayout20.setVisibility(View.VISIBLE);


        if ( numberOfSliders > 0)
            groupLayout1.setVisibility(View.VISIBLE);
        if ( numberOfSliders > 1)
            groupLayout2.setVisibility(View.VISIBLE);
        if ( numberOfSliders >2)
            groupLayout3.setVisibility(View.VISIBLE);
        if ( numberOfSliders >3)
            groupLayout4.setVisibility(View.VISIBLE);
        if ( numberOfSliders >4)
            groupLayout5.setVisibility(View.VISIBLE);
        if ( numberOfSliders >5)
            groupLayout6.setVisibility(View.VISIBLE);
        if ( numberOfSliders >6)
            groupLayout7.setVisibility(View.VISIBLE);
        if ( numberOfSliders >7)
            groupLayout8.setVisibility(View.VISIBLE);
        if ( numberOfSliders >8)
            groupLayout9.setVisibility(View.VISIBLE);
        if ( numberOfSliders >9)
            groupLayout10.setVisibility(View.VISIBLE);
    }
}
