/*
 * Turns each tap on a configurable button into one or two program change or control change
 * commands and passes them to the activity for sending. Every click reads the "Func2" function and
 * "Ch2" channel mode from preferences, so a changed setting applies on the next tap. Commands are
 * built by static MainActivity methods and sent through activity.sendMessage. The program
 * counters, skip flags, toggle state and button view are static fields on MainActivity.
 * Button3ClickListener steps the same counters and flags, so a tap on either button moves the
 * position the other continues from.
 */
package com.fennonia.midimentoremote;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

/**
 * Handles taps on button 2 using its "Func2" function and "Ch2" channel mode, read fresh on each
 * click. Modes 0, 1 and 2 select letters A, B and C. Other modes send nothing. The step counters
 * and skip flags are the same static fields button 1 uses, so both buttons move one shared
 * position per mode.
 */
class Button2ClickListener implements View.OnClickListener {
    /**
     * Used only to call sendMessage. Building a command needs only the view's context and static
     * methods.
     */
    final MainActivity activity;
    /**
     * The only source of settings. Values are read at click time rather than cached, so nothing
     * held here goes stale when a setting changes.
     */
    final SharedPreferences preferences;

    /**
     * Stores both references and reads nothing yet, so the listener can be created before any
     * setting is saved. The defaults of 0 then apply at the first tap.
     */
    Button2ClickListener(MainActivity activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    /**
     * A channel mode outside 0..2 matches none of the inner branches, so the tap sends nothing and
     * leaves counters and skip flags unchanged. Case 5 is the exception: there the toggle still
     * turns on and the label still changes while no message is sent.
     */
    @Override
    public void onClick (View v){
            // channel1Config holds the "Ch2" setting here. Defaults of 0 give "next program" on
            // channel A.
            int channel1Config = preferences.getInt("Ch2", 0);
            switch (preferences.getInt("Func2", 0)) {

                case 0:// next program
                    // Channel-Mode A
                    if (channel1Config == 0) {
                        // A pending skip flag turns this tap into a resend of the current number
                        // and clears the flag. Only the following tap steps.
                        if (MainActivity.flagK) {
                            MainActivity.flagK = false;
                            // Example: currentPage 5 with flagK set sends 5 and leaves the counter
                            // at 5, and the following tap sends 6.
                            activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                        } else {
                            // Upper clamp at 127. At the limit the same number is sent again.
                            if (MainActivity.currentPage < 127) {
                                // Example: 126 becomes 127 and 127 is sent. A further tap leaves
                                // 127 and sends 127 again.
                                MainActivity.currentPage++;
                            }
                            activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                        }
                    }

                    // Channel-Mode B
                    else if (channel1Config == 1) {
                        // Mode B repeats mode A with flagL and currentOffset, so each letter keeps
                        // its own position and skip flag, and stepping one never moves another.
                        if (MainActivity.flagL) {
                            MainActivity.flagL = false;
                            activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'B', MainActivity.currentOffset));
                        } else {
                            if (MainActivity.currentOffset < 127) {
                                MainActivity.currentOffset++;
                            }
                            activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'B', MainActivity.currentOffset));
                        }
                    }

                    // Channel-Mode C
                    else if (channel1Config == 2) {
                        // Mode C uses flagM and currentLevel in the same way.
                        if (MainActivity.flagM) {
                            MainActivity.flagM = false;
                            activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'C', MainActivity.currentLevel));
                        } else {
                            if (MainActivity.currentLevel < 127) {
                                MainActivity.currentLevel++;
                            }
                            activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'C', MainActivity.currentLevel));
                        }
                    }
                    break;

                // The skip rule is the same as for next program: a set flag turns this tap into a
                // resend. Only the direction and the clamp differ.
                case 1:// previous program
                    // Channel Mode A
                    if (channel1Config == 0) {
                        if (MainActivity.flagK) {
                            MainActivity.flagK = false;
                            activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                        } else {
                            // Lower clamp at 0. At the limit the same number is sent again.
                            if (MainActivity.currentPage > 0) {
                                // Example: 1 becomes 0 and 0 is sent. After that the counter stays
                                // at 0 on every tap.
                                MainActivity.currentPage--;
                            }
                            activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                        }
                    }

                    // Channel Mode B
                    else if (channel1Config == 1) {
                        if (MainActivity.flagL) {
                            MainActivity.flagL = false;
                            activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'B', MainActivity.currentOffset));
                        } else {
                            if (MainActivity.currentOffset > 0) {
                                MainActivity.currentOffset--;
                            }
                            activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'B', MainActivity.currentOffset));
                        }
                    }

                    // Channel Mode C
                    else if (channel1Config == 2) {
                        if (MainActivity.flagM) {
                            MainActivity.flagM = false;
                            activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'C', MainActivity.currentLevel));
                        } else {
                            if (MainActivity.currentLevel > 0) {
                                MainActivity.currentLevel--;
                            }
                            activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'C', MainActivity.currentLevel));
                        }
                    }
                    break;
                case 2://  PCGoTo
                    // "PCGoto2" is stored straight into the counter without a range check.
                    // Subsequent steps continue from that value.
                    int pcGotoNumber = preferences.getInt("PCGoto2", 0);
                    // Channel-Mode A
                    if (channel1Config == 0) {
                        // Clearing the pending skip lets the next next or previous tap move away
                        // from the jump target.
                        if (MainActivity.flagK) { MainActivity.flagK = false; }
                        // Example: with "PCGoto2" at 40 and currentPage 12, this tap sends 40 and
                        // a following next tap sends 41. An unset "PCGoto2" gives 0, so the jump
                        // then sends program 0.
                        MainActivity.currentPage = pcGotoNumber;
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                    }
                    // Channel-Mode B
                    else if (channel1Config == 1) {
                        if (MainActivity.flagL) { MainActivity.flagL = false; }
                        MainActivity.currentOffset = pcGotoNumber;
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'B', MainActivity.currentOffset));
                    }
                    // Channel-Mode C
                    else if (channel1Config == 2) {
                        if (MainActivity.flagM) { MainActivity.flagM = false; }
                        MainActivity.currentLevel = pcGotoNumber;
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'C', MainActivity.currentLevel));
                    }
                    break;
                case 3:// send 1 CC Message
                    // "CC1_2" is passed before "CC1v_2". Cases 4 and 5 use the same order, so keep
                    // them in step.
                    int ccNumber = preferences.getInt("CC1_2", 0);
                    int ccValue = preferences.getInt("CC1v_2", 0);
                    // Channel-Mode A
                    if (channel1Config == 0) {
                        // The three branches differ only in the channel letter. Supporting another
                        // mode needs a branch here and in every other case.
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', ccNumber, ccValue));
                    }
                    // Channel-Mode B
                    else if (channel1Config == 1) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', ccNumber, ccValue));
                    }
                    // Channel-Mode C
                    else if (channel1Config == 2) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', ccNumber, ccValue));
                    }
                    break;
                case 4:// send 2 CC Messages
                    // Case 4 reads its own copies under new names, because the case 3 locals are
                    // not assigned on this path.
                    int cc1Number = preferences.getInt("CC1_2", 0);
                    int cc1Value = preferences.getInt("CC1v_2", 0);
                    int cc2Number = preferences.getInt("CC2_2", 0);
                    int cc2Value = preferences.getInt("CC2v_2", 0);
                    // Channel-Mode A
                    if (channel1Config == 0) {
                        // Both messages go out as separate commands on one channel, first pair
                        // before second pair.
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', cc1Number, cc1Value));
                        // The second pair always follows the first. An unset setting defaults to
                        // 0, and the message is still sent with number or value 0.
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', cc2Number, cc2Value));
                    }
                    // Channel-Mode B
                    else if (channel1Config == 1) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', cc1Number, cc1Value));
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', cc2Number, cc2Value));
                    }
                    // Channel-Mode C
                    else if (channel1Config == 2) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', cc1Number, cc1Value));
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', cc2Number, cc2Value));
                    }
                    break;
                // Toggle: the first tap sets button2Enabled, lights the text and sends the first
                // CC. After that, taps alternate second, first, second. The label switches between
                // "Tx1_2" and "Tx2_2" to match the pair just sent. An unsaved label shows empty.
                case 5:
                    // cc2a1 and cc2a2 hold the first number and value pair, cc2b1 and cc2b2 the
                    // second. All four are read before the state checks, whichever branch then
                    // runs.
                    int cc2a1 = preferences.getInt("CC1_2", 0);
                    int cc2a2 = preferences.getInt("CC1v_2", 0);
                    int cc2b1 = preferences.getInt("CC2_2", 0);
                    int cc2b2 = preferences.getInt("CC2v_2", 0);
                    // first Click on Button will turn on the Switch and send the first
                    // CC Message
                    if (!MainActivity.button2Enabled){
                        // Nothing in this listener sets button2Enabled back to false, so once it
                        // is on, every later tap takes one of the two alternating branches below.
                        MainActivity.button2Enabled = true;
                        // Only this branch sets the text colour. The alternating branches change
                        // just the label.
                        MainActivity.button2View.setTextColor(Color.parseColor("#d6d6d6"));

                        MainActivity.button2View.setText(preferences.getString("Tx1_2", ""));

                        // With a channel mode outside 0..2 this branch still turns the toggle on
                        // and sets the label, but sends no message.
                        if (channel1Config == 0) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', cc2a1, cc2a2));
                        } else if (channel1Config == 1) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', cc2a1, cc2a2));
                        } else if (channel1Config == 2 ) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', cc2a1, cc2a2));
                        }

                        // set boolean so the alternative CC will be send next click
                        MainActivity.button2UseAltText = false;

                    }
                    // The next clicks alternate between the second and the first CC Message
                    else if (!MainActivity.button2UseAltText){
                        // Trace: tap 1 sends the first pair, shows "Tx1_2" and clears
                        // button2UseAltText. Tap 2 lands here, sends the second pair and shows
                        // "Tx2_2". Tap 3 takes the else branch and sends the first pair again.
                        if (channel1Config == 0) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', cc2b1, cc2b2));
                        }
                        else if (channel1Config == 1) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', cc2b1, cc2b2));
                        }
                        else if (channel1Config == 2 ) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', cc2b1, cc2b2));
                        }
                        // change Button Text
                        MainActivity.button2View.setText(preferences.getString("Tx2_2", ""));

                        // set boolean so the first CC will be send next click
                        MainActivity.button2UseAltText = true;

                    }else {
                        // change Button Text
                        MainActivity.button2View.setText(preferences.getString("Tx1_2", ""));

                        // The settings are reread on each click, so this resend uses the current
                        // first pair even if it changed since the turn-on tap.
                        if (channel1Config == 0) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', cc2a1, cc2a2));
                        }
                        else if (channel1Config == 1) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', cc2a1, cc2a2));
                        }
                        else if (channel1Config == 2) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', cc2a1, cc2a2));
                        }

                        // set boolean so the alternative CC will be send next click
                        MainActivity.button2UseAltText = false;

                    }
                    break;
                // Function values above 5 change nothing and send nothing.
                default:
                    // do nothing
                    break;
            }
        }
    }
