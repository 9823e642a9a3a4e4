/*
 * Turns a tap on button 1 into one or two MIDI messages sent through MainActivity.sendMessage. The
 * "Func1" setting chooses one of six actions: step a program counter up or down, jump it to a
 * saved number, send one or two control changes, or toggle between two control changes. Program
 * counters and their pending flags are static fields on MainActivity shared with the other button
 * listeners. A tap here on channel A therefore continues the count left by button 19 or 20 on
 * channel A. The toggle keeps its enabled and label state in static fields and writes the label
 * straight to MainActivity.button1View.
 */
package com.fennonia.midimentoremote;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

/**
 * Handles taps on button 1. It reads the function ("Func1") and channel mode ("Ch1") from
 * preferences on every click, so changed settings apply at the next tap. Modes 0, 1 and 2 select
 * channel letters A, B and C. Any other mode sends nothing.
 */
class Button1ClickListener implements View.OnClickListener {
    /**
     * This class uses the activity only to call sendMessage. The builders and shared counters are
     * reached statically through MainActivity.
     */
    final MainActivity activity;
    /**
     * This listener never writes preferences. Every key it reads ends in 1 and has a default of 0,
     * or an empty string for labels, so a missing key still yields a usable value.
     */
    final SharedPreferences preferences;

    /**
     * The constructor stores the two references without reading any preference, so building the
     * listener does not depend on saved settings.
     */
    Button1ClickListener(MainActivity activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    /**
     * This runs on each tap of the view the listener is attached to, and uses v only for its
     * context.
     */
    @Override
        public void onClick (View v){
            // Both settings default to 0, so with nothing saved a tap means "next program" on
            // channel A.
            int channel1Config = preferences.getInt("Ch1", 0);
            // The channel mode is read once before the switch, so every message sent in one tap
            // uses the same letter.
            switch (preferences.getInt("Func1", 0)) {

                // Trace for mode A with currentPage at 10: if flagK is set, the tap sends 10 and
                // clears the flag. The next tap makes the counter 11 and sends 11.
                case 0:// next program
                    // Channel-Mode A
                    if (channel1Config == 0) {
                        // A pending flagK makes this tap resend currentPage unchanged and
                        // clears the flag, so only the following tap moves. The counters and flags
                        // are static on MainActivity, so every button in mode A shares them.
                        if (MainActivity.flagK) {
                            MainActivity.flagK = false;
                            // The view's context goes to the builder along with the letter and the
                            // counter, which is unchanged here.
                            activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                        } else {
                            // Stops at 127. Once there, further taps keep resending 127.
                            if (MainActivity.currentPage < 127) {
                                MainActivity.currentPage++;
                            }
                            // The counter is read after the increment, so the number sent always
                            // matches the number stored.
                            activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                        }
                    }

                    // Channel-Mode B
                    else if (channel1Config == 1) {
                        // Mode B works the same way on flagL and currentOffset.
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
                        // Mode C works the same way on flagM and currentLevel.
                        if (MainActivity.flagM) {
                            // Mode C clears only flagM, and flagK and flagL keep their values.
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

                // Stepping down clears the same flag as stepping up. Once the flag is set, the
                // first tap in either direction resends the current number.
                case 1:// previous program
                    // Channel-Mode A
                    if (channel1Config == 0) {
                        if (MainActivity.flagK) {
                            MainActivity.flagK = false;
                            activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                        } else {
                            // Stops at 0. Once there, further taps keep resending 0.
                            if (MainActivity.currentPage > 0) {
                                MainActivity.currentPage--;
                            }
                            // From 1 the tap stores and sends 0. From 0 it sends 0 again.
                            activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                        }
                    }

                    // Channel-Mode B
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

                    // Channel-Mode C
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

                // Trace for mode A: with "PCGoto1" at 150, currentPage becomes 150 and 150 is
                // sent. A later next tap keeps 150 because it is not below 127, while a previous
                // tap gives 149.
                case 2:// PCGoTo
                    // "PCGoto1" is assigned to the counter as saved, with no range check. Later
                    // next and previous taps count from it and clamp only at 0 and 127.
                    int pcGotoNumber = preferences.getInt("PCGoto1", 0);
                    // Channel-Mode A
                    if (channel1Config == 0) {
                        // Clearing the flag makes the jump count as the pending step. The next
                        // next or previous tap moves away from the jumped-to number.
                        if (MainActivity.flagK) {
                            MainActivity.flagK = false;
                        }
                        // After the jump the flag is false and the counter holds the saved number,
                        // whatever the flag was before. A mode outside 0 to 2 changes neither.
                        MainActivity.currentPage = pcGotoNumber;
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                    }
                    // Channel-Mode B
                    else if (channel1Config == 1) {
                        // Mode B jumps currentOffset, the same counter that next and previous taps
                        // in mode B step.
                        if (MainActivity.flagL) {
                            MainActivity.flagL = false;
                        }
                        MainActivity.currentOffset = pcGotoNumber;
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'B', MainActivity.currentOffset));
                    }
                    // Channel-Mode C
                    else if (channel1Config == 2) {
                        if (MainActivity.flagM) {
                            MainActivity.flagM = false;
                        }
                        MainActivity.currentLevel = pcGotoNumber;
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'C', MainActivity.currentLevel));
                    }
                    break;

                // This case sends one control change and leaves counters and flags alone, so a set
                // flag still waits for the next step tap.
                case 3:// send 1 CC Message
                    // "CC1_1" is passed before "CC1v_1". Cases 4 and 5 keep the same order, so
                    // change all three together.
                    int ccNumber = preferences.getInt("CC1_1", 0);
                    int ccValue = preferences.getInt("CC1v_1", 0);
                    // Channel-Mode A
                    if (channel1Config == 0) {
                        // The builder receives the channel letter, then the controller number,
                        // then the value, with no range check here.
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

                // This case reads all four values before checking the mode. With a mode outside 0
                // to 2 it still reads them but sends nothing.
                case 4:// send 2 CC Messages
                    int cc1Number = preferences.getInt("CC1_1", 0);
                    int cc1Value = preferences.getInt("CC1v_1", 0);
                    int cc2Number = preferences.getInt("CC2_1", 0);
                    int cc2Value = preferences.getInt("CC2v_1", 0);
                    // Channel-Mode A
                    if (channel1Config == 0) {
                        // Two separate sendMessage calls, always first pair then second pair, both
                        // on the same channel.
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', cc1Number, cc1Value));
                        // If both pairs name the same controller, the value from the second pair
                        // is the one sent last.
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', cc2Number, cc2Value));
                    }
                    // Channel-Mode B
                    else if (channel1Config == 1) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', cc1Number, cc1Value));
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', cc2Number, cc2Value));
                    }
                    // Channel = C
                    else if (channel1Config == 2) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', cc1Number, cc1Value));
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', cc2Number, cc2Value));
                    }
                    break;

