/*
 * Turns a click on button 15 into MIDI program-change or control-change sends, using the function
 * and channel stored under keys ending in 15. Each press reads those two settings. It then either
 * moves the shared static counter for channel A, B or C (currentPage, currentOffset or
 * currentLevel) or walks this button's static toggle state. Each message is built by a
 * MainActivity static method and passed to the held activity's sendMessage. A set flagK, flagL or
 * flagM makes the next step press clear the flag and resend the current program instead of moving
 * it. Toggle presses also write to MainActivity.button15View, which has to be set before the first
 * such press.
 */
package com.fennonia.midimentoremote;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

/**
 * Listener for button 15. Every setting it reads sits under a key ending in 15. The PC
 * counters it moves are static on MainActivity, so all button listeners step the same value for each
 * channel.
 */
class Button15ClickListener implements View.OnClickListener {

    /**
     * Needed only for sendMessage. The builders are static and are called on MainActivity
     * directly.
     */
    final MainActivity mainActivity;
    final SharedPreferences preferences;

    /**
     * The activity is kept only to queue writes. The preferences are read on each press rather
     * than cached here.
     */
    Button15ClickListener(MainActivity activity, SharedPreferences sharedPreferences) {
        mainActivity = activity;
        this.preferences = sharedPreferences;
    }

