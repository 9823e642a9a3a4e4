/*
 * Builds a remote-control screen of up to 20 configurable buttons and 10 slider rows, all drawn
 * from values in the default SharedPreferences. It also formats MIDI program change and control
 * change messages as decimal digit strings. onCreate binds every view into static fields, then
 * calls updateRowVisibility, refreshButtonViews with 0 and refreshFromPreferences with 0 before
 * any listener is attached, so those methods find their views in place and the startup redraw
 * reaches no slider callback. The static fields outlive any single activity instance, and the
 * static methods that take only a Context read and write the toggle flags, slider percentages and
 * channel letters kept there. buildProgramChangeCode and buildControlChangeCode look up the
 * channel number for letter A, B or C, share the statusByte field, and return an "R2" or "R3"
 * string, or "Z" when no status in range results. Lifecycle callbacks go on to the BaseActivity
 * hooks, and connection states appear as text on the scan button.
 */
package com.fennonia.midimentoremote;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 *
 * Main Activity representing main window
 *
 * Main screen. It binds 20 buttons, 10 slider rows, their labels and layouts to static fields,
 * wires each one to its own listener, and forwards lifecycle callbacks to the BaseActivity process
 * hooks.
 *
 * The views and state are static so the static builders and updateRowVisibility can reach them
 * without an instance.
 *
 * The button views and toggle flags live in static fields, so the static refreshButtonViews can
 * redraw them given only a Context, which it uses just to open the default shared preferences.
 */
public class MainActivity extends BaseActivity {

    /**
     * Static, so listener classes and static helpers can reach the views without an activity
     * reference. Each onCreate overwrites them, so they always point at the views of the most
     * recently created instance.
     */
    // rows holding the buttons
    static LinearLayout bankLayout1, bankLayout2, bankLayout3, bankLayout4, bankLayout5, bankLayout6, bankLayout7, bankLayout8, bankLayout9,
            bankLayout10, bankLayout11, bankLayout12, bankLayout13, bankLayout14, bankLayout15, bankLayout16, bankLayout17,
            bankLayout18, bankLayout19, bankLayout20;
    // rows holding the sliders
    static LinearLayout groupLayout1, groupLayout2, groupLayout3, groupLayout4, groupLayout5, groupLayout6,
            groupLayout7, groupLayout8, groupLayout9, groupLayout10;

    /**
     * Description labels above each button, one per bank row. refreshButtonViews fills them with
     * text such as "Btn1(A) : PC Up", built from the FuncN, ChN, PCGotoN and CC preference keys
     * for the same index. They show what a button is set to do, not the button's own face text.
     */
    static TextView button1Label, button2Label, button3Label, button4Label, button5Label;
    static TextView button6Label, button7Label, button8Label, button9Label, button10Label;
    static TextView button11Label, button12Label, button13Label, button14Label, button15Label;
    static TextView button16Label, button17Label, button18Label, button19Label, button20Label;
    /**
     * The tappable views for buttons 1 to 20. refreshButtonViews sets each background drawable
     * from BtnColorN and each text and text color from Tx1_N, Tx2_N and the toggle flags. onCreate
     * gives every one a click listener and a long-click listener.
     */
    static TextView button1View, button2View, button3View, button4View, button5View;
    static TextView button6View, button7View, button8View, button9View, button10View;
    static TextView button11View, button12View, button13View, button14View, button15View;
    static TextView button16View, button17View, button18View, button19View, button20View;
    /**
     * Per-button toggle flags. refreshButtonViews reads them only for function 5, where false
     * paints the text #696969 and true paints it #d6d6d6. All start false, and refreshButtonViews
     * sets them back to false for the button numbers it is asked to clear.
     */
    static boolean button1Enabled = false, button2Enabled = false, button3Enabled = false, button4Enabled = false, button5Enabled = false;
    static boolean button6Enabled = false, button7Enabled = false, button8Enabled = false, button9Enabled = false, button10Enabled = false;
    static boolean button11Enabled = false, button12Enabled = false, button13Enabled = false, button14Enabled = false, button15Enabled = false;
    static boolean button16Enabled = false, button17Enabled = false, button18Enabled = false, button19Enabled = false, button20Enabled = false;
    /**
     * Per-button choice of face text for function 5: false shows the Tx1_N preference and true
     * shows Tx2_N. Each is cleared together with the matching Enabled flag, so a button reset
     * through refreshButtonViews shows its first text in #696969 when its function is 5.
     */
    static boolean button1UseAltText = false, button2UseAltText = false, button3UseAltText = false, button4UseAltText = false, button5UseAltText = false;
    static boolean button6UseAltText = false, button7UseAltText = false, button8UseAltText = false, button9UseAltText = false, button10UseAltText = false;
    static boolean button11UseAltText = false, button12UseAltText = false, button13UseAltText = false, button14UseAltText = false, button15UseAltText = false;
    static boolean button16UseAltText = false, button17UseAltText = false, button18UseAltText = false, button19UseAltText = false, button20UseAltText = false;

    //slider list
    static SeekBar slider1, slider2, slider3, slider4, slider5;
    /**
     * SeekBars for slider rows 1 to 10. refreshFromPreferences sets each maximum to the span
     * spnVMN minus spnVmN and each progress from the stored percentage. onCreate attaches a change
     * listener to each only after that first refresh has run.
     */
    static SeekBar slider6, slider7, slider8, slider9, slider10;

    //text view for show labels on the top sliders
    static TextView sliderLabel1, sliderLabel2, sliderLabel3, sliderLabel4, sliderLabel5;
    /**
     * Labels over the sliders. refreshFromPreferences writes them as " SldN(letter) : text :
     * value%", taking the letter from sliderChannelN and the text from sTxN.
     */
    static TextView sliderLabel6, sliderLabel7, sliderLabel8, sliderLabel9, sliderLabel10;

    //text view for show buttons color
    static TextView colorButton1, colorButton2, colorButton3, colorButton4, colorButton5;
    /**
     * One colored button per slider row. Its background follows spnBtnColorN and its text is the
     * stored percentage followed by a % sign. onCreate gives it a SliderN click listener and a
     * SliderN long-click listener.
     */
    static TextView colorButton6, colorButton7, colorButton8, colorButton9, colorButton10;

    //sliders value
    static int sliderValue1 = 0;
    /**
     * Last percentage loaded for each slider from spnVdN (default 5). The field holds the percent
     * itself, not the SeekBar progress: with default keys sliderValue1 is 5 while slider1's
     * progress computes to 0.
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
     * Channel letter "A", "B" or "C" for each slider, derived from the sldChN index 0, 1 or 2.
     * They stay empty until refreshFromPreferences first runs. An index outside 0 to 2 leaves the
     * previous letter in place, so if that is the first refresh the label reads "SldN()".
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

    /**
     * Instance field, unlike the static fields around it. It is set from the wall clock in
     * milliseconds each time an activity object is constructed.
     */
    long startTime = System.currentTimeMillis();
    long pollIntervalMs = 50L;

    /**
     * statusByte holds the status most recently computed by either builder. Both builders write it
     * before they test it, so after any call it holds that call's status, or 0 when the letter was
     * not A, B or C.
     */
    static int statusByte, currentIndex, sliderProgress;
    /**
     * Inside both builders a parameter with the same name hides this field, so neither builder
     * reads or writes it.
     */
    static char channelLetter;
    /**
     * updateConnectionLabel writes the connection state text into this view. onCreate gives it a
     * ScanClickListener built with the activity.
     */
    static TextView scanButton;
    static TextView settingsButton;

    // establish variables
    // current states for various settings
    static int currentPage = 0;
    static int currentOffset = 0;
    static int currentLevel = 0;

    static boolean flagK = true, flagL = true, flagM = true;

