/*
 * Turns a press of button 17 into MIDI messages on one of three channels, chosen by settings keyed
 * with a 17 suffix. The switch over the stored function picks the branch, and each branch picks
 * channel letter 'A', 'B' or 'C' from the stored channel index. The listener holds the activity
 * only to hand each built message to its sendMessage method. Program numbers, resend flags and
 * toggle state live in static MainActivity fields, so any other code that reads or writes those
 * fields sees each change made here. The toggle function also changes button 17's label and colour
 * through a static view reference.
 */
package com.fennonia.midimentoremote;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

/**
 * Handles clicks on button 17. Every setting is read from the preferences on each click, so a
 * change takes effect on the next press without rebuilding the listener.
 */
class Button17ClickListener implements View.OnClickListener {

    /**
     * Receives every message this listener builds through sendMessage; no branch sends any other
     * way.
     */
    final MainActivity activity;
    /**
     * Supplies every key read in onClick. The 17 suffix ties each setting to this button, so keys
     * such as Ch17 and CC1_17 are separate from the Ch18 and CC1_18 keys that button 18's listener
     * reads.
     */
    final SharedPreferences preferences;

    /**
     * Both references are stored as given and nothing is read until the first click, so the
     * preferences may change freely before then.
     */
    Button17ClickListener(MainActivity activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    /**
     * Reads the channel and function once at the start of each click, and every branch then either
     * sends through the activity or does nothing. The clicked view v supplies the Context that is
     * passed to each message builder.
     */
    @Override
    public void onClick(View v) {

        // Channel 0, 1 and 2 select 'A', 'B' and 'C'. Any other stored value makes every branch
        // below send nothing. A missing key defaults to channel 0 and function 0.
        int channelNo = preferences.getInt("Ch17", 0);
        // For example, Ch17 = 1 and Func17 = 0 steps currentOffset up and sends it on channel 'B'.
        int functionType = preferences.getInt("Func17", 0);

        // A function type outside 0 to 5 matches no case, so the click does nothing.
        switch (functionType) {

            // program change up
            case 0:
                // Each channel keeps its own program counter: A uses currentPage, B uses
                // currentOffset and C uses currentLevel.
                if (channelNo == 0) {
                    // While the resend flag is set, the first press resends the current program
                    // unchanged and clears the flag. Only later presses step. This break leaves
                    // the whole switch.
                    if (MainActivity.flagK) {
                        // The resend flags are static and are also read by button 18's listener. A
                        // resend here therefore uses up the resend that a press on that button
                        // would otherwise have made, and the reverse also holds.
                        MainActivity.flagK = false;
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A',
                                MainActivity.currentPage));
                        break;
                    }
                    // The counter stops at 127, the top of the 7-bit program range. A press at 127
                    // still resends 127.
                    if (MainActivity.currentPage < 127) MainActivity.currentPage++;
                    // For example, with flagK clear and currentPage at 5, this press raises the
                    // counter to 6 and sends program 6 on channel 'A'.
                    activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A',
                            MainActivity.currentPage));
                } else if (channelNo == 1) {
                    // Channel 'B' follows the same resend-then-step rule with its own flag, so a
                    // pending resend on 'A' has no effect here.
                    if (MainActivity.flagL) {
                        MainActivity.flagL = false;
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'B',
                                MainActivity.currentOffset));
                        break;
                    }
                    if (MainActivity.currentOffset < 127) MainActivity.currentOffset++;
                    activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'B',
                            MainActivity.currentOffset));
                } else if (channelNo == 2) {
                    if (MainActivity.flagM) {
                        MainActivity.flagM = false;
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'C',
                                MainActivity.currentLevel));
                        break;
                    }
                    if (MainActivity.currentLevel < 127) MainActivity.currentLevel++;
                    activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'C',
                            MainActivity.currentLevel));
                }
                // Reached after a step on any channel, or directly when channelNo is not 0, 1 or
                // 2, in which case no counter or flag changes.
                break;

            // program change down
            case 1:
                // Mirrors case 0 with the direction reversed. The resend flags are the same ones,
                // so a pending resend is used up by whichever of up or down is pressed first.
                if (channelNo == 0) {
                    if (MainActivity.flagK) {
                        MainActivity.flagK = false;
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A',
                                MainActivity.currentPage));
                        break;
                    }
                    // The counter stops at 0. A press at 0 still resends program 0.
                    if (MainActivity.currentPage > 0) MainActivity.currentPage--;
                    // For example, currentPage 1 is lowered to 0 and program 0 is sent. A further
                    // press at 0 sends 0 again.
                    activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A',
                            MainActivity.currentPage));
                } else if (channelNo == 1) {
                    if (MainActivity.flagL) {
                        MainActivity.flagL = false;
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'B',
                                MainActivity.currentOffset));
                        break;
                    }
                    if (MainActivity.currentOffset > 0) MainActivity.currentOffset--;
                    activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'B',
                            MainActivity.currentOffset));
                } else if (channelNo == 2) {
                    if (MainActivity.flagM) {
                        MainActivity.flagM = false;
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'C',
                                MainActivity.currentLevel));
                        break;
                    }
                    if (MainActivity.currentLevel > 0) MainActivity.currentLevel--;
                    activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'C',
                            MainActivity.currentLevel));
                }
                break;

            // program change goto
            case 2:
                // The stored target is used as it is, with no clamping to 0..127 here. A missing
                // key gives 0.
                int programNo = preferences.getInt("PCGoto17", 0);
                // Unlike the step functions, goto never spends a press on a resend. A set flag is
                // cleared, and the new target goes out on this same press.
                if (channelNo == 0) {
                    // The flag is cleared because this target is sent now. If it stayed set, the
                    // next up or down press would only resend instead of stepping from the target.
                    if (MainActivity.flagK) MainActivity.flagK = false;
                    // The counter is overwritten, so later up or down presses on this channel step
                    // from the target. For example, a target of 40 followed by an up press sends
                    // 41.
                    MainActivity.currentPage = programNo;
                    activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A',
                            MainActivity.currentPage));
                } else if (channelNo == 1) {
                    if (MainActivity.flagL) MainActivity.flagL = false;
                    MainActivity.currentOffset = programNo;
                    activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'B',
                            MainActivity.currentOffset));
                } else if (channelNo == 2) {
                    if (MainActivity.flagM) MainActivity.flagM = false;
                    MainActivity.currentLevel = programNo;
                    activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'C',
                            MainActivity.currentLevel));
                }
                break;

            // single control change
            case 3:
                // A missing number key or value key defaults to 0.
                int ccNo1 = preferences.getInt("CC1_17", 0);
                // Control change functions touch no program counter and no resend flag, so a
                // pending resend stays pending across these presses.
                int ccValue1 = preferences.getInt("CC1v_17", 0);

                if (channelNo == 0) {
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A',
                            ccNo1, ccValue1));
                } else if (channelNo == 1) {
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B',
                            ccNo1, ccValue1));
                } else if (channelNo == 2) {
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C',
                            ccNo1, ccValue1));
                }
                break;

            // two control changes at once
            case 4:
                // These are the same keys that case 3 reads, so functions 3, 4 and 5 share one
                // stored first pair. New local names are used because every case shares one switch
                // scope.
                int ccNo1b = preferences.getInt("CC1_17", 0);
                int ccValue1b = preferences.getInt("CC1v_17", 0);
                int ccNo2b = preferences.getInt("CC2_17", 0);
                int ccValue2b = preferences.getInt("CC2v_17", 0);

                // Both messages go to the same channel, the first pair and then the second, in
                // this order.
                if (channelNo == 0) {
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A',
                            ccNo1b, ccValue1b));
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A',
                            ccNo2b, ccValue2b));
                } else if (channelNo == 1) {
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B',
                            ccNo1b, ccValue1b));
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B',
                            ccNo2b, ccValue2b));
                } else if (channelNo == 2) {
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C',
                            ccNo1b, ccValue1b));
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C',
                            ccNo2b, ccValue2b));
                }
                break;

            // toggle between two control changes
            case 5:

                // The keys match case 4, so moving a button between functions 4 and 5 keeps the
                // configured pairs.
                int ccNo1c = preferences.getInt("CC1_17", 0);
                int ccValue1c = preferences.getInt("CC1v_17", 0);
                int ccNo2c = preferences.getInt("CC2_17", 0);
                int ccValue2c = preferences.getInt("CC2v_17", 0);

                // This is the toggle sequence. The first press after the button is disabled
                // enables it, sets its color and first label, and sends the first pair. After
                // that, presses alternate between the second pair and the first, and the label
                // follows. From disabled, two presses send the first pair and then the second.
                if (!MainActivity.button17Enabled) {
                    // This listener never sets button17Enabled back to false, so this branch runs
                    // only once unless other code resets the flag.
                    MainActivity.button17Enabled = true;
                    // The text color is set only when enabling. Later toggles change only the
                    // label.
                    MainActivity.button17View.setTextColor(Color.parseColor("#d6d6d6"));
                    // A missing label key shows empty text.
                    MainActivity.button17View.setText(preferences.getString("Tx1_17", ""));

                    if (channelNo == 0) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A',
                                ccNo1c, ccValue1c));
                    } else if (channelNo == 1) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B',
                                ccNo1c, ccValue1c));
                    } else if (channelNo == 2) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C',
                                ccNo1c, ccValue1c));
                    }

                    // Clearing this makes the next press send the second pair.
                    MainActivity.button17UseAltText = false;
                } else { // button17Enabled == true;
                    // When this is false, the first pair was sent last, so this press sends the
                    // second pair and shows the second label.
                    if (!MainActivity.button17UseAltText) {
                        // Here the message goes out before the label changes, while the opposite
                        // branch sets the label first. Both branches end with the flag matching
                        // the label shown.
                        if (channelNo == 0) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A',
                                    ccNo2c, ccValue2c));
                        } else if (channelNo == 1) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B',
                                    ccNo2c, ccValue2c));
                        } else if (channelNo == 2) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C',
                                    ccNo2c, ccValue2c));
                        }

                        MainActivity.button17View.setText(preferences.getString("Tx2_17", ""));
                        MainActivity.button17UseAltText = true;
                    } else { // button17UseAltText == true;
                        // Showing the first label again keeps the label in step with the pair that
                        // was sent last: the first label means the first pair went out last.
                        MainActivity.button17View.setText(preferences.getString("Tx1_17", ""));
                        if (channelNo == 0) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A',
                                    ccNo1c, ccValue1c));
                        } else if (channelNo == 1) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B',
                                    ccNo1c, ccValue1c));
                        } else if (channelNo == 2) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C',
                                    ccNo1c, ccValue1c));
                        }
                        // Resetting the flag sends the next press back into the second-pair
                        // branch.
                        MainActivity.button17UseAltText = false;
                    }
                }
        }
    }
}
