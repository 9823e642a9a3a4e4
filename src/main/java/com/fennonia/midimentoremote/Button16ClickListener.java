/*
 * Turns a click on button 16 into MIDI program-change or control-change sends, chosen by the
 * function and channel stored under keys ending in 16. onClick reads them each press. It either
 * moves the static per-channel counter (currentPage for A, currentOffset for B, currentLevel for
 * C) or advances the static button16 toggle fields. Each message built by a MainActivity static
 * method goes to the held activity's sendMessage. The pending flags flagK, flagL and flagM are
 * shared with the other buttons. A set flag makes the next Next or Prev press on that channel
 * clear it and resend without stepping. Toggle presses also write to MainActivity.button16View,
 * which must already be set.
 */
package com.fennonia.midimentoremote;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

/**
 * Listener for button 16, working the same way as button 15. It reads keys ending in 16 and
 * keeps its toggle state in the button16 fields. The PC counters are static on MainActivity and
 * shared, so a press here moves the same value a button 15 press on that channel would.
 */
class Button16ClickListener implements View.OnClickListener {

    /**
     * Used only to call sendMessage. Message building goes through MainActivity's static methods.
     */
    final MainActivity mainActivity;
    final SharedPreferences preferences;

    /**
     * The activity is used only for queuing writes. The preferences are queried on every press.
     */
    Button16ClickListener(MainActivity activity, SharedPreferences sharedPreferences) {
        mainActivity = activity;
        this.preferences = sharedPreferences;
    }