    /**
     * Returns "R2" followed by the status byte and a three-digit program number, or "Z" when no
     * valid status results. The status is 192 plus the channel number stored for the letter, minus
     * one, so ChBNo = 2 with programChangeNo = 5 gives 193 and "005", and the result is
     * "R2193005". It needs the Context only to open the default preferences, and it overwrites the
     * shared statusByte on every call.
     */
    static String buildProgramChangeCode (Context context, char channelLetter, int programChangeNo){

        // Both strings start empty. Only the A, B and C cases fill the channel string, and it is
        // used just to compute statusByte. The program string is always filled by the padding
        // steps below.
        String channelByteLSnibbleString = "", programChangeNoString = "";

            // Preferences are read again on each call, so a channel number stored since the
            // previous call applies to this message without any refresh.
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

            // The match is case-sensitive: 'a', a space or any other char takes the default
            // branch, which leads to "Z" whatever program number was passed.
            switch (channelLetter) {
                case 'A':  // channel A
                    // A missing ChANo counts as 1 and becomes "0". A stored 10 becomes "9".
                    channelByteLSnibbleString = String.valueOf(preferences.getInt("ChANo", 1) -1);
                    // The string is parsed straight back, so the status is 192 plus the stored
                    // number minus one. A stored 10 gives 201, and the default gives 192.
                    statusByte = 192 + (Integer.parseInt(channelByteLSnibbleString));
                    break;
                case 'B':  // channel B
                    // Channel B follows the same rule through ChBNo: a stored 16 becomes "15".
                    channelByteLSnibbleString = String.valueOf(preferences.getInt("ChBNo", 1) -1);
                    // A stored 16 gives 207. A stored 0 gives 191, which fails the range test
                    // below and makes the method return "Z".
                    statusByte = 192 + (Integer.parseInt(channelByteLSnibbleString));
                    break;
                case 'C':  // channel C
                    // Channel C reads ChCNo with the same default of 1.
                    channelByteLSnibbleString = String.valueOf(preferences.getInt("ChCNo", 1) -1);
                    // A stored 4 gives a status of 195. An unset key gives 192, the same as an
                    // unset A or B, so the letter alone does not make the message differ.
                    statusByte = 192 + (Integer.parseInt(channelByteLSnibbleString));
                    break;
                default:  // any other letter is invalid
                    statusByte = 0;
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
        // or C sets it to 0, so an earlier message's status can't pass.
        if (statusByte > 191)  // check if fits MIDI Status Byte range of program change messages
            return ("R2" + statusByte + programChangeNoString);
        else
            return ("Z");  // 'Z' means invalid
    }

    /**
     * Returns "R3" followed by the status byte, the control number padded to three digits and the
     * value padded to three digits, or "Z". The status is 176 plus the stored channel number minus
     * one. Letter 'A' with ChANo = 1, controlNo 7 and controlValue 64 gives 176, "007" and "064",
     * so the result is "R3176007064". Like the program change builder, it rereads preferences and
     * overwrites the shared statusByte on every call.
     */
    static String buildControlChangeCode(Context context, char channelLetter, int controlNo, int controlValue){

        // All three pieces start empty. The padding steps below always fill the control and value
        // strings, while the channel string is filled only for A, B or C.
        String channelByteLSnibbleString = "", controlNoString = "", controlValueString = "";

        // Each channel key defaults to 1, so a letter whose number was never stored gives status
        // 176.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        // Any letter other than upper-case A, B or C takes the default branch, which leads to "Z"
        // whatever control number and value were passed.
        switch (channelLetter) {
            case 'A':  // channel A
                // A stored 1 becomes "0" and a stored 16 becomes "15", so stored numbers from 1 to
                // 16 give statuses from 176 to 191.
                channelByteLSnibbleString = String.valueOf(preferences.getInt("ChANo", 1) - 1);
                // Example: ChANo = 3 gives "2" and a status of 178.
                statusByte = 176 + (Integer.parseInt(channelByteLSnibbleString));
                break;
            case 'B':  // channel B
                // For channel B, a stored 12 gives "11".
                channelByteLSnibbleString = String.valueOf(preferences.getInt("ChBNo", 1) - 1);
                // That makes a status of 187, which passes the range test below.
                statusByte = 176 + (Integer.parseInt(channelByteLSnibbleString));
                break;
            case 'C':  // channel C
                // For channel C, a stored 0 gives "-1".
                channelByteLSnibbleString = String.valueOf(preferences.getInt("ChCNo", 1) - 1);
                // That makes a status of 175, which the range test below rejects, so the method
                // returns "Z".
                statusByte = 176 + (Integer.parseInt(channelByteLSnibbleString));
                break;
            default:  // any other letter is invalid
                statusByte = 0;
                break;
        }

        // build codes to send, the control change message and value
        if (controlNo < 10)
            controlNoString = "00" + controlNo;  // will be a 3-digit string
        else if (controlNo < 100)
            controlNoString = "0" + controlNo;
        else controlNoString = String.valueOf(controlNo);

        // The value is padded like the control number: 5 becomes "005", 64 becomes "064", and 127
        // is used as it stands because it already has three digits.
        if (controlValue < 10)
            controlValueString = "00" + controlValue;
        else if (controlValue < 100)
            controlValueString = "0" + controlValue;
        else controlValueString = String.valueOf(controlValue);

        // Only statuses above 175 pass. When the status and both numbers each have three digits,
        // the result is eleven characters long: "R3" and three groups of three digits.
        if (statusByte > 175)  // check if fits MIDI Status Byte range of control change messages
            return("R3" + statusByte + controlNoString + controlValueString);
        else
            return ("Z");  // 'Z' means invalid
    }

    /**
     * Shows the first BtnNo button rows and the first SldNo slider rows and hides the rest, for
     * counts from 0 to 20 and 0 to 10. Both counts default to 0, so with nothing stored every row
     * is hidden. It reads the static layout fields, so it can run only after onCreate has bound
     * them; called earlier, the first setVisibility would throw a NullPointerException.
     */
    static void updateRowVisibility (Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A count of 20 or more shows all 20 bank rows, and a count of 0 or less shows none,
        // because each row below is tested against its own threshold.
        int numberOfButtons = preferences.getInt( "BtnNo", 0);
        // The slider count works the same way over 10 group rows: 4 shows groups 1 to 4, and 12
        // shows all 10.
        int numberOfSliders = preferences.getInt( "SldNo", 0);

        // Every row is hidden first so that a smaller count takes effect. Lowering BtnNo from 8 to
        // 5 must hide rows 6 to 8, which the show-only checks below could not do on their own.
        // View.GONE also removes a row from layout, so the rows still shown close up with no gaps.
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

        // Slider groups get the same reset, so lowering SldNo hides the groups beyond the new
        // count.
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

        // These are separate if statements, not else-if, so each threshold the count passes adds
        // one row. BtnNo = 3 passes > 0, > 1 and > 2 and shows rows 1 to 3.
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
        // Row 10 needs a count of at least 10, so BtnNo = 9 stops at row 9.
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
        // Row 20 appears only for counts of 20 or more.
        if ( numberOfButtons >19)
            bankLayout20.setVisibility(View.VISIBLE);


        // The same threshold chain runs for the sliders: SldNo = 1 shows only group 1, and SldNo =
        // 0 leaves all ten hidden from the reset above.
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
        // Group 10 needs a count of 10 or more.
        if ( numberOfSliders >9)
            groupLayout10.setVisibility(View.VISIBLE);
    }

    /**
     * Clears toggle flags as chosen by buttonNumber, then redraws all 20 buttons from preferences
     * whatever that number is. The redraw sets the background from BtnColorN, the label from FuncN
     * and ChN plus the CC or PCGoto values, and the face text and text color. A call with 7 resets
     * only button 7's flags yet repaints every button, so any stored change shows after one call.
     * It needs the static views bound by onCreate.
     */
    static void refreshButtonViews(Context context, int buttonNumber){

        // 0 clears the toggle state of every button, 1..20 clears that of a single button
        switch (buttonNumber){
            // onCreate uses this case. The flags are static, so they can carry values from an
            // earlier activity instance in the same process; this case puts every button back to
            // off with its first text.
            case 0 :
                button1Enabled = false;
                button2Enabled = false;
                button3Enabled = false;
                button4Enabled = false;
                button5Enabled = false;
                button6Enabled = false;
                button7Enabled = false;
                button8Enabled = false;
                button9Enabled = false;
                button10Enabled = false;
                button11Enabled = false;
                button12Enabled = false;
                button13Enabled = false;
                button14Enabled = false;
                button15Enabled = false;
                button16Enabled = false;
                button17Enabled = false;
                button18Enabled = false;
                button19Enabled = false;
                button20Enabled = false;
                button1UseAltText = false;
                button2UseAltText = false;
                button3UseAltText = false;
                button4UseAltText = false;
                button5UseAltText = false;
                button6UseAltText = false;
                button7UseAltText = false;
                button8UseAltText = false;
                button9UseAltText = false;
                button10UseAltText = false;
                button11UseAltText = false;
                button12UseAltText = false;
                button13UseAltText = false;
                button14UseAltText = false;
                button15UseAltText = false;
                button16UseAltText = false;
                button17UseAltText = false;
                button18UseAltText = false;
                button19UseAltText = false;
                button20UseAltText = false;
                break;
            // A single-button reset changes only that button's two flags. The other 19 keep their
            // state and are redrawn with it.
            case 1 :
                button1Enabled = false;
                button1UseAltText = false;
                break;
            case 2 :
                button2Enabled = false;
                button2UseAltText = false;
                break;
            case 3 :
                button3Enabled = false;
                button3UseAltText = false;
                break;
            case 4 :
                button4Enabled = false;
                button4UseAltText = false;
                break;
            case 5 :
                button5Enabled = false;
                button5UseAltText = false;
                break;
            case 6 :
                button6Enabled = false;
                button6UseAltText = false;
                break;
            case 7 :
                button7Enabled = false;
                button7UseAltText = false;
                break;
            case 8 :
                button8Enabled = false;
                button8UseAltText = false;
                break;
            case 9 :
                button9Enabled = false;
                button9UseAltText = false;
                break;
            case 10 :
                button10Enabled = false;
                button10UseAltText = false;
                break;
            case 11 :
                button11Enabled = false;
                button11UseAltText = false;
                break;
            case 12 :
                button12Enabled = false;
                button12UseAltText = false;
                break;
            case 13 :
                button13Enabled = false;
                button13UseAltText = false;
                break;
            case 14 :
                button14Enabled = false;
                button14UseAltText = false;
                break;
            case 15 :
                button15Enabled = false;
                button15UseAltText = false;
                break;
            case 16 :
                button16Enabled = false;
                button16UseAltText = false;
                break;
            case 17 :
                button17Enabled = false;
                button17UseAltText = false;
                break;
            case 18 :
                button18Enabled = false;
                button18UseAltText = false;
                break;
            case 19 :
                button19Enabled = false;
                button19UseAltText = false;
                break;
            case 20 :
                button20Enabled = false;
                button20UseAltText = false;
                break;
            // Numbers outside 0 to 20, such as -1 or 21, match no case, so no flag changes, but
            // the redraw below still runs. Such a number therefore acts as a plain repaint.
            default:
        }

        // Opened once here and reused for every read in the redraw below.
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(context);

        //button1
        int color1 = p.getInt("BtnColor1", 0);
        // Values 1 to 7 pick a colored selector drawable. The default 0, and any other number such
        // as 8 or -1, fall through to the white selector.
        if (color1 == 1) {
            button1View.setBackgroundResource(R.drawable.selector_btn_red);
        } else if (color1 == 2) {
            button1View.setBackgroundResource(R.drawable.selector_btn_orange);
        } else if (color1 == 3) {
            button1View.setBackgroundResource(R.drawable.selector_btn_yellow);
        } else if (color1 == 4) {
            button1View.setBackgroundResource(R.drawable.selector_btn_green);
        } else if (color1 == 5) {
            button1View.setBackgroundResource(R.drawable.selector_btn_blue);
        } else if (color1 == 6) {
            button1View.setBackgroundResource(R.drawable.selector_btn_purple);
        } else if (color1 == 7) {
            button1View.setBackgroundResource(R.drawable.selector_btn_sky);
        } else {
            button1View.setBackgroundResource(R.drawable.selector_btn_white);
        }

        //button2
        int color2 = p.getInt("BtnColor2", 0);
        // Button 2 reads BtnColor2 the same way: a stored 4 picks the green selector, and a
        // missing key gives white.
        if (color2 == 1) {
            button2View.setBackgroundResource(R.drawable.selector_btn_red);
        } else if (color2 == 2) {
            button2View.setBackgroundResource(R.drawable.selector_btn_orange);
        } else if (color2 == 3) {
            button2View.setBackgroundResource(R.drawable.selector_btn_yellow);
        } else if (color2 == 4) {
            button2View.setBackgroundResource(R.drawable.selector_btn_green);
        } else if (color2 == 5) {
            button2View.setBackgroundResource(R.drawable.selector_btn_blue);
        } else if (color2 == 6) {
            button2View.setBackgroundResource(R.drawable.selector_btn_purple);
        } else if (color2 == 7) {
            button2View.setBackgroundResource(R.drawable.selector_btn_sky);
        } else {
            button2View.setBackgroundResource(R.drawable.selector_btn_white);
        }

        //button3
        int color3 = p.getInt("BtnColor3", 0);
        // BtnColor3 = 5 picks the blue selector. Each button reads its own key, so the buttons'
        // colors do not affect one another.
        if (color3 == 1) {
            button3View.setBackgroundResource(R.drawable.selector_btn_red);
        } else if (color3 == 2) {
            button3View.setBackgroundResource(R.drawable.selector_btn_orange);
        } else if (color3 == 3) {
            button3View.setBackgroundResource(R.drawable.selector_btn_yellow);
        } else if (color3 == 4) {
            button3View.setBackgroundResource(R.drawable.selector_btn_green);
        } else if (color3 == 5) {
            button3View.setBackgroundResource(R.drawable.selector_btn_blue);
        } else if (color3 == 6) {
            button3View.setBackgroundResource(R.drawable.selector_btn_purple);
        } else if (color3 == 7) {
            button3View.setBackgroundResource(R.drawable.selector_btn_sky);
        } else {
            button3View.setBackgroundResource(R.drawable.selector_btn_white);
        }

        //button4
        int color4 = p.getInt("BtnColor4", 0);
        // For button 4, a stored 7 picks the sky selector.
        if (color4 == 1) {
            button4View.setBackgroundResource(R.drawable.selector_btn_red);
        } else if (color4 == 2) {
            button4View.setBackgroundResource(R.drawable.selector_btn_orange);
        } else if (color4 == 3) {
            button4View.setBackgroundResource(R.drawable.selector_btn_yellow);
        } else if (color4 == 4) {
            button4View.setBackgroundResource(R.drawable.selector_btn_green);
        } else if (color4 == 5) {
            button4View.setBackgroundResource(R.drawable.selector_btn_blue);
        } else if (color4 == 6) {
            button4View.setBackgroundResource(R.drawable.selector_btn_purple);
        } else if (color4 == 7) {
            button4View.setBackgroundResource(R.drawable.selector_btn_sky);
        } else {
            button4View.setBackgroundResource(R.drawable.selector_btn_white);
        }

        //button5
        int color5 = p.getInt("BtnColor5", 0);
        // BtnColor5 = 3 picks the yellow selector.
        if (color5 == 1) {
            button5View.setBackgroundResource(R.drawable.selector_btn_red);
        } else if (color5 == 2) {
            button5View.setBackgroundResource(R.drawable.selector_btn_orange);
        } else if (color5 == 3) {
            button5View.setBackgroundResource(R.drawable.selector_btn_yellow);
        } else if (color5 == 4) {
            button5View.setBackgroundResource(R.drawable.selector_btn_green);
        } else if (color5 == 5) {
            button5View.setBackgroundResource(R.drawable.selector_btn_blue);
        } else if (color5 == 6) {
            button5View.setBackgroundResource(R.drawable.selector_btn_purple);
        } else if (color5 == 7) {
            button5View.setBackgroundResource(R.drawable.selector_btn_sky);
        } else {
            button5View.setBackgroundResource(R.drawable.selector_btn_white);
        }

        //button6
        int color6 = p.getInt("BtnColor6", 0);
        if (color6 == 1) {
            button6View.setBackgroundResource(R.drawable.selector_btn_red);
        } else if (color6 == 2) {
            button6View.setBackgroundResource(R.drawable.selector_btn_orange);
        } else if (color6 == 3) {
            button6View.setBackgroundResource(R.drawable.selector_btn_yellow);
        } else if (color6 == 4) {
            button6View.setBackgroundResource(R.drawable.selector_btn_green);
        } else if (color6 == 5) {
            button6View.setBackgroundResource(R.drawable.selector_btn_blue);
        } else if (color6 == 6) {
            button6View.setBackgroundResource(R.drawable.selector_btn_purple);
        } else if (color6 == 7) {
            button6View.setBackgroundResource(R.drawable.selector_btn_sky);
        } else {
            button6View.setBackgroundResource(R.drawable.selector_btn_white);
        }

        //button7
        int color7 = p.getInt("BtnColor7", 0);
        // BtnColor7 = 1 picks the red selector. The test order does not matter, because each
        // stored value matches at most one branch.
        if (color7 == 1) {
            button7View.setBackgroundResource(R.drawable.selector_btn_red);
        } else if (color7 == 2) {
            button7View.setBackgroundResource(R.drawable.selector_btn_orange);
        } else if (color7 == 3) {
            button7View.setBackgroundResource(R.drawable.selector_btn_yellow);
        } else if (color7 == 4) {
            button7View.setBackgroundResource(R.drawable.selector_btn_green);
        } else if (color7 == 5) {
            button7View.setBackgroundResource(R.drawable.selector_btn_blue);
        } else if (color7 == 6) {
            button7View.setBackgroundResource(R.drawable.selector_btn_purple);
        } else if (color7 == 7) {
            button7View.setBackgroundResource(R.drawable.selector_btn_sky);
        } else {
            button7View.setBackgroundResource(R.drawable.selector_btn_white);
        }

        //button8
        int color8 = p.getInt("BtnColor8", 0);
        if (color8 == 1) {
            button8View.setBackgroundResource(R.drawable.selector_btn_red);
        } else if (color8 == 2) {
            button8View.setBackgroundResource(R.drawable.selector_btn_orange);
        } else if (color8 == 3) {
            button8View.setBackgroundResource(R.drawable.selector_btn_yellow);
        } else if (color8 == 4) {
            button8View.setBackgroundResource(R.drawable.selector_btn_green);
        } else if (color8 == 5) {
            button8View.setBackgroundResource(R.drawable.selector_btn_blue);
        } else if (color8 == 6) {
            button8View.setBackgroundResource(R.drawable.selector_btn_purple);
        } else if (color8 == 7) {
            button8View.setBackgroundResource(R.drawable.selector_btn_sky);
        } else {
            button8View.setBackgroundResource(R.drawable.selector_btn_white);
        }

        //button9
        int color9 = p.getInt("BtnColor9", 0);
        // BtnColor9 = 6 picks the purple selector.
        if (color9 == 1) {
            button9View.setBackgroundResource(R.drawable.selector_btn_red);
        } else if (color9 == 2) {
            button9View.setBackgroundResource(R.drawable.selector_btn_orange);
        } else if (color9 == 3) {
            button9View.setBackgroundResource(R.drawable.selector_btn_yellow);
        } else if (color9 == 4) {
            button9View.setBackgroundResource(R.drawable.selector_btn_green);
        } else if (color9 == 5) {
            button9View.setBackgroundResource(R.drawable.selector_btn_blue);
        } else if (color9 == 6) {
            button9View.setBackgroundResource(R.drawable.selector_btn_purple);
        } else if (color9 == 7) {
            button9View.setBackgroundResource(R.drawable.selector_btn_sky);
        } else {
            button9View.setBackgroundResource(R.drawable.selector_btn_white);
        }

        //button10
        int color10 = p.getInt("BtnColor10", 0);
        if (color10 == 1) {
            button10View.setBackgroundResource(R.drawable.selector_btn_red);
        } else if (color10 == 2) {
            button10View.setBackgroundResource(R.drawable.selector_btn_orange);
        } else if (color10 == 3) {
            button10View.setBackgroundResource(R.drawable.selector_btn_yellow);
        } else if (color10 == 4) {
            button10View.setBackgroundResource(R.drawable.selector_btn_green);
        } else if (color10 == 5) {
            button10View.setBackgroundResource(R.drawable.selector_btn_blue);
        } else if (color10 == 6) {
            button10View.setBackgroundResource(R.drawable.selector_btn_purple);
        } else if (color10 == 7) {
            button10View.setBackgroundResource(R.drawable.selector_btn_sky);
        } else {
            button10View.setBackgroundResource(R.drawable.selector_btn_white);
        }

        //button11
        int color11 = p.getInt("BtnColor11", 0);
        // Buttons 11 to 20 use the same mapping as the first ten: BtnColor11 = 2 picks orange.
        if (color11 == 1) {
            button11View.setBackgroundResource(R.drawable.selector_btn_red);
        } else if (color11 == 2) {
            button11View.setBackgroundResource(R.drawable.selector_btn_orange);
        } else if (color11 == 3) {
            button11View.setBackgroundResource(R.drawable.selector_btn_yellow);
        } else if (color11 == 4) {
            button11View.setBackgroundResource(R.drawable.selector_btn_green);
        } else if (color11 == 5) {
            button11View.setBackgroundResource(R.drawable.selector_btn_blue);
        } else if (color11 == 6) {
            button11View.setBackgroundResource(R.drawable.selector_btn_purple);
        } else if (color11 == 7) {
            button11View.setBackgroundResource(R.drawable.selector_btn_sky);
        } else {
            button11View.setBackgroundResource(R.drawable.selector_btn_white);
        }

        //button12
        int color12 = p.getInt("BtnColor12", 0);
        if (color12 == 1) {
            button12View.setBackgroundResource(R.drawable.selector_btn_red);
        } else if (color12 == 2) {
            button12View.setBackgroundResource(R.drawable.selector_btn_orange);
        } else if (color12 == 3) {
            button12View.setBackgroundResource(R.drawable.selector_btn_yellow);
        } else if (color12 == 4) {
            button12View.setBackgroundResource(R.drawable.selector_btn_green);
        } else if (color12 == 5) {
            button12View.setBackgroundResource(R.drawable.selector_btn_blue);
        } else if (color12 == 6) {
            button12View.setBackgroundResource(R.drawable.selector_btn_purple);
        } else if (color12 == 7) {
            button12View.setBackgroundResource(R.drawable.selector_btn_sky);
        } else {
            button12View.setBackgroundResource(R.drawable.selector_btn_white);
        }

        //button13
        int color13 = p.getInt("BtnColor13", 0);
        // BtnColor13 = 0, the value read when the key is missing, gives white.
        if (color13 == 1) {
            button13View.setBackgroundResource(R.drawable.selector_btn_red);
        } else if (color13 == 2) {
            button13View.setBackgroundResource(R.drawable.selector_btn_orange);
        } else if (color13 == 3) {
            button13View.setBackgroundResource(R.drawable.selector_btn_yellow);
        } else if (color13 == 4) {
            button13View.setBackgroundResource(R.drawable.selector_btn_green);
        } else if (color13 == 5) {
            button13View.setBackgroundResource(R.drawable.selector_btn_blue);
        } else if (color13 == 6) {
            button13View.setBackgroundResource(R.drawable.selector_btn_purple);
        } else if (color13 == 7) {
            button13View.setBackgroundResource(R.drawable.selector_btn_sky);
        } else {
            button13View.setBackgroundResource(R.drawable.selector_btn_white);
        }

        //button14
        int color14 = p.getInt("BtnColor14", 0);
        if (color14 == 1) {
            button14View.setBackgroundResource(R.drawable.selector_btn_red);
        } else if (color14 == 2) {
            button14View.setBackgroundResource(R.drawable.selector_btn_orange);
        } else if (color14 == 3) {
            button14View.setBackgroundResource(R.drawable.selector_btn_yellow);
        } else if (color14 == 4) {
            button14View.setBackgroundResource(R.drawable.selector_btn_green);
        } else if (color14 == 5) {
            button14View.setBackgroundResource(R.drawable.selector_btn_blue);
        } else if (color14 == 6) {
            button14View.setBackgroundResource(R.drawable.selector_btn_purple);
        } else if (color14 == 7) {
            button14View.setBackgroundResource(R.drawable.selector_btn_sky);
        } else {
            button14View.setBackgroundResource(R.drawable.selector_btn_white);
        }

        //button15
        int color15 = p.getInt("BtnColor15", 0);
        // BtnColor15 = 12 matches no colored branch and gives white.
        if (color15 == 1) {
            button15View.setBackgroundResource(R.drawable.selector_btn_red);
        } else if (color15 == 2) {
            button15View.setBackgroundResource(R.drawable.selector_btn_orange);
        } else if (color15 == 3) {
            button15View.setBackgroundResource(R.drawable.selector_btn_yellow);
        } else if (color15 == 4) {
            button15View.setBackgroundResource(R.drawable.selector_btn_green);
        } else if (color15 == 5) {
            button15View.setBackgroundResource(R.drawable.selector_btn_blue);
        } else if (color15 == 6) {
            button15View.setBackgroundResource(R.drawable.selector_btn_purple);
        } else if (color15 == 7) {
            button15View.setBackgroundResource(R.drawable.selector_btn_sky);
        } else {
            button15View.setBackgroundResource(R.drawable.selector_btn_white);
        }

        //button16
        int color16 = p.getInt("BtnColor16", 0);
        if (color16 == 1) {
            button16View.setBackgroundResource(R.drawable.selector_btn_red);
        } else if (color16 == 2) {
            button16View.setBackgroundResource(R.drawable.selector_btn_orange);
        } else if (color16 == 3) {
            button16View.setBackgroundResource(R.drawable.selector_btn_yellow);
        } else if (color16 == 4) {
            button16View.setBackgroundResource(R.drawable.selector_btn_green);
        } else if (color16 == 5) {
            button16View.setBackgroundResource(R.drawable.selector_btn_blue);
        } else if (color16 == 6) {
            button16View.setBackgroundResource(R.drawable.selector_btn_purple);
        } else if (color16 == 7) {
            button16View.setBackgroundResource(R.drawable.selector_btn_sky);
        } else {
            button16View.setBackgroundResource(R.drawable.selector_btn_white);
        }

        //button17
        int color17 = p.getInt("BtnColor17", 0);
        // BtnColor17 = 5 picks the blue selector.
        if (color17 == 1) {
            button17View.setBackgroundResource(R.drawable.selector_btn_red);
        } else if (color17 == 2) {
            button17View.setBackgroundResource(R.drawable.selector_btn_orange);
        } else if (color17 == 3) {
            button17View.setBackgroundResource(R.drawable.selector_btn_yellow);
        } else if (color17 == 4) {
            button17View.setBackgroundResource(R.drawable.selector_btn_green);
        } else if (color17 == 5) {
            button17View.setBackgroundResource(R.drawable.selector_btn_blue);
        } else if (color17 == 6) {
            button17View.setBackgroundResource(R.drawable.selector_btn_purple);
        } else if (color17 == 7) {
            button17View.setBackgroundResource(R.drawable.selector_btn_sky);
        } else {
            button17View.setBackgroundResource(R.drawable.selector_btn_white);
        }

        //button18
        int color18 = p.getInt("BtnColor18", 0);
        if (color18 == 1) {
            button18View.setBackgroundResource(R.drawable.selector_btn_red);
        } else if (color18 == 2) {
            button18View.setBackgroundResource(R.drawable.selector_btn_orange);
        } else if (color18 == 3) {
            button18View.setBackgroundResource(R.drawable.selector_btn_yellow);
        } else if (color18 == 4) {
            button18View.setBackgroundResource(R.drawable.selector_btn_green);
        } else if (color18 == 5) {
            button18View.setBackgroundResource(R.drawable.selector_btn_blue);
        } else if (color18 == 6) {
            button18View.setBackgroundResource(R.drawable.selector_btn_purple);
        } else if (color18 == 7) {
            button18View.setBackgroundResource(R.drawable.selector_btn_sky);
        } else {
            button18View.setBackgroundResource(R.drawable.selector_btn_white);
        }

        //button19
        int color19 = p.getInt("BtnColor19", 0);
        // BtnColor19 = 7 picks the sky selector.
        if (color19 == 1) {
            button19View.setBackgroundResource(R.drawable.selector_btn_red);
        } else if (color19 == 2) {
            button19View.setBackgroundResource(R.drawable.selector_btn_orange);
        } else if (color19 == 3) {
            button19View.setBackgroundResource(R.drawable.selector_btn_yellow);
        } else if (color19 == 4) {
            button19View.setBackgroundResource(R.drawable.selector_btn_green);
        } else if (color19 == 5) {
            button19View.setBackgroundResource(R.drawable.selector_btn_blue);
        } else if (color19 == 6) {
            button19View.setBackgroundResource(R.drawable.selector_btn_purple);
        } else if (color19 == 7) {
            button19View.setBackgroundResource(R.drawable.selector_btn_sky);
        } else {
            button19View.setBackgroundResource(R.drawable.selector_btn_white);
        }

        //button20
        int color20 = p.getInt("BtnColor20", 0);
        // This is the last background. The label and face text passes below run only after all 20
        // backgrounds are set.
        if (color20 == 1) {
            button20View.setBackgroundResource(R.drawable.selector_btn_red);
        } else if (color20 == 2) {
            button20View.setBackgroundResource(R.drawable.selector_btn_orange);
        } else if (color20 == 3) {
            button20View.setBackgroundResource(R.drawable.selector_btn_yellow);
        } else if (color20 == 4) {
            button20View.setBackgroundResource(R.drawable.selector_btn_green);
        } else if (color20 == 5) {
            button20View.setBackgroundResource(R.drawable.selector_btn_blue);
        } else if (color20 == 6) {
            button20View.setBackgroundResource(R.drawable.selector_btn_purple);
        } else if (color20 == 7) {
            button20View.setBackgroundResource(R.drawable.selector_btn_sky);
        } else {
            button20View.setBackgroundResource(R.drawable.selector_btn_white);
        }

        // channel letter; an unknown channel keeps the previous button's letter
        String tempString = "";

        //1
        int function1 = p.getInt("Func1", 0);
        // Button 1 has no earlier button, so a Ch1 outside 0 to 2 leaves the letter as the empty
        // starting string, and the label begins "Btn1()".
        int channel1 = p.getInt("Ch1", 0);
        // Ch1 = 0, which is also the default, gives "A"; 1 gives "B"; 2 gives "C".
        switch (channel1) {
            case 0:
                tempString = "A";
                break;
            case 1:
                tempString = "B";
                break;
            case 2:
                tempString = "C";
                break;
        }

        // Function numbers 0 to 5 each set the label and the face text. Cases 0 to 4 paint the
        // text #d6d6d6 and show Tx1_1 whatever the toggle flags hold. Any other number, such as 6,
        // runs the empty default and leaves the label and face text as they were, while the
        // background above has still been updated.
        switch (function1) {
            case 0:
                // With default keys (Func1 and Ch1 both 0), the label reads "Btn1(A) : PC Up" and
                // the button shows an empty Tx1_1.
                button1Label.setText("Btn1(" + tempString + ") : PC Up");
                button1View.setTextColor(Color.parseColor("#d6d6d6"));
                button1View.setText(p.getString("Tx1_1", ""));
                break;
            case 1:
                button1Label.setText("Btn1(" + tempString + ") : PC Down");
                button1View.setTextColor(Color.parseColor("#d6d6d6"));
                button1View.setText(p.getString("Tx1_1", ""));
                break;
            case 2:
                // PCGoto1 is shown as stored: Ch1 = 2 and PCGoto1 = 12 give "Btn1(C) PC goto 12".
                button1Label.setText("Btn1(" + tempString + ") PC goto " + p.getInt("PCGoto1", 0));
                button1View.setTextColor(Color.parseColor("#d6d6d6"));
                button1View.setText(p.getString("Tx1_1", ""));
                break;
            case 3:
                // One control number and value joined by a dash: CC1_1 = 7 and CC1v_1 = 100 give
                // "Btn1(A) 7-100".
                button1Label.setText("Btn1(" + tempString + ") " + p.getInt("CC1_1", 0) + "-" + p.getInt("CC1v_1", 0));
                button1View.setTextColor(Color.parseColor("#d6d6d6"));
                button1View.setText(p.getString("Tx1_1", ""));
                break;
            case 4:
                // Two pairs joined by "+": CC1_1 = 7, CC1v_1 = 100, CC2_1 = 10 and CC2v_1 = 64
                // give "Btn1(A) 7-100+10-64".
                button1Label.setText("Btn1(" + tempString + ") " + p.getInt("CC1_1", 0) + "-" + p.getInt("CC1v_1", 0) + "+" + p.getInt("CC2_1", 0) + "-" + p.getInt("CC2v_1", 0));
                button1View.setTextColor(Color.parseColor("#d6d6d6"));
                button1View.setText(p.getString("Tx1_1", ""));
                break;
            case 5:
                // Function 5 joins the two pairs with "/" instead of "+". It is the only case
                // whose color and text depend on the toggle flags.
                button1Label.setText("Btn1(" + tempString + ") " + p.getInt("CC1_1", 0) + "-" + p.getInt("CC1v_1", 0) + "/" + p.getInt("CC2_1", 0) + "-" + p.getInt("CC2v_1", 0));
                // Off shows #696969 and on shows #d6d6d6. After a reset with number 0 or 1, this
                // button starts in #696969.
                if (!button1Enabled) {
                    button1View.setTextColor(Color.parseColor("#696969"));
                }
                else{
                    button1View.setTextColor(Color.parseColor("#d6d6d6"));
                }
                // False shows Tx1_1 and true shows Tx2_1. The two flags are read separately, so
                // the color and the text can change independently.
                if (!button1UseAltText) {
                    button1View.setText(p.getString("Tx1_1", ""));
                }
                else {
                    button1View.setText(p.getString("Tx2_1", ""));
                }
                break;
            default:
        }

        //2
        int function2 = p.getInt("Func2", 0);
        // A Ch2 outside 0 to 2 keeps button 1's letter: Ch1 = 1 with Ch2 = 9 gives a label
        // starting "Btn2(B)".
        int channel2 = p.getInt("Ch2", 0);
        switch (channel2) {
            case 0:
                tempString = "A";
                break;
            case 1:
                tempString = "B";
                break;
            case 2:
                tempString = "C";
                break;
        }

        // The same six cases as button 1, with keys ending in _2 and the label prefix "Btn2(".
        switch (function2) {
            case 0:
                button2Label.setText("Btn2(" + tempString + ") : PC Up");
                button2View.setTextColor(Color.parseColor("#d6d6d6"));
                button2View.setText(p.getString("Tx1_2", ""));
                break;
            case 1:
                // Ch2 = 1 with Func2 = 1 gives "Btn2(B) : PC Down", and the button shows Tx1_2 in
                // #d6d6d6.
                button2Label.setText("Btn2(" + tempString + ") : PC Down");
                button2View.setTextColor(Color.parseColor("#d6d6d6"));
                button2View.setText(p.getString("Tx1_2", ""));
                break;
            case 2:
                button2Label.setText("Btn2(" + tempString + ") PC goto " + p.getInt("PCGoto2", 0));
                button2View.setTextColor(Color.parseColor("#d6d6d6"));
                button2View.setText(p.getString("Tx1_2", ""));
                break;
            case 3:
                button2Label.setText("Btn2(" + tempString + ") " + p.getInt("CC1_2", 0) + "-" + p.getInt("CC1v_2", 0));
                button2View.setTextColor(Color.parseColor("#d6d6d6"));
                button2View.setText(p.getString("Tx1_2", ""));
                break;
            case 4:
                button2Label.setText("Btn2(" + tempString + ") " + p.getInt("CC1_2", 0) + "-" + p.getInt("CC1v_2", 0) + "+" + p.getInt("CC2_2", 0) + "-" + p.getInt("CC2v_2", 0));
                button2View.setTextColor(Color.parseColor("#d6d6d6"));
                button2View.setText(p.getString("Tx1_2", ""));
                break;
            case 5:
                button2Label.setText("Btn2(" + tempString + ") " + p.getInt("CC1_2", 0) + "-" + p.getInt("CC1v_2", 0) + "/" + p.getInt("CC2_2", 0) + "-" + p.getInt("CC2v_2", 0));
                // Button 2's toggle state matters only when Func2 is 5. A reset with number 0 or 2
                // returns it to #696969 and Tx1_2.
                if (!button2Enabled) {
                    button2View.setTextColor(Color.parseColor("#696969"));
                }
                else{
                    button2View.setTextColor(Color.parseColor("#d6d6d6"));
                }
                if (!button2UseAltText) {
                    button2View.setText(p.getString("Tx1_2", ""));
                }
                else {
                    button2View.setText(p.getString("Tx2_2", ""));
                }
                break;
            default:
        }

        //3
        int function3 = p.getInt("Func3", 0);
        // Button 3's channel index. When it is unknown, the letter is whatever button 2 left,
        // which may itself have come from button 1.
        int channel3 = p.getInt("Ch3", 0);
        switch (channel3) {
            case 0:
                tempString = "A";
                break;
            case 1:
                tempString = "B";
                break;
            case 2:
                tempString = "C";
                break;
        }

        // Func3 picks the label layout. With Func3 = 3 and CC keys never stored, the label reads
        // "Btn3(A) 0-0".
        switch (function3) {
            case 0:
                button3Label.setText("Btn3(" + tempString + ") : PC Up");
                button3View.setTextColor(Color.parseColor("#d6d6d6"));
                button3View.setText(p.getString("Tx1_3", ""));
                break;
            case 1:
                button3Label.setText("Btn3(" + tempString + ") : PC Down");
                button3View.setTextColor(Color.parseColor("#d6d6d6"));
                button3View.setText(p.getString("Tx1_3", ""));
                break;
            case 2:
                button3Label.setText("Btn3(" + tempString + ") PC goto " + p.getInt("PCGoto3", 0));
                button3View.setTextColor(Color.parseColor("#d6d6d6"));
                button3View.setText(p.getString("Tx1_3", ""));
                break;
            case 3:
                // CC1_3 = 20 and CC1v_3 = 64 on channel B give "Btn3(B) 20-64".
                button3Label.setText("Btn3(" + tempString + ") " + p.getInt("CC1_3", 0) + "-" + p.getInt("CC1v_3", 0));
                button3View.setTextColor(Color.parseColor("#d6d6d6"));
                button3View.setText(p.getString("Tx1_3", ""));
                break;
            case 4:
                button3Label.setText("Btn3(" + tempString + ") " + p.getInt("CC1_3", 0) + "-" + p.getInt("CC1v_3", 0) + "+" + p.getInt("CC2_3", 0) + "-" + p.getInt("CC2v_3", 0));
                button3View.setTextColor(Color.parseColor("#d6d6d6"));
                button3View.setText(p.getString("Tx1_3", ""));
                break;
            case 5:
                button3Label.setText("Btn3(" + tempString + ") " + p.getInt("CC1_3", 0) + "-" + p.getInt("CC1v_3", 0) + "/" + p.getInt("CC2_3", 0) + "-" + p.getInt("CC2v_3", 0));
                // With button3Enabled true and button3UseAltText false, the text shows Tx1_3 in
                // #d6d6d6.
                if (!button3Enabled) {
                    button3View.setTextColor(Color.parseColor("#696969"));
                }
                else{
                    button3View.setTextColor(Color.parseColor("#d6d6d6"));
                }
                if (!button3UseAltText) {
                    button3View.setText(p.getString("Tx1_3", ""));
                }
                else {
                    button3View.setText(p.getString("Tx2_3", ""));
                }
                break;
            default:
        }

        //4
        int function4 = p.getInt("Func4", 0);
        // Ch4 works like the others. Ch4 = 2 gives "C" for this label and for any later button
        // whose channel index is unknown.
        int channel4 = p.getInt("Ch4", 0);
        switch (channel4) {
            case 0:
                tempString = "A";
                break;
            case 1:
                tempString = "B";
                break;
            case 2:
                tempString = "C";
                break;
        }

        // Func4 selects among the same six layouts, reading keys that end in _4.
        switch (function4) {
            case 0:
                button4Label.setText("Btn4(" + tempString + ") : PC Up");
                button4View.setTextColor(Color.parseColor("#d6d6d6"));
                button4View.setText(p.getString("Tx1_4", ""));
                break;
            case 1:
                button4Label.setText("Btn4(" + tempString + ") : PC Down");
                button4View.setTextColor(Color.parseColor("#d6d6d6"));
                button4View.setText(p.getString("Tx1_4", ""));
                break;
            case 2:
                // PCGoto4 defaults to 0, so Func4 = 2 with nothing else stored gives "Btn4(A) PC
                // goto 0".
                button4Label.setText("Btn4(" + tempString + ") PC goto " + p.getInt("PCGoto4", 0));
                button4View.setTextColor(Color.parseColor("#d6d6d6"));
                button4View.setText(p.getString("Tx1_4", ""));
                break;
            case 3:
                button4Label.setText("Btn4(" + tempString + ") " + p.getInt("CC1_4", 0) + "-" + p.getInt("CC1v_4", 0));
                button4View.setTextColor(Color.parseColor("#d6d6d6"));
                button4View.setText(p.getString("Tx1_4", ""));
                break;
            case 4:
                button4Label.setText("Btn4(" + tempString + ") " + p.getInt("CC1_4", 0) + "-" + p.getInt("CC1v_4", 0) + "+" + p.getInt("CC2_4", 0) + "-" + p.getInt("CC2v_4", 0));
                button4View.setTextColor(Color.parseColor("#d6d6d6"));
                button4View.setText(p.getString("Tx1_4", ""));
                break;
            case 5:
                button4Label.setText("Btn4(" + tempString + ") " + p.getInt("CC1_4", 0) + "-" + p.getInt("CC1v_4", 0) + "/" + p.getInt("CC2_4", 0) + "-" + p.getInt("CC2v_4", 0));
                // Button 4's toggle flags are read only here, for function 5.
                if (!button4Enabled) {
                    button4View.setTextColor(Color.parseColor("#696969"));
                }
                else{
                    button4View.setTextColor(Color.parseColor("#d6d6d6"));
                }
                if (!button4UseAltText) {
                    button4View.setText(p.getString("Tx1_4", ""));
                }
                else {
                    button4View.setText(p.getString("Tx2_4", ""));
                }
                break;
            default:
        }

        //5
        int function5 = p.getInt("Func5", 0);
        // Ch5 = 1 gives "B".
        int channel5 = p.getInt("Ch5", 0);
        switch (channel5) {
            case 0:
                tempString = "A";
                break;
            case 1:
                tempString = "B";
                break;
            case 2:
                tempString = "C";
                break;
        }

        // Func5 chooses button 5's label layout.
        switch (function5) {
            case 0:
                button5Label.setText("Btn5(" + tempString + ") : PC Up");
                button5View.setTextColor(Color.parseColor("#d6d6d6"));
                button5View.setText(p.getString("Tx1_5", ""));
                break;
            case 1:
                button5Label.setText("Btn5(" + tempString + ") : PC Down");
                button5View.setTextColor(Color.parseColor("#d6d6d6"));
                button5View.setText(p.getString("Tx1_5", ""));
                break;
            case 2:
                button5Label.setText("Btn5(" + tempString + ") PC goto " + p.getInt("PCGoto5", 0));
                button5View.setTextColor(Color.parseColor("#d6d6d6"));
                button5View.setText(p.getString("Tx1_5", ""));
                break;
            case 3:
                button5Label.setText("Btn5(" + tempString + ") " + p.getInt("CC1_5", 0) + "-" + p.getInt("CC1v_5", 0));
                button5View.setTextColor(Color.parseColor("#d6d6d6"));
                button5View.setText(p.getString("Tx1_5", ""));
                break;
            case 4:
                // CC1_5 = 1, CC1v_5 = 2, CC2_5 = 3 and CC2v_5 = 4 give "Btn5(A) 1-2+3-4".
                button5Label.setText("Btn5(" + tempString + ") " + p.getInt("CC1_5", 0) + "-" + p.getInt("CC1v_5", 0) + "+" + p.getInt("CC2_5", 0) + "-" + p.getInt("CC2v_5", 0));
                button5View.setTextColor(Color.parseColor("#d6d6d6"));
                button5View.setText(p.getString("Tx1_5", ""));
                break;
            case 5:
                button5Label.setText("Btn5(" + tempString + ") " + p.getInt("CC1_5", 0) + "-" + p.getInt("CC1v_5", 0) + "/" + p.getInt("CC2_5", 0) + "-" + p.getInt("CC2v_5", 0));
                if (!button5Enabled) {
                    button5View.setTextColor(Color.parseColor("#696969"));
                }
                else{
                    button5View.setTextColor(Color.parseColor("#d6d6d6"));
                }
                // Tx2_5 defaults to "", so with the alternate text chosen and no Tx2_5 stored, the
                // button shows no text.
                if (!button5UseAltText) {
                    button5View.setText(p.getString("Tx1_5", ""));
                }
                else {
                    button5View.setText(p.getString("Tx2_5", ""));
                }
                break;
            default:
        }

        //6
        int function6 = p.getInt("Func6", 0);
        // Channel index for button 6, with the same fall-back to the previous letter.
        int channel6 = p.getInt("Ch6", 0);
        switch (channel6) {
            case 0:
                tempString = "A";
                break;
            case 1:
                tempString = "B";
                break;
            case 2:
                tempString = "C";
                break;
        }

        // The six cases for button 6, using keys ending in _6.
        switch (function6) {
            case 0:
                button6Label.setText("Btn6(" + tempString + ") : PC Up");
                button6View.setTextColor(Color.parseColor("#d6d6d6"));
                button6View.setText(p.getString("Tx1_6", ""));
                break;
            case 1:
                button6Label.setText("Btn6(" + tempString + ") : PC Down");
                button6View.setTextColor(Color.parseColor("#d6d6d6"));
                button6View.setText(p.getString("Tx1_6", ""));
                break;
            case 2:
                button6Label.setText("Btn6(" + tempString + ") PC goto " + p.getInt("PCGoto6", 0));
                button6View.setTextColor(Color.parseColor("#d6d6d6"));
                button6View.setText(p.getString("Tx1_6", ""));
                break;
            case 3:
                button6Label.setText("Btn6(" + tempString + ") " + p.getInt("CC1_6", 0) + "-" + p.getInt("CC1v_6", 0));
                button6View.setTextColor(Color.parseColor("#d6d6d6"));
                button6View.setText(p.getString("Tx1_6", ""));
                break;
            case 4:
                button6Label.setText("Btn6(" + tempString + ") " + p.getInt("CC1_6", 0) + "-" + p.getInt("CC1v_6", 0) + "+" + p.getInt("CC2_6", 0) + "-" + p.getInt("CC2v_6", 0));
                button6View.setTextColor(Color.parseColor("#d6d6d6"));
                button6View.setText(p.getString("Tx1_6", ""));
                break;
            case 5:
                button6Label.setText("Btn6(" + tempString + ") " + p.getInt("CC1_6", 0) + "-" + p.getInt("CC1v_6", 0) + "/" + p.getInt("CC2_6", 0) + "-" + p.getInt("CC2v_6", 0));
                // With Func6 = 5 and the flag off, the label still lists both pairs, and only the
                // face text dims to #696969.
                if (!button6Enabled) {
                    button6View.setTextColor(Color.parseColor("#696969"));
                }
                else {
                    button6View.setTextColor(Color.parseColor("#d6d6d6"));
                }
                if (!button6UseAltText) {
                    button6View.setText(p.getString("Tx1_6", ""));
                }
                else {
                    button6View.setText(p.getString("Tx2_6", ""));
                }
                break;
            default:
        }

        //7
        int function7 = p.getInt("Func7", 0);
        // Ch7 = 0 gives "A", even when earlier buttons used "B" or "C".
        int channel7 = p.getInt("Ch7", 0);
        switch (channel7) {
            case 0:
                tempString = "A";
                break;
            case 1:
                tempString = "B";
                break;
            case 2:
                tempString = "C";
                break;
        }

        // The six cases for button 7.
        switch (function7) {
            case 0:
                button7Label.setText("Btn7(" + tempString + ") : PC Up");
                button7View.setTextColor(Color.parseColor("#d6d6d6"));
                button7View.setText(p.getString("Tx1_7", ""));
                break;
            case 1:
                button7Label.setText("Btn7(" + tempString + ") : PC Down");
                button7View.setTextColor(Color.parseColor("#d6d6d6"));
                button7View.setText(p.getString("Tx1_7", ""));
                break;
            case 2:
                button7Label.setText("Btn7(" + tempString + ") PC goto " + p.getInt("PCGoto7", 0));
                button7View.setTextColor(Color.parseColor("#d6d6d6"));
                button7View.setText(p.getString("Tx1_7", ""));
                break;
            case 3:
                // CC1_7 = 74 and CC1v_7 = 0 give "Btn7(A) 74-0".
                button7Label.setText("Btn7(" + tempString + ") " + p.getInt("CC1_7", 0) + "-" + p.getInt("CC1v_7", 0));
                button7View.setTextColor(Color.parseColor("#d6d6d6"));
                button7View.setText(p.getString("Tx1_7", ""));
                break;
            case 4:
                button7Label.setText("Btn7(" + tempString + ") " + p.getInt("CC1_7", 0) + "-" + p.getInt("CC1v_7", 0) + "+" + p.getInt("CC2_7", 0) + "-" + p.getInt("CC2v_7", 0));
                button7View.setTextColor(Color.parseColor("#d6d6d6"));
                button7View.setText(p.getString("Tx1_7", ""));
                break;
            case 5:
                button7Label.setText("Btn7(" + tempString + ") " + p.getInt("CC1_7", 0) + "-" + p.getInt("CC1v_7", 0) + "/" + p.getInt("CC2_7", 0) + "-" + p.getInt("CC2v_7", 0));
                if (!button7Enabled) {
                    button7View.setTextColor(Color.parseColor("#696969"));
                }
                else{
                    button7View.setTextColor(Color.parseColor("#d6d6d6"));
                }
                if (!button7UseAltText) {
                    button7View.setText(p.getString("Tx1_7", ""));
                }
                else {
                    button7View.setText(p.getString("Tx2_7", ""));
                }
                break;
            default:
        }

        //8
        int function8 = p.getInt("Func8", 0);
        // Channel index for button 8.
        int channel8 = p.getInt("Ch8", 0);
        switch (channel8) {
            case 0:
                tempString = "A";
                break;
            case 1:
                tempString = "B";
                break;
            case 2:
                tempString = "C";
                break;
        }

        // The six cases for button 8, using keys ending in _8.
        switch (function8) {
            case 0:
                button8Label.setText("Btn8(" + tempString + ") : PC Up");
                button8View.setTextColor(Color.parseColor("#d6d6d6"));
                button8View.setText(p.getString("Tx1_8", ""));
                break;
            case 1:
                button8Label.setText("Btn8(" + tempString + ") : PC Down");
                button8View.setTextColor(Color.parseColor("#d6d6d6"));
                button8View.setText(p.getString("Tx1_8", ""));
                break;
            case 2:
                button8Label.setText("Btn8(" + tempString + ") PC goto " + p.getInt("PCGoto8", 0));
                button8View.setTextColor(Color.parseColor("#d6d6d6"));
                button8View.setText(p.getString("Tx1_8", ""));
                break;
            case 3:
                button8Label.setText("Btn8(" + tempString + ") " + p.getInt("CC1_8", 0) + "-" + p.getInt("CC1v_8", 0));
                button8View.setTextColor(Color.parseColor("#d6d6d6"));
                button8View.setText(p.getString("Tx1_8", ""));
                break;
            case 4:
                button8Label.setText("Btn8(" + tempString + ") " + p.getInt("CC1_8", 0) + "-" + p.getInt("CC1v_8", 0) + "+" + p.getInt("CC2_8", 0) + "-" + p.getInt("CC2v_8", 0));
                button8View.setTextColor(Color.parseColor("#d6d6d6"));
                button8View.setText(p.getString("Tx1_8", ""));
                break;
            case 5:
                // Function 5 for button 8: CC1_8 = 64, CC1v_8 = 127, CC2_8 = 64 and CC2v_8 = 0
                // give "Btn8(A) 64-127/64-0".
                button8Label.setText("Btn8(" + tempString + ") " + p.getInt("CC1_8", 0) + "-" + p.getInt("CC1v_8", 0) + "/" + p.getInt("CC2_8", 0) + "-" + p.getInt("CC2v_8", 0));
                if (!button8Enabled) {
                    button8View.setTextColor(Color.parseColor("#696969"));
                }
                else{
                    button8View.setTextColor(Color.parseColor("#d6d6d6"));
                }
                if (!button8UseAltText) {
                    button8View.setText(p.getString("Tx1_8", ""));
                }
                else {
                    button8View.setText(p.getString("Tx2_8", ""));
                }
                break;
            default:
        }

        //9
        int function9 = p.getInt("Func9", 0);
        // Ch9 = 2 gives "C".
        int channel9 = p.getInt("Ch9", 0);
        switch (channel9) {
            case 0:
                tempString = "A";
                break;
            case 1:
                tempString = "B";
                break;
            case 2:
                tempString = "C";
                break;
        }

        // The six cases for button 9.
        switch (function9) {
            case 0:
                button9Label.setText("Btn9(" + tempString + ") : PC Up");
                button9View.setTextColor(Color.parseColor("#d6d6d6"));
                button9View.setText(p.getString("Tx1_9", ""));
                break;
            case 1:
                button9Label.setText("Btn9(" + tempString + ") : PC Down");
                button9View.setTextColor(Color.parseColor("#d6d6d6"));
                button9View.setText(p.getString("Tx1_9", ""));
                break;
            case 2:
                // PCGoto9 = 127 with Ch9 = 2 gives "Btn9(C) PC goto 127".
                button9Label.setText("Btn9(" + tempString + ") PC goto " + p.getInt("PCGoto9", 0));
                button9View.setTextColor(Color.parseColor("#d6d6d6"));
                button9View.setText(p.getString("Tx1_9", ""));
                break;
            case 3:
                button9Label.setText("Btn9(" + tempString + ") " + p.getInt("CC1_9", 0) + "-" + p.getInt("CC1v_9", 0));
                button9View.setTextColor(Color.parseColor("#d6d6d6"));
                button9View.setText(p.getString("Tx1_9", ""));
                break;
            case 4:
                button9Label.setText("Btn9(" + tempString + ") " + p.getInt("CC1_9", 0) + "-" + p.getInt("CC1v_9", 0) + "+" + p.getInt("CC2_9", 0) + "-" + p.getInt("CC2v_9", 0));
                button9View.setTextColor(Color.parseColor("#d6d6d6"));
                button9View.setText(p.getString("Tx1_9", ""));
                break;
            case 5:
                button9Label.setText("Btn9(" + tempString + ") " + p.getInt("CC1_9", 0) + "-" + p.getInt("CC1v_9", 0) + "/" + p.getInt("CC2_9", 0) + "-" + p.getInt("CC2v_9", 0));
                if (!button9Enabled) {
                    button9View.setTextColor(Color.parseColor("#696969"));
                }
                else{
                    button9View.setTextColor(Color.parseColor("#d6d6d6"));
                }
                if (!button9UseAltText) {
                    button9View.setText(p.getString("Tx1_9", ""));
                }
                else {
                    button9View.setText(p.getString("Tx2_9", ""));
                }
                break;
            default:
        }

        //10
        int function10 = p.getInt("Func10", 0);
        // Channel index for button 10, from Ch10 with default 0.
        int channel10 = p.getInt("Ch10", 0);
        switch (channel10) {
            case 0:
                tempString = "A";
                break;
            case 1:
                tempString = "B";
                break;
            case 2:
                tempString = "C";
                break;
        }

        // The six cases for button 10. With two-digit indexes the label prefix becomes "Btn10(".
        switch (function10) {
            case 0:
                button10Label.setText("Btn10(" + tempString + ") : PC Up");
                button10View.setTextColor(Color.parseColor("#d6d6d6"));
                button10View.setText(p.getString("Tx1_10", ""));
                break;
            case 1:
                button10Label.setText("Btn10(" + tempString + ") : PC Down");
                button10View.setTextColor(Color.parseColor("#d6d6d6"));
                button10View.setText(p.getString("Tx1_10", ""));
                break;
            case 2:
                button10Label.setText("Btn10(" + tempString + ") PC goto " + p.getInt("PCGoto10", 0));
                button10View.setTextColor(Color.parseColor("#d6d6d6"));
                button10View.setText(p.getString("Tx1_10", ""));
                break;
            case 3:
                button10Label.setText("Btn10(" + tempString + ") " + p.getInt("CC1_10", 0) + "-" + p.getInt("CC1v_10", 0));
                button10View.setTextColor(Color.parseColor("#d6d6d6"));
                button10View.setText(p.getString("Tx1_10", ""));
                break;
            case 4:
                button10Label.setText("Btn10(" + tempString + ") " + p.getInt("CC1_10", 0) + "-" + p.getInt("CC1v_10", 0) + "+" + p.getInt("CC2_10", 0) + "-" + p.getInt("CC2v_10", 0));
                button10View.setTextColor(Color.parseColor("#d6d6d6"));
                button10View.setText(p.getString("Tx1_10", ""));
                break;
            case 5:
                // Button 10's function 5 label, for example "Btn10(A) 1-0/1-127".
                button10Label.setText("Btn10(" + tempString + ") " + p.getInt("CC1_10", 0) + "-" + p.getInt("CC1v_10", 0) + "/" + p.getInt("CC2_10", 0) + "-" + p.getInt("CC2v_10", 0));
                if (!button10Enabled) {
                    button10View.setTextColor(Color.parseColor("#696969"));
                }
                else {
                    button10View.setTextColor(Color.parseColor("#d6d6d6"));
                }
                if (!button10UseAltText) {
                    button10View.setText(p.getString("Tx1_10", ""));
                }
                else {
                    button10View.setText(p.getString("Tx2_10", ""));
                }
                break;
            default:
        }

        //11
        int function11 = p.getInt("Func11", 0);
        // Channel index for button 11.
        int channel11 = p.getInt("Ch11", 0);
        switch (channel11) {
            case 0:
                tempString = "A";
                break;
            case 1:
                tempString = "B";
                break;
            case 2:
                tempString = "C";
                break;
        }

        // The six cases for button 11, using keys ending in _11.
        switch (function11) {
            case 0:
                button11Label.setText("Btn11(" + tempString + ") : PC Up");
                button11View.setTextColor(Color.parseColor("#d6d6d6"));
                button11View.setText(p.getString("Tx1_11", ""));
                break;
            case 1:
                button11Label.setText("Btn11(" + tempString + ") : PC Down");
                button11View.setTextColor(Color.parseColor("#d6d6d6"));
                button11View.setText(p.getString("Tx1_11", ""));
                break;
            case 2:
                button11Label.setText("Btn11(" + tempString + ") PC goto " + p.getInt("PCGoto11", 0));
                button11View.setTextColor(Color.parseColor("#d6d6d6"));
                button11View.setText(p.getString("Tx1_11", ""));
                break;
            case 3:
                button11Label.setText("Btn11(" + tempString + ") " + p.getInt("CC1_11", 0) + "-" + p.getInt("CC1v_11", 0));
                button11View.setTextColor(Color.parseColor("#d6d6d6"));
                button11View.setText(p.getString("Tx1_11", ""));
                break;
            case 4:
                button11Label.setText("Btn11(" + tempString + ") " + p.getInt("CC1_11", 0) + "-" + p.getInt("CC1v_11", 0) + "+" + p.getInt("CC2_11", 0) + "-" + p.getInt("CC2v_11", 0));
                button11View.setTextColor(Color.parseColor("#d6d6d6"));
                button11View.setText(p.getString("Tx1_11", ""));
                break;
            case 5:
                button11Label.setText("Btn11(" + tempString + ") " + p.getInt("CC1_11", 0) + "-" + p.getInt("CC1v_11", 0) + "/" + p.getInt("CC2_11", 0) + "-" + p.getInt("CC2v_11", 0));
                if (!button11Enabled) {
                    button11View.setTextColor(Color.parseColor("#696969"));
                }
                else{
                    button11View.setTextColor(Color.parseColor("#d6d6d6"));
                }
                if (!button11UseAltText) {
                    button11View.setText(p.getString("Tx1_11", ""));
                }
                else {
                    button11View.setText(p.getString("Tx2_11", ""));
                }
                break;
            default:
        }

        //12
        int function12 = p.getInt("Func12", 0);
        // Ch12 = 1 gives "B".
        int channel12 = p.getInt("Ch12", 0);
        switch (channel12) {
            case 0:
                tempString = "A";
                break;
            case 1:
                tempString = "B";
                break;
            case 2:
                tempString = "C";
                break;
        }

        // The six cases for button 12.
        switch (function12) {
            case 0:
                button12Label.setText("Btn12(" + tempString + ") : PC Up");
                button12View.setTextColor(Color.parseColor("#d6d6d6"));
                button12View.setText(p.getString("Tx1_12", ""));
                break;
            case 1:
                button12Label.setText("Btn12(" + tempString + ") : PC Down");
                button12View.setTextColor(Color.parseColor("#d6d6d6"));
                button12View.setText(p.getString("Tx1_12", ""));
                break;
            case 2:
                button12Label.setText("Btn12(" + tempString + ") PC goto " + p.getInt("PCGoto12", 0));
                button12View.setTextColor(Color.parseColor("#d6d6d6"));
                button12View.setText(p.getString("Tx1_12", ""));
                break;
            case 3:
                button12Label.setText("Btn12(" + tempString + ") " + p.getInt("CC1_12", 0) + "-" + p.getInt("CC1v_12", 0));
                button12View.setTextColor(Color.parseColor("#d6d6d6"));
                button12View.setText(p.getString("Tx1_12", ""));
                break;
            case 4:
                button12Label.setText("Btn12(" + tempString + ") " + p.getInt("CC1_12", 0) + "-" + p.getInt("CC1v_12", 0) + "+" + p.getInt("CC2_12", 0) + "-" + p.getInt("CC2v_12", 0));
                button12View.setTextColor(Color.parseColor("#d6d6d6"));
                button12View.setText(p.getString("Tx1_12", ""));
                break;
            case 5:
                button12Label.setText("Btn12(" + tempString + ") " + p.getInt("CC1_12", 0) + "-" + p.getInt("CC1v_12", 0) + "/" + p.getInt("CC2_12", 0) + "-" + p.getInt("CC2v_12", 0));
                if (!button12Enabled) {
                    button12View.setTextColor(Color.parseColor("#696969"));
                }
                else{
                    button12View.setTextColor(Color.parseColor("#d6d6d6"));
                }
                if (!button12UseAltText) {
                    button12View.setText(p.getString("Tx1_12", ""));
                }
                else {
                    button12View.setText(p.getString("Tx2_12", ""));
                }
                break;
            default:
        }

        //13
        int function13 = p.getInt("Func13", 0);
        // Channel index for button 13.
        int channel13 = p.getInt("Ch13", 0);
        switch (channel13) {
            case 0:
                tempString = "A";
                break;
            case 1:
                tempString = "B";
                break;
            case 2:
                tempString = "C";
                break;
        }

        // The six cases for button 13. A Func13 of 9 leaves this label as it was.
        switch (function13) {
            case 0:
                button13Label.setText("Btn13(" + tempString + ") : PC Up");
                button13View.setTextColor(Color.parseColor("#d6d6d6"));
                button13View.setText(p.getString("Tx1_13", ""));
                break;
            case 1:
                button13Label.setText("Btn13(" + tempString + ") : PC Down");
                button13View.setTextColor(Color.parseColor("#d6d6d6"));
                button13View.setText(p.getString("Tx1_13", ""));
                break;
            case 2:
                button13Label.setText("Btn13(" + tempString + ") PC goto " + p.getInt("PCGoto13", 0));
                button13View.setTextColor(Color.parseColor("#d6d6d6"));
                button13View.setText(p.getString("Tx1_13", ""));
                break;
            case 3:
                button13Label.setText("Btn13(" + tempString + ") " + p.getInt("CC1_13", 0) + "-" + p.getInt("CC1v_13", 0));
                button13View.setTextColor(Color.parseColor("#d6d6d6"));
                button13View.setText(p.getString("Tx1_13", ""));
                break;
            case 4:
                button13Label.setText("Btn13(" + tempString + ") " + p.getInt("CC1_13", 0) + "-" + p.getInt("CC1v_13", 0) + "+" + p.getInt("CC2_13", 0) + "-" + p.getInt("CC2v_13", 0));
                button13View.setTextColor(Color.parseColor("#d6d6d6"));
                button13View.setText(p.getString("Tx1_13", ""));
                break;
            case 5:
                button13Label.setText("Btn13(" + tempString + ") " + p.getInt("CC1_13", 0) + "-" + p.getInt("CC1v_13", 0) + "/" + p.getInt("CC2_13", 0) + "-" + p.getInt("CC2v_13", 0));
                if (!button13Enabled) {
                    button13View.setTextColor(Color.parseColor("#696969"));
                }
                else{
                    button13View.setTextColor(Color.parseColor("#d6d6d6"));
                }
                if (!button13UseAltText) {
                    button13View.setText(p.getString("Tx1_13", ""));
                }
                else {
                    button13View.setText(p.getString("Tx2_13", ""));
                }
                break;
            default:
        }

        //14
        int function14 = p.getInt("Func14", 0);
        // Ch14 = 2 gives "C".
        int channel14 = p.getInt("Ch14", 0);
        switch (channel14) {
            case 0:
                tempString = "A";
                break;
            case 1:
                tempString = "B";
                break;
            case 2:
                tempString = "C";
                break;
        }

        // The six cases for button 14.
        switch (function14) {
            case 0:
                button14Label.setText("Btn14(" + tempString + ") : PC Up");
                button14View.setTextColor(Color.parseColor("#d6d6d6"));
                button14View.setText(p.getString("Tx1_14", ""));
                break;
            case 1:
                button14Label.setText("Btn14(" + tempString + ") : PC Down");
                button14View.setTextColor(Color.parseColor("#d6d6d6"));
                button14View.setText(p.getString("Tx1_14", ""));
                break;
            case 2:
                button14Label.setText("Btn14(" + tempString + ") PC goto " + p.getInt("PCGoto14", 0));
                button14View.setTextColor(Color.parseColor("#d6d6d6"));
                button14View.setText(p.getString("Tx1_14", ""));
                break;
            case 3:
                button14Label.setText("Btn14(" + tempString + ") " + p.getInt("CC1_14", 0) + "-" + p.getInt("CC1v_14", 0));
                button14View.setTextColor(Color.parseColor("#d6d6d6"));
                button14View.setText(p.getString("Tx1_14", ""));
                break;
            case 4:
                button14Label.setText("Btn14(" + tempString + ") " + p.getInt("CC1_14", 0) + "-" + p.getInt("CC1v_14", 0) + "+" + p.getInt("CC2_14", 0) + "-" + p.getInt("CC2v_14", 0));
                button14View.setTextColor(Color.parseColor("#d6d6d6"));
                button14View.setText(p.getString("Tx1_14", ""));
                break;
            case 5:
                button14Label.setText("Btn14(" + tempString + ") " + p.getInt("CC1_14", 0) + "-" + p.getInt("CC1v_14", 0) + "/" + p.getInt("CC2_14", 0) + "-" + p.getInt("CC2v_14", 0));
                if (!button14Enabled) {
                    button14View.setTextColor(Color.parseColor("#696969"));
                }
                else{
                    button14View.setTextColor(Color.parseColor("#d6d6d6"));
                }
                if (!button14UseAltText) {
                    button14View.setText(p.getString("Tx1_14", ""));
                }
                else {
                    button14View.setText(p.getString("Tx2_14", ""));
                }
                break;
            default:
        }

        //15
        int function15 = p.getInt("Func15", 0);
        // Channel index for button 15.
        int channel15 = p.getInt("Ch15", 0);
        switch (channel15) {
            case 0:
                tempString = "A";
                break;
            case 1:
                tempString = "B";
                break;
            case 2:
                tempString = "C";
                break;
        }

        // The six cases for button 15, using keys ending in _15.
        switch (function15) {
            case 0:
                button15Label.setText("Btn15(" + tempString + ") : PC Up");
                button15View.setTextColor(Color.parseColor("#d6d6d6"));
                button15View.setText(p.getString("Tx1_15", ""));
                break;
            case 1:
                button15Label.setText("Btn15(" + tempString + ") : PC Down");
                button15View.setTextColor(Color.parseColor("#d6d6d6"));
                button15View.setText(p.getString("Tx1_15", ""));
                break;
            case 2:
                button15Label.setText("Btn15(" + tempString + ") PC goto " + p.getInt("PCGoto15", 0));
                button15View.setTextColor(Color.parseColor("#d6d6d6"));
                button15View.setText(p.getString("Tx1_15", ""));
                break;
            case 3:
                button15Label.setText("Btn15(" + tempString + ") " + p.getInt("CC1_15", 0) + "-" + p.getInt("CC1v_15", 0));
                button15View.setTextColor(Color.parseColor("#d6d6d6"));
                button15View.setText(p.getString("Tx1_15", ""));
                break;
            case 4:
                button15Label.setText("Btn15(" + tempString + ") " + p.getInt("CC1_15", 0) + "-" + p.getInt("CC1v_15", 0) + "+" + p.getInt("CC2_15", 0) + "-" + p.getInt("CC2v_15", 0));
                button15View.setTextColor(Color.parseColor("#d6d6d6"));
                button15View.setText(p.getString("Tx1_15", ""));
                break;
            case 5:
                button15Label.setText("Btn15(" + tempString + ") " + p.getInt("CC1_15", 0) + "-" + p.getInt("CC1v_15", 0) + "/" + p.getInt("CC2_15", 0) + "-" + p.getInt("CC2v_15", 0));
                if (!button15Enabled) {
                    button15View.setTextColor(Color.parseColor("#696969"));
                }
                else{
                    button15View.setTextColor(Color.parseColor("#d6d6d6"));
                }
                if (!button15UseAltText) {
                    button15View.setText(p.getString("Tx1_15", ""));
                }
                else {
                    button15View.setText(p.getString("Tx2_15", ""));
                }
                break;
            default:
        }

        //16
        int function16 = p.getInt("Func16", 0);
        // Ch16 outside 0 to 2 keeps button 15's letter.
        int channel16 = p.getInt("Ch16", 0);
        switch (channel16) {
            case 0:
                tempString = "A";
                break;
            case 1:
                tempString = "B";
                break;
            case 2:
                tempString = "C";
                break;
        }

        // The six cases for button 16.
        switch (function16) {
            case 0:
                button16Label.setText("Btn16(" + tempString + ") : PC Up");
                button16View.setTextColor(Color.parseColor("#d6d6d6"));
                button16View.setText(p.getString("Tx1_16", ""));
                break;
            case 1:
                button16Label.setText("Btn16(" + tempString + ") : PC Down");
                button16View.setTextColor(Color.parseColor("#d6d6d6"));
                button16View.setText(p.getString("Tx1_16", ""));
                break;
            case 2:
                button16Label.setText("Btn16(" + tempString + ") PC goto " + p.getInt("PCGoto16", 0));
                button16View.setTextColor(Color.parseColor("#d6d6d6"));
                button16View.setText(p.getString("Tx1_16", ""));
                break;
            case 3:
                button16Label.setText("Btn16(" + tempString + ") " + p.getInt("CC1_16", 0) + "-" + p.getInt("CC1v_16", 0));
                button16View.setTextColor(Color.parseColor("#d6d6d6"));
                button16View.setText(p.getString("Tx1_16", ""));
                break;
            case 4:
                button16Label.setText("Btn16(" + tempString + ") " + p.getInt("CC1_16", 0) + "-" + p.getInt("CC1v_16", 0) + "+" + p.getInt("CC2_16", 0) + "-" + p.getInt("CC2v_16", 0));
                button16View.setTextColor(Color.parseColor("#d6d6d6"));
                button16View.setText(p.getString("Tx1_16", ""));
                break;
            case 5:
                button16Label.setText("Btn16(" + tempString + ") " + p.getInt("CC1_16", 0) + "-" + p.getInt("CC1v_16", 0) + "/" + p.getInt("CC2_16", 0) + "-" + p.getInt("CC2v_16", 0));
                if (!button16Enabled) {
                    button16View.setTextColor(Color.parseColor("#696969"));
                }
                else{
                    button16View.setTextColor(Color.parseColor("#d6d6d6"));
                }
                if (!button16UseAltText) {
                    button16View.setText(p.getString("Tx1_16", ""));
                }
                else {
                    button16View.setText(p.getString("Tx2_16", ""));
                }
                break;
            default:
        }

        //17
        int function17 = p.getInt("Func17", 0);
        // Channel index for button 17.
        int channel17 = p.getInt("Ch17", 0);
        switch (channel17) {
            case 0:
                tempString = "A";
                break;
            case 1:
                tempString = "B";
                break;
            case 2:
                tempString = "C";
                break;
        }

        // The six cases for button 17.
        switch (function17) {
            case 0:
                button17Label.setText("Btn17(" + tempString + ") : PC Up");
                button17View.setTextColor(Color.parseColor("#d6d6d6"));
                button17View.setText(p.getString("Tx1_17", ""));
                break;
            case 1:
                button17Label.setText("Btn17(" + tempString + ") : PC Down");
                button17View.setTextColor(Color.parseColor("#d6d6d6"));
                button17View.setText(p.getString("Tx1_17", ""));
                break;
            case 2:
                button17Label.setText("Btn17(" + tempString + ") PC goto " + p.getInt("PCGoto17", 0));
                button17View.setTextColor(Color.parseColor("#d6d6d6"));
                button17View.setText(p.getString("Tx1_17", ""));
                break;
            case 3:
                button17Label.setText("Btn17(" + tempString + ") " + p.getInt("CC1_17", 0) + "-" + p.getInt("CC1v_17", 0));
                button17View.setTextColor(Color.parseColor("#d6d6d6"));
                button17View.setText(p.getString("Tx1_17", ""));
                break;
            case 4:
                button17Label.setText("Btn17(" + tempString + ") " + p.getInt("CC1_17", 0) + "-" + p.getInt("CC1v_17", 0) + "+" + p.getInt("CC2_17", 0) + "-" + p.getInt("CC2v_17", 0));
                button17View.setTextColor(Color.parseColor("#d6d6d6"));
                button17View.setText(p.getString("Tx1_17", ""));
                break;
            case 5:
                button17Label.setText("Btn17(" + tempString + ") " + p.getInt("CC1_17", 0) + "-" + p.getInt("CC1v_17", 0) + "/" + p.getInt("CC2_17", 0) + "-" + p.getInt("CC2v_17", 0));
                if (!button17Enabled) {
                    button17View.setTextColor(Color.parseColor("#696969"));
                }
                else{
                    button17View.setTextColor(Color.parseColor("#d6d6d6"));
                }
                if (!button17UseAltText) {
                    button17View.setText(p.getString("Tx1_17", ""));
                }
                else {
                    button17View.setText(p.getString("Tx2_17", ""));
                }
                break;
            default:
        }

        //18
        int function18 = p.getInt("Func18", 0);
        // Ch18 = 0 gives "A".
        int channel18 = p.getInt("Ch18", 0);
        switch (channel18) {
            case 0:
                tempString = "A";
                break;
            case 1:
                tempString = "B";
                break;
            case 2:
                tempString = "C";
                break;
        }

        // The six cases for button 18.
        switch (function18) {
            case 0:
                button18Label.setText("Btn18(" + tempString + ") : PC Up");
                button18View.setTextColor(Color.parseColor("#d6d6d6"));
                button18View.setText(p.getString("Tx1_18", ""));
                break;
            case 1:
                button18Label.setText("Btn18(" + tempString + ") : PC Down");
                button18View.setTextColor(Color.parseColor("#d6d6d6"));
                button18View.setText(p.getString("Tx1_18", ""));
                break;
            case 2:
                button18Label.setText("Btn18(" + tempString + ") PC goto " + p.getInt("PCGoto18", 0));
                button18View.setTextColor(Color.parseColor("#d6d6d6"));
                button18View.setText(p.getString("Tx1_18", ""));
                break;
            case 3:
                button18Label.setText("Btn18(" + tempString + ") " + p.getInt("CC1_18", 0) + "-" + p.getInt("CC1v_18", 0));
                button18View.setTextColor(Color.parseColor("#d6d6d6"));
                button18View.setText(p.getString("Tx1_18", ""));
                break;
            case 4:
                button18Label.setText("Btn18(" + tempString + ") " + p.getInt("CC1_18", 0) + "-" + p.getInt("CC1v_18", 0) + "+" + p.getInt("CC2_18", 0) + "-" + p.getInt("CC2v_18", 0));
                button18View.setTextColor(Color.parseColor("#d6d6d6"));
                button18View.setText(p.getString("Tx1_18", ""));
                break;
            case 5:
                button18Label.setText("Btn18(" + tempString + ") " + p.getInt("CC1_18", 0) + "-" + p.getInt("CC1v_18", 0) + "/" + p.getInt("CC2_18", 0) + "-" + p.getInt("CC2v_18", 0));
                if (!button18Enabled) {
                    button18View.setTextColor(Color.parseColor("#696969"));
                }
                else{
                    button18View.setTextColor(Color.parseColor("#d6d6d6"));
                }
                if (!button18UseAltText) {
                    button18View.setText(p.getString("Tx1_18", ""));
                }
                else {
                    button18View.setText(p.getString("Tx2_18", ""));
                }
                break;
            default:
        }

        //19
        int function19 = p.getInt("Func19", 0);
        // Channel index for button 19.
        int channel19 = p.getInt("Ch19", 0);
        switch (channel19) {
            case 0:
                tempString = "A";
                break;
            case 1:
                tempString = "B";
                break;
            case 2:
                tempString = "C";
                break;
        }

        // The six cases for button 19, using keys ending in _19.
        switch (function19) {
            case 0:
                button19Label.setText("Btn19(" + tempString + ") : PC Up");
                button19View.setTextColor(Color.parseColor("#d6d6d6"));
                button19View.setText(p.getString("Tx1_19", ""));
                break;
            case 1:
                button19Label.setText("Btn19(" + tempString + ") : PC Down");
                button19View.setTextColor(Color.parseColor("#d6d6d6"));
                button19View.setText(p.getString("Tx1_19", ""));
                break;
            case 2:
                button19Label.setText("Btn19(" + tempString + ") PC goto " + p.getInt("PCGoto19", 0));
                button19View.setTextColor(Color.parseColor("#d6d6d6"));
                button19View.setText(p.getString("Tx1_19", ""));
                break;
            case 3:
                button19Label.setText("Btn19(" + tempString + ") " + p.getInt("CC1_19", 0) + "-" + p.getInt("CC1v_19", 0));
                button19View.setTextColor(Color.parseColor("#d6d6d6"));
                button19View.setText(p.getString("Tx1_19", ""));
                break;
            case 4:
                button19Label.setText("Btn19(" + tempString + ") " + p.getInt("CC1_19", 0) + "-" + p.getInt("CC1v_19", 0) + "+" + p.getInt("CC2_19", 0) + "-" + p.getInt("CC2v_19", 0));
                button19View.setTextColor(Color.parseColor("#d6d6d6"));
                button19View.setText(p.getString("Tx1_19", ""));
                break;
            case 5:
                button19Label.setText("Btn19(" + tempString + ") " + p.getInt("CC1_19", 0) + "-" + p.getInt("CC1v_19", 0) + "/" + p.getInt("CC2_19", 0) + "-" + p.getInt("CC2v_19", 0));
                if (!button19Enabled) {
                    button19View.setTextColor(Color.parseColor("#696969"));
                }
                else{
                    button19View.setTextColor(Color.parseColor("#d6d6d6"));
                }
                if (!button19UseAltText) {
                    button19View.setText(p.getString("Tx1_19", ""));
                }
                else {
                    button19View.setText(p.getString("Tx2_19", ""));
                }
                break;
            default:
        }

        //20
        int function20 = p.getInt("Func20", 0);
        // Button 20's channel is the last one read. An unknown index here can carry a letter
        // forward through several earlier unknown buttons.
        int channel20 = p.getInt("Ch20", 0);
        switch (channel20) {
            case 0:
                tempString = "A";
                break;
            case 1:
                tempString = "B";
                break;
            case 2:
                tempString = "C";
                break;
        }

        // The six cases for button 20, the last button drawn.
        switch (function20) {
            case 0:
                button20Label.setText("Btn20(" + tempString + ") : PC Up");
                button20View.setTextColor(Color.parseColor("#d6d6d6"));
                button20View.setText(p.getString("Tx1_20", ""));
                break;
            case 1:
                button20Label.setText("Btn20(" + tempString + ") : PC Down");
                button20View.setTextColor(Color.parseColor("#d6d6d6"));
                button20View.setText(p.getString("Tx1_20", ""));
                break;
            case 2:
                button20Label.setText("Btn20(" + tempString + ") PC goto " + p.getInt("PCGoto20", 0));
                button20View.setTextColor(Color.parseColor("#d6d6d6"));
                button20View.setText(p.getString("Tx1_20", ""));
                break;
            case 3:
                button20Label.setText("Btn20(" + tempString + ") " + p.getInt("CC1_20", 0) + "-" + p.getInt("CC1v_20", 0));
                button20View.setTextColor(Color.parseColor("#d6d6d6"));
                button20View.setText(p.getString("Tx1_20", ""));
                break;
            case 4:
                button20Label.setText("Btn20(" + tempString + ") " + p.getInt("CC1_20", 0) + "-" + p.getInt("CC1v_20", 0) + "+" + p.getInt("CC2_20", 0) + "-" + p.getInt("CC2v_20", 0));
                button20View.setTextColor(Color.parseColor("#d6d6d6"));
                button20View.setText(p.getString("Tx1_20", ""));
                break;
            case 5:
                button20Label.setText("Btn20(" + tempString + ") " + p.getInt("CC1_20", 0) + "-" + p.getInt("CC1v_20", 0) + "/" + p.getInt("CC2_20", 0) + "-" + p.getInt("CC2v_20", 0));
                // Button 20's toggle flags are cleared only by a reset with number 0 or 20.
                if (!button20Enabled) {
                    button20View.setTextColor(Color.parseColor("#696969"));
                }
                else{
                    button20View.setTextColor(Color.parseColor("#d6d6d6"));
                }
                if (!button20UseAltText) {
                    button20View.setText(p.getString("Tx1_20", ""));
                }
                else {
                    button20View.setText(p.getString("Tx2_20", ""));
                }
                break;
            default:
        }

    }

    //Update the buttons and sliders label and color after preferences changes
    //c: 0 refreshes all sliders, 1..10 refreshes only that slider
    static void refreshFromPreferences(Context activityContext, int c)
    {
        // Each case reads one slider's channel index, color index, maximum, minimum, percentage
        // and text from preferences and writes them into that slider's static views and fields. A
        // c outside 0 to 10 matches no case and changes nothing. The progress is spnVdN * (spnVMN
        // - spnVmN) / 100 in integer arithmetic, so the stored minimum affects only the span and
        // is never added to the progress.
        SharedPreferences dataRefresh = PreferenceManager.getDefaultSharedPreferences(activityContext);

        // These are reused across cases, and each case assigns them before reading them.
        int tmpValue;
        int tmpMax;
        int tmpProgress;

        switch (c) {
            case 1:    //field1 dataRefresh SLIDER1 update
                // sldCh1 defaults to 0, giving "A". An index outside 0 to 2 leaves sliderChannel1
                // as it was.
                int ch1 = dataRefresh.getInt("sldCh1", 0);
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

                // Any value outside 1 to 7, including the default 0, falls through to the white
                // selector, the same as for the buttons in refreshButtonViews.
                int btnColor1 = dataRefresh.getInt("spnBtnColor1", 0);         //0-White, 1-RED, 2-Orange, 3-Yellow, 4-Green, 5-Blue, 6-Purple, 7-Sky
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

                // The span becomes the SeekBar maximum: with default keys, 10 - 0 = 10.
                slider1.setMax(dataRefresh.getInt("spnVM1", 10) - dataRefresh.getInt("spnVm1", 0));

                // Read as a percentage, not as a SeekBar position.
                tmpValue = dataRefresh.getInt("spnVd1", 5);

                // Computed from the same keys as the maximum just set, so the two are equal.
                tmpMax = dataRefresh.getInt("spnVM1", 10) - dataRefresh.getInt("spnVm1", 0);
                // Integer division truncates: with default keys, 5 * 10 / 100 = 0, so the slider
                // sits at 0 while the label reads 5%. spnVd1 = 50 gives 5.
                tmpProgress = tmpValue * tmpMax / 100;
                // onCreate calls this before it attaches the change listeners, so the startup
                // setProgress reaches none. On a later call, a listener already attached to
                // slider1 is notified if the progress changes.
                slider1.setProgress(tmpProgress);
                // Keeps the percent rather than the progress, so sliderValue1 and the SeekBar
                // position use different scales.
                sliderValue1 = tmpValue;

                // Example: channel B, sTx1 = "Vol" and spnVd1 = 40 give " Sld1(B) : Vol : 40%".
                sliderLabel1.setText(" Sld1(" + sliderChannel1 + ") : " + dataRefresh.getString("sTx1", "") + " : " + tmpValue + "%");

                // This reads spnVd1 with the same default 5 as above, so with no stored value the
                // button and the label both show "5%".
                colorButton1.setText(Integer.toString(dataRefresh.getInt("spnVd1", 5)) + "%");
                break;
            case 2:     //field2 dataRefresh SLIDER2
                // Slider 2's channel index: 1 gives "B", and an unknown index keeps the earlier
                // letter.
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

                // spnVM2 = 127 with spnVm2 = 0 gives a maximum of 127.
                slider2.setMax(dataRefresh.getInt("spnVM2", 10) - dataRefresh.getInt("spnVm2", 0));

                tmpValue = dataRefresh.getInt("spnVd2", 5);

                tmpMax = dataRefresh.getInt("spnVM2", 10) - dataRefresh.getInt("spnVm2", 0);
                // With that span, spnVd2 = 50 gives 6350 / 100 = 63.
                tmpProgress = tmpValue * tmpMax / 100;
                slider2.setProgress(tmpProgress);
                sliderValue2 = tmpValue;

                sliderLabel2.setText(" Sld2(" + sliderChannel2 + ") : " + dataRefresh.getString("sTx2", "") + " : " + tmpValue + "%");
                // A missing spnVd2 shows "5%" here as in the label, because the defaults are the
                // same.
                colorButton2.setText(Integer.toString(dataRefresh.getInt("spnVd2", 5)) + "%");
                break;
            case 3:     //field3 dataRefresh SLIDER3
                // Slider 3's channel index.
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

                // spnVM3 = 100 with spnVm3 = 20 gives a span of 80.
                slider3.setMax(dataRefresh.getInt("spnVM3", 10) - dataRefresh.getInt("spnVm3", 0));

                tmpValue = dataRefresh.getInt("spnVd3", 5);

                tmpMax = dataRefresh.getInt("spnVM3", 10) - dataRefresh.getInt("spnVm3", 0);
                // With that span, spnVd3 = 40 gives 3200 / 100 = 32.
                tmpProgress = tmpValue * tmpMax / 100;
                slider3.setProgress(tmpProgress);
                sliderValue3 = tmpValue;

                // The label shows the stored percentage (40%), not the progress (32).
                sliderLabel3.setText(" Sld3(" + sliderChannel3 + ") : " + dataRefresh.getString("sTx3", "") + " : " + tmpValue + "%");
                colorButton3.setText(Integer.toString(dataRefresh.getInt("spnVd3", 5)) + "%");
                break;
            case 4:     //field4 dataRefresh SLIDER4
                // Slider 4's channel index.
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

                // spnVM4 = 64 with spnVm4 = 0 gives a maximum of 64.
                slider4.setMax(dataRefresh.getInt("spnVM4", 10) - dataRefresh.getInt("spnVm4", 0));

                tmpValue = dataRefresh.getInt("spnVd4", 5);

                tmpMax = dataRefresh.getInt("spnVM4", 10) - dataRefresh.getInt("spnVm4", 0);
                // spnVd4 = 100 gives 6400 / 100 = 64, so 100% puts the slider at its maximum.
                tmpProgress = tmpValue * tmpMax / 100;
                slider4.setProgress(tmpProgress);
                sliderValue4 = tmpValue;

                sliderLabel4.setText(" Sld4(" + sliderChannel4 + ") : " + dataRefresh.getString("sTx4", "") + " : " + tmpValue + "%");
                colorButton4.setText(Integer.toString(dataRefresh.getInt("spnVd4", 5)) + "%");

                break;
            case 5:     //field5 dataRefresh SLIDER5
                // Slider 5's channel index.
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

                slider5.setMax(dataRefresh.getInt("spnVM5", 10) - dataRefresh.getInt("spnVm5", 0));

                tmpValue = dataRefresh.getInt("spnVd5", 5);

                tmpMax = dataRefresh.getInt("spnVM5", 10) - dataRefresh.getInt("spnVm5", 0);
                // spnVd5 = 33 on the default span of 10 gives 330 / 100 = 3.
                tmpProgress = tmpValue * tmpMax / 100;
                slider5.setProgress(tmpProgress);
                sliderValue5 = tmpValue;

                sliderLabel5.setText(" Sld5(" + sliderChannel5 + ") : " + dataRefresh.getString("sTx5", "") + " : " + tmpValue + "%");
                // The button shows "33%" while the SeekBar sits at 3 of 10.
                colorButton5.setText(Integer.toString(dataRefresh.getInt("spnVd5", 5)) + "%");
                break;
            case 6:     //field6 dataRefresh SLIDER6
                // Slider 6's channel index.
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

                // spnVM6 = 127 with spnVm6 = 27 gives a span of 100.
                slider6.setMax(dataRefresh.getInt("spnVM6", 10) - dataRefresh.getInt("spnVm6", 0));

                tmpValue = dataRefresh.getInt("spnVd6", 5);

                tmpMax = dataRefresh.getInt("spnVM6", 10) - dataRefresh.getInt("spnVm6", 0);
                // With a span of 100, the progress equals the percentage: spnVd6 = 25 gives 25.
                tmpProgress = tmpValue * tmpMax / 100;
                slider6.setProgress(tmpProgress);
                sliderValue6 = tmpValue;

                sliderLabel6.setText(" Sld6(" + sliderChannel6 + ") : " + dataRefresh.getString("sTx6", "") + " : " + tmpValue + "%");
                colorButton6.setText(Integer.toString(dataRefresh.getInt("spnVd6", 5)) + "%");
                break;
            case 7:     //field7 dataRefresh SLIDER7
                // Slider 7's channel index.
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

                slider7.setMax(dataRefresh.getInt("spnVM7", 10) - dataRefresh.getInt("spnVm7", 0));

                tmpValue = dataRefresh.getInt("spnVd7", 5);

                tmpMax = dataRefresh.getInt("spnVM7", 10) - dataRefresh.getInt("spnVm7", 0);
                // spnVd7 = 0 gives a progress of 0 for any span.
                tmpProgress = tmpValue * tmpMax / 100;
                slider7.setProgress(tmpProgress);
                sliderValue7 = tmpValue;

                sliderLabel7.setText(" Sld7(" + sliderChannel7 + ") : " + dataRefresh.getString("sTx7", "") + " : " + tmpValue + "%");
                colorButton7.setText(Integer.toString(dataRefresh.getInt("spnVd7", 5)) + "%");
                break;
            case 8:     //field8 dataRefresh SLIDER8
                // Slider 8's channel index.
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

                // spnVM8 = 50 with spnVm8 = 10 gives a span of 40.
                slider8.setMax(dataRefresh.getInt("spnVM8", 10) - dataRefresh.getInt("spnVm8", 0));

                tmpValue = dataRefresh.getInt("spnVd8", 5);

                tmpMax = dataRefresh.getInt("spnVM8", 10) - dataRefresh.getInt("spnVm8", 0);
                // With that span, spnVd8 = 75 gives 3000 / 100 = 30.
                tmpProgress = tmpValue * tmpMax / 100;
                slider8.setProgress(tmpProgress);
                sliderValue8 = tmpValue;

                sliderLabel8.setText(" Sld8(" + sliderChannel8 + ") : " + dataRefresh.getString("sTx8", "") + " : " + tmpValue + "%");
                colorButton8.setText(Integer.toString(dataRefresh.getInt("spnVd8", 5)) + "%");
                break;
            case 9:     //field9 dataRefresh SLIDER9
                // Slider 9's channel index.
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

                slider9.setMax(dataRefresh.getInt("spnVM9", 10) - dataRefresh.getInt("spnVm9", 0));

                tmpValue = dataRefresh.getInt("spnVd9", 5);

                tmpMax = dataRefresh.getInt("spnVM9", 10) - dataRefresh.getInt("spnVm9", 0);
                // On the default span of 10, spnVd9 = 99 gives 990 / 100 = 9, so only 100% reaches
                // the top.
                tmpProgress = tmpValue * tmpMax / 100;
                slider9.setProgress(tmpProgress);
                sliderValue9 = tmpValue;

                sliderLabel9.setText(" Sld9(" + sliderChannel9 + ") : " + dataRefresh.getString("sTx9", "") + " : " + tmpValue + "%");
                colorButton9.setText(Integer.toString(dataRefresh.getInt("spnVd9", 5)) + "%");
                break;
            case 10:     //field10 dataRefresh SLIDER10
                // Slider 10's channel index.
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

                // spnVM10 = 200 with spnVm10 = 100 gives a span of 100.
                slider10.setMax(dataRefresh.getInt("spnVM10", 10) - dataRefresh.getInt("spnVm10", 0));

                tmpValue = dataRefresh.getInt("spnVd10", 5);

                tmpMax = dataRefresh.getInt("spnVM10", 10) - dataRefresh.getInt("spnVm10", 0);
                // With that span, spnVd10 = 10 gives a progress of 10.
                tmpProgress = tmpValue * tmpMax / 100;
                slider10.setProgress(tmpProgress);
                sliderValue10 = tmpValue;

                sliderLabel10.setText(" Sld10(" + sliderChannel10 + ") : " + dataRefresh.getString("sTx10", "") + " : " + tmpValue + "%");
                colorButton10.setText(Integer.toString(dataRefresh.getInt("spnVd10", 5)) + "%");
                break;
            // The all-sliders case works in order: channel letters, then backgrounds, then
            // maximum, progress, value and label per slider, then button texts. The letters must
            // come first because each label reads its sliderChannelN.
            case 0:     //field0 dataRefresh All
                //convert channel index to A B C
                int iCh1 = dataRefresh.getInt("sldCh1", 0);
                // The same index-to-letter step as the single cases, done for all ten before any
                // label is written.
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

                // This is the last letter. After it, every sliderChannelN holds a letter, or its
                // earlier value if its index was unknown.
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
                // Backgrounds use the same 1-to-7 mapping as in the single cases, and anything
                // else gives white.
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
                // colorButton7's background is set from spnBtnColor7 alone, so sliders never share
                // a color setting.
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
                    // The backgrounds are done. The slider passes below rely only on preference
                    // reads and the letters set above.
                    colorButton10.setBackgroundResource(R.drawable.selector_btn_white);
                }

                //Update SLIDER1 with min & Max
                slider1.setMax(dataRefresh.getInt("spnVM1", 10) - dataRefresh.getInt("spnVm1", 0));

                // Slider 1 with default keys: value 5, span 10, progress 0.
                tmpValue = dataRefresh.getInt("spnVd1", 5);

                tmpMax = dataRefresh.getInt("spnVM1", 10) - dataRefresh.getInt("spnVm1", 0);
                // The same truncating formula as in case 1, so a full refresh and a single refresh
                // put the SeekBar in the same place.
                tmpProgress = tmpValue * tmpMax / 100;
                slider1.setProgress(tmpProgress);
                sliderValue1 = tmpValue;
                // Written after sliderChannel1 was set at the top of this case, so the label shows
                // the new letter.
                sliderLabel1.setText(" Sld1(" + sliderChannel1 + ") : " + dataRefresh.getString("sTx1", "") + " : " + tmpValue + "%");

                //Update SLIDER2
                slider2.setMax(dataRefresh.getInt("spnVM2", 10) - dataRefresh.getInt("spnVm2", 0));

                tmpValue = dataRefresh.getInt("spnVd2", 5);

                tmpMax = dataRefresh.getInt("spnVM2", 10) - dataRefresh.getInt("spnVm2", 0);
                // spnVd2 = 50 on a span of 127 again gives 63.
                tmpProgress = tmpValue * tmpMax / 100;
                slider2.setProgress(tmpProgress);
                sliderValue2 = tmpValue;
                sliderLabel2.setText(" Sld2(" + sliderChannel2 + ") : " + dataRefresh.getString("sTx2", "") + " : " + tmpValue + "%");

                //Update SLIDER3
                slider3.setMax(dataRefresh.getInt("spnVM3", 10) - dataRefresh.getInt("spnVm3", 0));

                tmpValue = dataRefresh.getInt("spnVd3", 5);

                tmpMax = dataRefresh.getInt("spnVM3", 10) - dataRefresh.getInt("spnVm3", 0);
                tmpProgress = tmpValue * tmpMax / 100;
                slider3.setProgress(tmpProgress);
                sliderValue3 = tmpValue;
                sliderLabel3.setText(" Sld3(" + sliderChannel3 + ") : " + dataRefresh.getString("sTx3", "") + " : " + tmpValue + "%");

                //Update SLIDER4
                slider4.setMax(dataRefresh.getInt("spnVM4", 10) - dataRefresh.getInt("spnVm4", 0));

                tmpValue = dataRefresh.getInt("spnVd4", 5);

                tmpMax = dataRefresh.getInt("spnVM4", 10) - dataRefresh.getInt("spnVm4", 0);
                tmpProgress = tmpValue * tmpMax / 100;
                slider4.setProgress(tmpProgress);
                sliderValue4 = tmpValue;
                sliderLabel4.setText(" Sld4(" + sliderChannel4 + ") : " + dataRefresh.getString("sTx4", "") + " : " + tmpValue + "%");

                //Update SLIDER5
                slider5.setMax(dataRefresh.getInt("spnVM5", 10) - dataRefresh.getInt("spnVm5", 0));

                tmpValue = dataRefresh.getInt("spnVd5", 5);

                tmpMax = dataRefresh.getInt("spnVM5", 10) - dataRefresh.getInt("spnVm5", 0);
                // spnVd5 = 33 on a span of 10 gives 3.
                tmpProgress = tmpValue * tmpMax / 100;
                slider5.setProgress(tmpProgress);
                sliderValue5 = tmpValue;
                sliderLabel5.setText(" Sld5(" + sliderChannel5 + ") : " + dataRefresh.getString("sTx5", "") + " : " + tmpValue + "%");

                //Update SLIDER6
                slider6.setMax(dataRefresh.getInt("spnVM6", 10) - dataRefresh.getInt("spnVm6", 0));

                tmpValue = dataRefresh.getInt("spnVd6", 5);

                tmpMax = dataRefresh.getInt("spnVM6", 10) - dataRefresh.getInt("spnVm6", 0);
                tmpProgress = tmpValue * tmpMax / 100;
                slider6.setProgress(tmpProgress);
                sliderValue6 = tmpValue;
                sliderLabel6.setText(" Sld6(" + sliderChannel6 + ") : " + dataRefresh.getString("sTx6", "") + " : " + tmpValue + "%");

                //Update SLIDER7
                slider7.setMax(dataRefresh.getInt("spnVM7", 10) - dataRefresh.getInt("spnVm7", 0));

                tmpValue = dataRefresh.getInt("spnVd7", 5);

                tmpMax = dataRefresh.getInt("spnVM7", 10) - dataRefresh.getInt("spnVm7", 0);
                tmpProgress = tmpValue * tmpMax / 100;
                slider7.setProgress(tmpProgress);
                sliderValue7 = tmpValue;
                sliderLabel7.setText(" Sld7(" + sliderChannel7 + ") : " + dataRefresh.getString("sTx7", "") + " : " + tmpValue + "%");

                //Update SLIDER8
                slider8.setMax(dataRefresh.getInt("spnVM8", 10) - dataRefresh.getInt("spnVm8", 0));

                tmpValue = dataRefresh.getInt("spnVd8", 5);

                tmpMax = dataRefresh.getInt("spnVM8", 10) - dataRefresh.getInt("spnVm8", 0);
                tmpProgress = tmpValue * tmpMax / 100;
                slider8.setProgress(tmpProgress);
                sliderValue8 = tmpValue;
                sliderLabel8.setText(" Sld8(" + sliderChannel8 + ") : " + dataRefresh.getString("sTx8", "") + " : " + tmpValue + "%");

                //Update SLIDER9
                slider9.setMax(dataRefresh.getInt("spnVM9", 10) - dataRefresh.getInt("spnVm9", 0));

                tmpValue = dataRefresh.getInt("spnVd9", 5);

                tmpMax = dataRefresh.getInt("spnVM9", 10) - dataRefresh.getInt("spnVm9", 0);
                tmpProgress = tmpValue * tmpMax / 100;
                slider9.setProgress(tmpProgress);
                sliderValue9 = tmpValue;
                sliderLabel9.setText(" Sld9(" + sliderChannel9 + ") : " + dataRefresh.getString("sTx9", "") + " : " + tmpValue + "%");

                //Update SLIDER10
                slider10.setMax(dataRefresh.getInt("spnVM10", 10) - dataRefresh.getInt("spnVm10", 0));

                tmpValue = dataRefresh.getInt("spnVd10", 5);

                tmpMax = dataRefresh.getInt("spnVM10", 10) - dataRefresh.getInt("spnVm10", 0);
                tmpProgress = tmpValue * tmpMax / 100;
                // spnVd10 = 10 on a span of 100 gives 10.
                slider10.setProgress(tmpProgress);
                sliderValue10 = tmpValue;
                sliderLabel10.setText(" Sld10(" + sliderChannel10 + ") : " + dataRefresh.getString("sTx10", "") + " : " + tmpValue + "%");

                //set slider value to button name
                colorButton1.setText(Integer.toString(dataRefresh.getInt("spnVd1", 5)) + "%");
                // The button texts come last and read each spnVdN with default 5. A missing value
                // shows "5%" on the button as on its label.
                colorButton2.setText(Integer.toString(dataRefresh.getInt("spnVd2", 5)) + "%");
                colorButton3.setText(Integer.toString(dataRefresh.getInt("spnVd3", 5)) + "%");
                colorButton4.setText(Integer.toString(dataRefresh.getInt("spnVd4", 5)) + "%");
                colorButton5.setText(Integer.toString(dataRefresh.getInt("spnVd5", 5)) + "%");
                colorButton6.setText(Integer.toString(dataRefresh.getInt("spnVd6", 5)) + "%");
                colorButton7.setText(Integer.toString(dataRefresh.getInt("spnVd7", 5)) + "%");
                colorButton8.setText(Integer.toString(dataRefresh.getInt("spnVd8", 5)) + "%");
                colorButton9.setText(Integer.toString(dataRefresh.getInt("spnVd9", 5)) + "%");
                // The last write of a full refresh. Each button's text matches its slider's
                // sliderValueN.
                colorButton10.setText(Integer.toString(dataRefresh.getInt("spnVd10", 5)) + "%");
                break;
        }
    }
    //end refreshFromPreferences

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The platform setup runs first, because everything below needs the activity initialised.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        LayoutInflater li = getLayoutInflater();
        // A fresh copy of the same layout is inflated without a parent and installed on the next
        // lines, so every findViewById below looks in this copy.
        View v = li.inflate(R.layout.activity_main, null);
        // Keeps the display on while this view is attached.
        v.setKeepScreenOn(true);
        setContentView(v);