    /**
     * A pending flag here does not end the case early. The flag is cleared in place of the step,
     * and the single send after the if-else covers both paths.
     */
    @Override
    public void onClick(View v) {
        // Channel and function are read on every press, so a settings change applies to the next
        // press without replacing the listener. With nothing stored, both read 0, which means
        // channel A and Next PC.
        int channel = preferences.getInt("Ch15", 0);
        int function = preferences.getInt("Func15", 0);

        // A function value outside 0 to 5 matches no case and sends nothing.
        switch (function) {
            case 0: // Next PC; a pending skip resends the current PC instead of stepping
                // Channels 0, 1 and 2 map to 'A', 'B' and 'C'. Any other channel leaves the
                // counters alone and sends nothing.
                if (channel == 0) {
                    // Example: currentPage 9 with flagK set clears flagK and sends 9, and the next
                    // press steps to 10 and sends 10.
                    if (MainActivity.flagK) {
                        MainActivity.flagK = false;
                    } else {
                        // The counter stops at 127 and does not wrap, so a press at 127 resends
                        // 127.
                        if (MainActivity.currentPage < 127) ++MainActivity.currentPage;
                    }
                    // One send serves both the resend and the step, and it always carries the
                    // counter's value after the if-else.
                    mainActivity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                } else if (channel == 1) {
                    if (MainActivity.flagL) {
                        MainActivity.flagL = false;
                    } else {
                        if (MainActivity.currentOffset < 127) ++MainActivity.currentOffset;
                    }
                    mainActivity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'B', MainActivity.currentOffset));
                } else if (channel == 2) {
                    if (MainActivity.flagM) {
                        MainActivity.flagM = false;
                    } else {
                        if (MainActivity.currentLevel < 127) ++MainActivity.currentLevel;
                    }
                    mainActivity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'C', MainActivity.currentLevel));
                }
                // Channels outside 0 to 2 reach this break having sent nothing and cleared no
                // flag.
                break;

            case 1: // Prev PC; a pending skip resends the current PC instead of stepping
                if (channel == 0) {
                    // Example: currentPage 0 with flagK clear stays 0 and 0 is sent. With flagK
                    // set, only the flag is cleared and 0 is still sent.
                    if (MainActivity.flagK) {
                        MainActivity.flagK = false;
                    } else {
                        // The counter stops at 0, so repeated presses at the bottom keep resending
                        // 0.
                        if (MainActivity.currentPage > 0) --MainActivity.currentPage;
                    }
                    mainActivity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                } else if (channel == 1) {
                    if (MainActivity.flagL) {
                        MainActivity.flagL = false;
                    } else {
                        if (MainActivity.currentOffset > 0) --MainActivity.currentOffset;
                    }
                    mainActivity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'B', MainActivity.currentOffset));
                } else if (channel == 2) {
                    // Braceless form of the same rule. The flag takes priority, and only with it
                    // clear does a nonzero level drop by one.
                    if (MainActivity.flagM)
                        MainActivity.flagM = false;
                    else if (MainActivity.currentLevel > 0)
                        --MainActivity.currentLevel;
                    mainActivity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'C', MainActivity.currentLevel));
                }
                break;

            case 2: // Goto PC #
                // Copied into the counter as stored. Example: PCGoto15 of 64 sets the chosen
                // channel's counter to 64 and sends 64, and a Prev press afterwards sends 63.
                int pc = preferences.getInt("PCGoto15", 0);
                if (channel == 0) {
                    // Any pending skip is dropped, so the next Next or Prev press steps away from
                    // the target instead of resending it.
                    if (MainActivity.flagK) {
                        MainActivity.flagK = false;
                    }
                    MainActivity.currentPage = pc;
                    mainActivity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                } else if (channel == 1) {
                    if (MainActivity.flagL) {
                        MainActivity.flagL = false;
                    }
                    // Only the selected channel's counter changes. The other two keep their
                    // values.
                    MainActivity.currentOffset = pc;
                    mainActivity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'B', MainActivity.currentOffset));
                } else if (channel == 2) {
                    if (MainActivity.flagM) {
                        MainActivity.flagM = false;
                    }
                    MainActivity.currentLevel = pc;
                    mainActivity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'C', MainActivity.currentLevel));
                }
                break;

            case 3:  // standard CC
                // The CC number and value are passed exactly as stored.
                int control1 = preferences.getInt("CC1_15", 0);
                int value1 = preferences.getInt("CC1v_15", 0);
                // No counter or flag changes in the CC cases, so a pending flag set before this
                // press still governs the next Next or Prev press.
                if (channel == 0) {
                    mainActivity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', control1, value1));
                } else if (channel == 1) {
                    mainActivity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', control1, value1));
                } else if (channel == 2) {
                    mainActivity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', control1, value1));
                }
                break;

            case 4: // standard CC1 & CC2 macro
                // CC1 is always queued before CC2, on the same channel.
                control1 = preferences.getInt("CC1_15", 0);
                value1 = preferences.getInt("CC1v_15", 0);
                // control2 and value2 are declared here and reused by case 5 in the same way.
                int control2 = preferences.getInt("CC2_15", 0);
                int value2 = preferences.getInt("CC2v_15", 0);

                if (channel == 0) {
                    mainActivity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', control1, value1));
                    mainActivity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', control2, value2));
                } else if (channel == 1) {
                    mainActivity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', control1, value1));
                    mainActivity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', control2, value2));
                } else if (channel == 2) {
                    mainActivity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', control1, value1));
                    mainActivity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', control2, value2));
                }
                break;

            case 5:  // two CCs w/ toggle

                // All four values are read up front because the branch taken below decides which
                // pair is sent.
                control1 = preferences.getInt("CC1_15", 0);
                value1 = preferences.getInt("CC1v_15", 0);
                control2 = preferences.getInt("CC2_15", 0);
                value2 = preferences.getInt("CC2v_15", 0);

                // button15Enabled is set here and never cleared in this listener. The grey colour
                // and first setup therefore happen on the first press only, and later presses
                // alternate between the two branches below. For example, press 1 sends CC1 and
                // shows Tx1, press 2 sends CC2 and shows Tx2, and press 3 sends CC1 and shows Tx1.
                if (!MainActivity.button15Enabled) {  // first push = turn on
                    MainActivity.button15Enabled = true;
                    // Only this first-press branch sets the colour. Later presses change the text
                    // alone.
                    MainActivity.button15View.setTextColor(Color.parseColor("#d6d6d6"));
                    MainActivity.button15View.setText(preferences.getString("Tx1_15", ""));

                    // The channel is read per press, so changing it mid-toggle sends the next CC
                    // on the new channel and keeps the toggle position.
                    if (channel == 0) {   // run cc1
                        mainActivity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', control1, value1));
                    } else if (channel == 1) {
                        mainActivity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', control1, value1));
                    } else if (channel == 2) {
                        mainActivity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', control1, value1));
                    }
                    // False means the next press sends CC2. It also records that Tx1 is the text
                    // shown.
                    MainActivity.button15UseAltText = false;

                } else {  //button is ON
                    // False means Tx1 is showing, so this press sends CC2. True means Tx2 is
                    // showing, so CC1 follows instead.
                    if (!MainActivity.button15UseAltText) {
                        if (channel == 0) {   // run cc2
                            mainActivity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', control2, value2));
                        } else if (channel == 1) {
                            mainActivity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', control2, value2));
                        } else if (channel == 2) {
                            mainActivity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', control2, value2));
                        }
                        // The label changes after the send here but before it in the CC1 branch
                        // below. Either way the view ends on the text for the CC just sent.
                        MainActivity.button15View.setText(preferences.getString("Tx2_15", ""));
                        // True means the next press goes back to CC1 and Tx1.
                        MainActivity.button15UseAltText = true;

                    } else {
                        MainActivity.button15View.setText(preferences.getString("Tx1_15", ""));

                        if (channel == 0) {   // run cc1
                            mainActivity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', control1, value1));
                        } else if (channel == 1) {
                            mainActivity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', control1, value1));
                        } else if (channel == 2) {
                            mainActivity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', control1, value1));
                        }
                        // This is the same state the first press leaves, so the enabled cycle
                        // repeats every two presses.
                        MainActivity.button15UseAltText = false;
                    }
                }
                // The toggle fields keep their values after the break, so setting Func15 back to 5
                // later continues from the last position instead of starting over.
                break;
        }
    }
}