    /**
     * Each case sends at most one program change, or one or two control changes. A pending flag is
     * consumed in place of a step rather than by leaving the case early.
     */
    @Override
    public void onClick(View v) {
        // Both values are fetched per press, so settings edits take effect immediately. When
        // nothing is stored, 0 selects channel A and Next PC.
        int channel = preferences.getInt("Ch16", 0);
        int function = preferences.getInt("Func16", 0);
        // Function values other than 0 to 5 fall through and send nothing.
        switch (function) {
            case 0: // Next PC; a pending skip resends the current PC instead of stepping
                // Only channels 0, 1 and 2 act, mapped to 'A', 'B' and 'C'. Any other value
                // changes no counter and queues no write.
                if (channel == 0) {
                    // Example: currentPage 20 with flagK set clears flagK and sends 20, and the
                    // following press sends 21.
                    if (MainActivity.flagK) {
                        MainActivity.flagK = false;
                    } else {
                        // The counter is held at 127 rather than wrapped, so pressing at the top
                        // resends 127.
                        if (MainActivity.currentPage < 127) ++MainActivity.currentPage;
                    }
                    // This single send follows the if-else, so it carries the counter after either
                    // the resend path or the step.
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
                        // The braced form behaves like the other channels: currentLevel rises only
                        // while below 127.
                        if (MainActivity.currentLevel < 127) {
                            ++MainActivity.currentLevel;
                        }
                    }
                    mainActivity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'C', MainActivity.currentLevel));
                }
                // A channel value outside 0 to 2 reaches here with no counter moved and no flag
                // cleared.
                break;

            case 1: // Prev PC; a pending skip resends the current PC instead of stepping
                if (channel == 0) {
                    // Example: currentPage 3 with flagK clear becomes 2 and 2 is sent. With flagK
                    // set it stays 3 and 3 is sent.
                    if (MainActivity.flagK) {
                        MainActivity.flagK = false;
                    } else {
                        // The counter is held at 0, so pressing at the bottom resends 0.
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
                    // The flag is checked first. Only when it is clear does a level above 0 drop
                    // by one.
                    if (MainActivity.flagM)
                        MainActivity.flagM = false;
                    else if (MainActivity.currentLevel > 0)
                        --MainActivity.currentLevel;
                    mainActivity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'C', MainActivity.currentLevel));
                }
                break;

            case 2: // Goto PC #
                // Stored value taken as is. Example: PCGoto16 of 12 sets the selected counter to
                // 12 and sends 12, and a Next press afterwards sends 13.
                int pc = preferences.getInt("PCGoto16", 0);
                if (channel == 0) {
                    // The pending skip is cleared so the following Next or Prev press moves from
                    // the new value instead of repeating it.
                    if (MainActivity.flagK) {
                        MainActivity.flagK = false;
                    }
                    MainActivity.currentPage = pc;
                    mainActivity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                } else if (channel == 1) {
                    if (MainActivity.flagL) {
                        MainActivity.flagL = false;
                    }
                    // Only the chosen channel's counter is replaced. The other two are left as
                    // they were.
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
                // The CC number and value go out as stored, with 0 when unset.
                int control1 = preferences.getInt("CC1_16", 0);
                int value1 = preferences.getInt("CC1v_16", 0);

                // CC cases change neither counters nor pending flags, so a flag set earlier still
                // applies to the next Next or Prev press.
                if (channel == 0) {
                    mainActivity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', control1, value1));
                } else if (channel == 1) {
                    mainActivity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', control1, value1));
                } else if (channel == 2) {
                    mainActivity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', control1, value1));
                }
                break;

            case 4: // standard CC1 & CC2 macro
                // On each press CC1 is queued first and CC2 second, both on one channel.
                control1 = preferences.getInt("CC1_16", 0);
                value1 = preferences.getInt("CC1v_16", 0);
                // Declared here and reused by case 5 the same way.
                int control2 = preferences.getInt("CC2_16", 0);
                int value2 = preferences.getInt("CC2v_16", 0);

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

                // All four values are read before the state check, since the branch taken below
                // picks which pair to send.
                control1 = preferences.getInt("CC1_16", 0);
                value1 = preferences.getInt("CC1v_16", 0);
                control2 = preferences.getInt("CC2_16", 0);
                value2 = preferences.getInt("CC2v_16", 0);

                // This listener only ever sets button16Enabled to true. The colour change runs on
                // the first press alone, and every later press alternates between the branches
                // below. For example, press 1 sends CC1 with Tx1, press 2 sends CC2 with Tx2, and
                // press 3 returns to CC1 with Tx1.
                if (!MainActivity.button16Enabled) {  // first push = turn on
                    MainActivity.button16Enabled = true;
                    // The colour is set in this first-press branch only. Later presses change just
                    // the text.
                    MainActivity.button16View.setTextColor(Color.parseColor("#d6d6d6"));
                    MainActivity.button16View.setText(preferences.getString("Tx1_16", ""));

                    // The channel comes from this press's read, so a channel change between
                    // presses moves the toggle to the new channel without resetting it.
                    if (channel == 0) {   // run cc1
                        mainActivity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', control1, value1));
                    } else if (channel == 1) {
                        mainActivity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', control1, value1));
                    } else if (channel == 2) {
                        mainActivity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', control1, value1));
                    }
                    // False marks Tx1 as shown and CC2 as the next CC to send.
                    MainActivity.button16UseAltText = false;

                } else {  //button is ON
                    // False means Tx1 is shown and CC2 goes out now. True means Tx2 is shown and
                    // the else branch sends CC1.
                    if (!MainActivity.button16UseAltText) {
                        if (channel == 0) {   // run cc2
                            mainActivity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', control2, value2));
                        } else if (channel == 1) {
                            mainActivity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', control2, value2));
                        } else if (channel == 2) {
                            mainActivity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', control2, value2));
                        }
                        // Text is updated after the CC2 send, while the CC1 branch below updates
                        // it first. Both leave the label matching the CC just sent.
                        MainActivity.button16View.setText(preferences.getString("Tx2_16", ""));
                        // True marks Tx2 as shown, so the next press sends CC1 and restores Tx1.
                        MainActivity.button16UseAltText = true;

                    } else {
                        MainActivity.button16View.setText(preferences.getString("Tx1_16", ""));

                        if (channel == 0) {   // run cc1
                            mainActivity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', control1, value1));
                        } else if (channel == 1) {
                            mainActivity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', control1, value1));
                        } else if (channel == 2) {
                            mainActivity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', control1, value1));
                        }
                        // Returns the toggle to the state the first press left, so while enabled
                        // the sends alternate CC2, CC1, CC2.
                        MainActivity.button16UseAltText = false;
                    }
                }
                // The static toggle fields survive the break, so changing Func16 away and back to
                // 5 resumes the same alternation.
                break;
        }
    }
}