                // Toggle: the first tap enables the button, lights its text and sends the first
                // CC. Later taps alternate second, first, second and so on. The label follows the
                // pair: "Tx1_1" with the first, "Tx2_1" with the second. Only this case sets
                // button1Enabled.
                case 5:
                    // These are the same four keys as case 4, so both functions share one set of
                    // saved pairs for this button.
                    int cc1a1 = preferences.getInt("CC1_1", 0);
                    int cc1a2 = preferences.getInt("CC1v_1", 0);
                    int cc1b1 = preferences.getInt("CC2_1", 0);
                    int cc1b2 = preferences.getInt("CC2v_1", 0);
                    // first Click on Button will turn on the Switch and send the first
                    // CC Message
                    if (!MainActivity.button1Enabled) {
                        // The flag is set before sending, so a mode outside 0 to 2 still leaves
                        // the button enabled and relabelled with no message sent.
                        MainActivity.button1Enabled = true;
                        // This branch is the only place that sets the text colour. Later
                        // alternating taps keep it and change just the label.
                        MainActivity.button1View.setTextColor(Color.parseColor("#d6d6d6"));
                        // An empty label is shown when "Tx1_1" was never saved.
                        MainActivity.button1View.setText(preferences.getString("Tx1_1", ""));

                        if (channel1Config == 0) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', cc1a1, cc1a2));
                        } else if (channel1Config == 1) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', cc1a1, cc1a2));
                        } else if (channel1Config == 2) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', cc1a1, cc1a2));
                        }

                        // set boolean so the alternative CC will be send next click
                        MainActivity.button1UseAltText = false;

                    }
                    // The next clicks alternate between the second and the first CC Message
                    else if (!MainActivity.button1UseAltText) {
                        // Here the message goes out before the label changes, while the opposite
                        // branch relabels first. Both steps happen within the same tap.
                        if (channel1Config == 0) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', cc1b1, cc1b2));
                        } else if (channel1Config == 1) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', cc1b1, cc1b2));
                        } else if (channel1Config == 2) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', cc1b1, cc1b2));
                        }
                        // change Button Text
                        MainActivity.button1View.setText(preferences.getString("Tx2_1", ""));

                        // set boolean so the first CC will be send next click
                        MainActivity.button1UseAltText = true;

                    } else {
                        // change Button Text
                        MainActivity.button1View.setText(preferences.getString("Tx1_1", ""));
                        // Neither alternating branch resets button1Enabled, so this listener keeps
                        // taking the alternating path once the flag is set.
                        if (channel1Config == 0) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', cc1a1, cc1a2));
                        } else if (channel1Config == 1) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', cc1a1, cc1a2));
                        } else if (channel1Config == 2) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', cc1a1, cc1a2));
                        }

                        // set boolean so the alternative CC will be send next click
                        MainActivity.button1UseAltText = false;

                    }
                    break;
                // Function values above 5 leave all state untouched and send nothing.
                default:
                    // do nothing
                    break;
            }
        }
    }