        // BaseActivity's create hook runs before any view is bound or any listener is attached.
        onCreateProcess();
        // Called once per activity creation, right after the create hook.
        serialBegin(115200);

        // Application-context preferences, passed to every click and slider listener below. The
        // static refresh methods open their own through this activity.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Bound to a static field so that updateConnectionLabel can write the state text.
        scanButton = (TextView) findViewById(R.id.buttonScan);
        scanButton.setOnClickListener(new ScanClickListener(this));
        settingsButton = (TextView) findViewById(R.id.bGen);
        settingsButton.setOnClickListener(new DialogOpenListener(this));

        // Each assignment overwrites a static field, so after the activity is recreated the fields
        // point at the new instance's views. Labels come from ids bt1 to bt20.
        button1Label = (TextView) findViewById(R.id.bt1);
        button2Label = (TextView) findViewById(R.id.bt2);
        button3Label = (TextView) findViewById(R.id.bt3);
        button4Label = (TextView) findViewById(R.id.bt4);
        button5Label = (TextView) findViewById(R.id.bt5);
        button6Label = (TextView) findViewById(R.id.bt6);
        button7Label = (TextView) findViewById(R.id.bt7);
        button8Label = (TextView) findViewById(R.id.bt8);
        button9Label = (TextView) findViewById(R.id.bt9);
        button10Label = (TextView) findViewById(R.id.bt10);
        button11Label = (TextView) findViewById(R.id.bt11);
        button12Label = (TextView) findViewById(R.id.bt12);
        button13Label = (TextView) findViewById(R.id.bt13);
        button14Label = (TextView) findViewById(R.id.bt14);
        button15Label = (TextView) findViewById(R.id.bt15);
        button16Label = (TextView) findViewById(R.id.bt16);
        button17Label = (TextView) findViewById(R.id.bt17);
        button18Label = (TextView) findViewById(R.id.bt18);
        button19Label = (TextView) findViewById(R.id.bt19);
        button20Label = (TextView) findViewById(R.id.bt20);

        // Slider labels come from ids st1 to st10.
        sliderLabel1 = (TextView) findViewById(R.id.st1);
        sliderLabel2 = (TextView) findViewById(R.id.st2);
        sliderLabel3 = (TextView) findViewById(R.id.st3);
        sliderLabel4 = (TextView) findViewById(R.id.st4);
        sliderLabel5 = (TextView) findViewById(R.id.st5);
        sliderLabel6 = (TextView) findViewById(R.id.st6);
        sliderLabel7 = (TextView) findViewById(R.id.st7);
        sliderLabel8 = (TextView) findViewById(R.id.st8);
        sliderLabel9 = (TextView) findViewById(R.id.st9);
        sliderLabel10 = (TextView) findViewById(R.id.st10);

        // Button rows come from ids lb1 to lb20. updateRowVisibility hides and shows these.
        bankLayout1 = (LinearLayout) findViewById(R.id.lb1);
        bankLayout2 = (LinearLayout) findViewById(R.id.lb2);
        bankLayout3 = (LinearLayout) findViewById(R.id.lb3);
        bankLayout4 = (LinearLayout) findViewById(R.id.lb4);
        bankLayout5 = (LinearLayout) findViewById(R.id.lb5);
        bankLayout6 = (LinearLayout) findViewById(R.id.lb6);
        bankLayout7 = (LinearLayout) findViewById(R.id.lb7);
        bankLayout8 = (LinearLayout) findViewById(R.id.lb8);
        bankLayout9 = (LinearLayout) findViewById(R.id.lb9);
        bankLayout10 = (LinearLayout) findViewById(R.id.lb10);
        bankLayout11 = (LinearLayout) findViewById(R.id.lb11);
        bankLayout12 = (LinearLayout) findViewById(R.id.lb12);
        bankLayout13 = (LinearLayout) findViewById(R.id.lb13);
        bankLayout14 = (LinearLayout) findViewById(R.id.lb14);
        bankLayout15 = (LinearLayout) findViewById(R.id.lb15);
        bankLayout16 = (LinearLayout) findViewById(R.id.lb16);
        bankLayout17 = (LinearLayout) findViewById(R.id.lb17);
        bankLayout18 = (LinearLayout) findViewById(R.id.lb18);
        bankLayout19 = (LinearLayout) findViewById(R.id.lb19);
        bankLayout20 = (LinearLayout) findViewById(R.id.lb20);

        // Button faces come from ids b1 to b20. They get listeners and are redrawn by
        // refreshButtonViews.
        button1View = (TextView) findViewById(R.id.b1);
        button2View = (TextView) findViewById(R.id.b2);
        button3View = (TextView) findViewById(R.id.b3);
        button4View = (TextView) findViewById(R.id.b4);
        button5View = (TextView) findViewById(R.id.b5);
        button6View = (TextView) findViewById(R.id.b6);
        button7View = (TextView) findViewById(R.id.b7);
        button8View = (TextView) findViewById(R.id.b8);
        button9View = (TextView) findViewById(R.id.b9);
        button10View = (TextView) findViewById(R.id.b10);
        button11View = (TextView) findViewById(R.id.b11);
        button12View = (TextView) findViewById(R.id.b12);
        button13View = (TextView) findViewById(R.id.b13);
        button14View = (TextView) findViewById(R.id.b14);
        button15View = (TextView) findViewById(R.id.b15);
        button16View = (TextView) findViewById(R.id.b16);
        button17View = (TextView) findViewById(R.id.b17);
        button18View = (TextView) findViewById(R.id.b18);
        button19View = (TextView) findViewById(R.id.b19);
        button20View = (TextView) findViewById(R.id.b20);

        // Slider-row buttons come from ids sb1 to sb10.
        colorButton1 = (TextView) findViewById(R.id.sb1);
        colorButton2 = (TextView) findViewById(R.id.sb2);
        colorButton3 = (TextView) findViewById(R.id.sb3);
        colorButton4 = (TextView) findViewById(R.id.sb4);
        colorButton5 = (TextView) findViewById(R.id.sb5);
        colorButton6 = (TextView) findViewById(R.id.sb6);
        colorButton7 = (TextView) findViewById(R.id.sb7);
        colorButton8 = (TextView) findViewById(R.id.sb8);
        colorButton9 = (TextView) findViewById(R.id.sb9);
        colorButton10 = (TextView) findViewById(R.id.sb10);

        // Slider groups come from ids lsG1 to lsG10. updateRowVisibility shows and hides them.
        groupLayout1 = (LinearLayout) findViewById(R.id.lsG1);
        groupLayout2 = (LinearLayout) findViewById(R.id.lsG2);
        groupLayout3 = (LinearLayout) findViewById(R.id.lsG3);
        groupLayout4 = (LinearLayout) findViewById(R.id.lsG4);
        groupLayout5 = (LinearLayout) findViewById(R.id.lsG5);
        groupLayout6 = (LinearLayout) findViewById(R.id.lsG6);
        groupLayout7 = (LinearLayout) findViewById(R.id.lsG7);
        groupLayout8 = (LinearLayout) findViewById(R.id.lsG8);
        groupLayout9 = (LinearLayout) findViewById(R.id.lsG9);
        groupLayout10 = (LinearLayout) findViewById(R.id.lsG10);

        // SeekBars come from ids s1 to s10. They must be bound before the refresh sets their
        // maximum and progress.
        slider1 = (SeekBar) findViewById(R.id.s1);
        slider2 = (SeekBar) findViewById(R.id.s2);
        slider3 = (SeekBar) findViewById(R.id.s3);
        slider4 = (SeekBar) findViewById(R.id.s4);
        slider5 = (SeekBar) findViewById(R.id.s5);
        slider6 = (SeekBar) findViewById(R.id.s6);
        slider7 = (SeekBar) findViewById(R.id.s7);
        slider8 = (SeekBar) findViewById(R.id.s8);
        slider9 = (SeekBar) findViewById(R.id.s9);
        slider10 = (SeekBar) findViewById(R.id.s10);

        // All three calls need every static view above to be bound. Moving them earlier would
        // reach null fields.
        updateRowVisibility(this);
        // Number 0 clears every static toggle flag, so state from an earlier instance does not
        // show on a new screen.
        refreshButtonViews(this, 0);
        // Runs before the SeekBar listeners are attached, so its setProgress calls at startup
        // reach no change listener.
        refreshFromPreferences(this, 0);

        // Click listeners receive this activity and the preferences read above, one class per
        // button index.
        button1View.setOnClickListener(new Button1ClickListener(this, preferences));
        button2View.setOnClickListener(new Button2ClickListener(this, preferences));
        button3View.setOnClickListener(new Button3ClickListener(this, preferences));
        button4View.setOnClickListener(new Button4ClickListener(this, preferences));
        button5View.setOnClickListener(new Button5ClickListener(this, preferences));
        button6View.setOnClickListener(new Button6ClickListener(this, preferences));
        button7View.setOnClickListener(new Button7ClickListener(this, preferences));
        button8View.setOnClickListener(new Button8ClickListener(this, preferences));

        button9View.setOnClickListener(new Button9ClickListener(this, preferences));
        button10View.setOnClickListener(new Button10ClickListener(this, preferences));
        button11View.setOnClickListener(new Button11ClickListener(this, preferences));

        button12View.setOnClickListener(new Button12ClickListener(this, preferences));
        button13View.setOnClickListener(new Button13ClickListener(this, preferences));
        button14View.setOnClickListener(new Button14ClickListener(this, preferences));
        button15View.setOnClickListener(new Button15ClickListener(this, preferences));
        button16View.setOnClickListener(new Button16ClickListener(this, preferences));
        button17View.setOnClickListener(new Button17ClickListener(this, preferences));

        button18View.setOnClickListener(new Button18ClickListener(this, preferences));
        button19View.setOnClickListener(new Button19ClickListener(this, preferences));
        button20View.setOnClickListener(new Button20ClickListener(this, preferences));

        // Long-click listeners receive only the activity, one per button.
        button1View.setOnLongClickListener(new DialogLongClick1Listener(this));
        button2View.setOnLongClickListener(new DialogLongClick2Listener(this));
        button3View.setOnLongClickListener(new DialogLongClick3Listener(this));
        button4View.setOnLongClickListener(new DialogLongClick4Listener(this));
        button5View.setOnLongClickListener(new DialogLongClick5Listener(this));
        button6View.setOnLongClickListener(new DialogLongClick6Listener(this));
        button7View.setOnLongClickListener(new DialogLongClick7Listener(this));
        button8View.setOnLongClickListener(new ShowDialog8LongClickListener(this));
        button9View.setOnLongClickListener(new ShowDialog9LongClickListener(this));
        button10View.setOnLongClickListener(new ShowDialog10LongClickListener(this));
        button11View.setOnLongClickListener(new ShowDialog11LongClickListener(this));
        button12View.setOnLongClickListener(new ShowDialog12LongClickListener(this));
        button13View.setOnLongClickListener(new ShowDialog13LongClickListener(this));
        button14View.setOnLongClickListener(new ShowDialog14LongClickListener(this));
        button15View.setOnLongClickListener(new ShowDialog15LongClickListener(this));
        button16View.setOnLongClickListener(new ShowDialog16LongClickListener(this));
        button17View.setOnLongClickListener(new ShowDialog17LongClickListener(this));
        button18View.setOnLongClickListener(new ShowDialog18LongClickListener(this));
        button19View.setOnLongClickListener(new ShowDialog19LongClickListener(this));
        button20View.setOnLongClickListener(new ShowDialog20LongClickListener(this));

        // Tapping a slider row's colored button goes to a SliderNClickListener built with the same
        // preferences.
        colorButton1.setOnClickListener(new Slider1ClickListener(this, preferences));
        colorButton2.setOnClickListener(new Slider2ClickListener(this, preferences));
        colorButton3.setOnClickListener(new Slider3ClickListener(this, preferences));
        colorButton4.setOnClickListener(new Slider4ClickListener(this, preferences));
        colorButton5.setOnClickListener(new Slider5ClickListener(this, preferences));
        colorButton6.setOnClickListener(new Slider6ClickListener(this, preferences));
        colorButton7.setOnClickListener(new Slider7ClickListener(this, preferences));
        colorButton8.setOnClickListener(new Slider8ClickListener(this, preferences));
        colorButton9.setOnClickListener(new Slider9ClickListener(this, preferences));
        colorButton10.setOnClickListener(new Slider10ClickListener(this, preferences));

        // Long-pressing a slider row's button goes to a SliderNLongClickListener built with only
        // the activity.
        colorButton1.setOnLongClickListener(new Slider1LongClickListener(this));
        colorButton2.setOnLongClickListener(new Slider2LongClickListener(this));
        colorButton3.setOnLongClickListener(new Slider3LongClickListener(this));
        colorButton4.setOnLongClickListener(new Slider4LongClickListener(this));
        colorButton5.setOnLongClickListener(new Slider5LongClickListener(this));
        colorButton6.setOnLongClickListener(new Slider6LongClickListener(this));
        colorButton7.setOnLongClickListener(new Slider7LongClickListener(this));
        colorButton8.setOnLongClickListener(new Slider8LongClickListener(this));
        colorButton9.setOnLongClickListener(new Slider9LongClickListener(this));
        colorButton10.setOnLongClickListener(new Slider10LongClickListener(this));

        // Attached last, after refreshFromPreferences has already set each maximum and progress.
        slider1.setOnSeekBarChangeListener(new Slider1ChangeListener(this, preferences));
        slider2.setOnSeekBarChangeListener(new Slider2ChangeListener(this, preferences));
        slider3.setOnSeekBarChangeListener(new Slider3ChangeListener(this, preferences));
        slider4.setOnSeekBarChangeListener(new Slider4ChangeListener(this, preferences));
        slider5.setOnSeekBarChangeListener(new Slider5ChangeListener(this, preferences));
        slider6.setOnSeekBarChangeListener(new Slider6ChangeListener(this, preferences));
        slider7.setOnSeekBarChangeListener(new Slider7ChangeListener(this, preferences));
        slider8.setOnSeekBarChangeListener(new Slider8ChangeListener(this, preferences));
        slider9.setOnSeekBarChangeListener(new Slider9ChangeListener(this, preferences));
        slider10.setOnSeekBarChangeListener(new Slider10ChangeListener(this, preferences));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The BaseActivity hook sees the result before the platform handler runs.
        onActivityResultProcess(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Platform teardown runs first, then the BaseActivity hook.
        super.onDestroy();
        onDestroyProcess();
    }

    @Override
    protected void onStop() {
        // The platform stop runs before the BaseActivity hook.
        super.onStop();
        onStopProcess();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Writes a line to standard output each time the activity resumes, before the resume hook
        // runs.
        System.out.println("BlUNOActivity onResume");
        onResumeProcess();
    }

    @Override
    protected void onPause() {
        // The platform pause runs before the BaseActivity hook.
        super.onPause();
        onPauseProcess();
    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void updateConnectionLabel(ConnectionState state) {
        // Five states set the scan button text. Any other state takes the default branch and
        // leaves the text as it was.
        switch (state) {
            case isConnected:
                scanButton.setText("Connected");
                break;
            case isConnecting:
                scanButton.setText("Connecting");
                break;
            case isToScan:
                scanButton.setText("Scan");
                break;
            case isScanning:
                scanButton.setText("Scanning");
                break;
            case isDisconnecting:
                // This state shows the text "isDisconnecting", while the other four show plain
                // words such as "Connected".
                scanButton.setText("isDisconnecting");
                break;
            default:
                break;
        }
    }

}
