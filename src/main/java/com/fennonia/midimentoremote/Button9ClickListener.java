/*
 * Turns a tap on button 9 into MIDI messages sent through the activity. The action comes from the
 * Func9 preference and the channel from Ch9. Program actions step, resend or jump one of three
 * program counters, each a static field on MainActivity with its own pending flag. CC actions send
 * one or two preset control changes. The toggle mode cycles through button9Enabled and
 * button9UseAltText and swaps the label on the static button9View. Every message is built by
 * MainActivity's static builders from the view's context and goes to activity.sendMessage, one
 * call per message.
 */
package com.fennonia.midimentoremote;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

/**
 * Handles taps on button 9. Every setting is read from preferences on each tap, under keys
 * ending in 9, so a changed setting applies on the next tap without a new listener.
 */
class Button9ClickListener implements View.OnClickListener {
    /**
     * Only read here, through getInt and getString, so this listener never changes a stored
     * setting.
     */
    final SharedPreferences preferences;
    /**
     * Used only to send messages; the counters, flags and button label are reached through
     * MainActivity's static fields, not through this instance.
     */
    final MainActivity activity;

    /**
     * Both arguments are kept as given; a null preferences object would fail on the first tap, not
     * here.
     */
    Button9ClickListener(MainActivity activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    /**
     * Called on the UI thread once per tap; depending on the branch it sends zero, one or two
     * messages.
     */
    @Override
    public void onClick(View v) {
        // Channel 0, 1 and 2 select 'A', 'B' and 'C'. Any other stored value matches no branch, so
        // the tap sends nothing. A missing key reads as 0, which means 'A'.
        int channel = preferences.getInt("Ch9", 0);
        // A missing Func9 key reads as 0, so a button with no setting acts as UP. Values outside 0
        // to 5 do nothing.
        switch (preferences.getInt("Func9", 0)) {
            // The counters are static fields on MainActivity, so buttons 9, 10 and 11 all step the
            // same value for a given channel.
            case 0: // UP
                // Each channel owns its own counter and flag: channel 0 pairs currentPage with
                // flagK, channel 1 pairs currentOffset with flagL, and channel 2 pairs
                // currentLevel with flagM.
                if (channel == 0) {
                    // A pending program is sent once as it stands, without stepping. For example,
                    // with currentPage at 5 and the flag set, UP sends 5 and clears the flag, and
                    // only the next UP sends 6.
                    if (MainActivity.flagK) {
                        MainActivity.flagK = false;
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                    } else {
                        // The counter stops at 127, the highest MIDI program number. At 127 the
                        // press still resends 127.
                        if (MainActivity.currentPage < 127) {
                            MainActivity.currentPage++;
                        }
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                    }
                } else if (channel == 1) {
                    // Same resend-or-step rule as channel 0, applied to currentOffset, with the
                    // message tagged 'B'.
                    if (MainActivity.flagL) {
                        MainActivity.flagL = false;
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'B', MainActivity.currentOffset));
                    } else {
                        if (MainActivity.currentOffset < 127) {
                            MainActivity.currentOffset++;
                        }
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'B', MainActivity.currentOffset));
                    }
                } else if (channel == 2) {
                    // Same rule again for channel 2, stepping currentLevel and tagging the message
                    // 'C'.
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
                // Without this break, UP would fall through into the DOWN case and undo its own
                // step.
                break;
            // Mirrors UP: a set flag is cleared and the current value resent; otherwise the
            // counter steps down by one.
            case 1: // DOWN
                if (channel == 0) {
                    if (MainActivity.flagK) {
                        MainActivity.flagK = false;
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                    } else {
                        // The counter stops at 0. At 0 a DOWN press resends program 0 instead of
                        // going negative.
                        if (MainActivity.currentPage > 0) {
                            MainActivity.currentPage--;
                        }
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                    }
                } else if (channel == 1) {
                    // Channel 1 steps currentOffset down with the same floor of 0.
                    if (MainActivity.flagL) {
                        MainActivity.flagL = false;
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'B', MainActivity.currentOffset));
                    } else {
                        if (MainActivity.currentOffset > 0) {
                            MainActivity.currentOffset--;
                        }
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'B', MainActivity.currentOffset));
                    }
                } else if (channel == 2) {
                    // Channel 2 steps currentLevel down; at 0 it resends 0.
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
            // Overwrites the channel's counter instead of stepping it, so the jump needs no
            // earlier UP or DOWN.
            case 2: // GOTO
                // A missing PCGoto9 key reads as 0.
                int gotoProgram = preferences.getInt("PCGoto9", 0);
                if (channel == 0) {
                    // Clearing the flag makes the next UP or DOWN step from the jumped-to value
                    // instead of resending it.
                    if (MainActivity.flagK) {
                        MainActivity.flagK = false;
                    }
                    // The stored value goes into the counter as it is, so later presses step from
                    // it: GOTO 40 sends 40, and a following UP sends 41.
                    MainActivity.currentPage = gotoProgram;
                    activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                } else if (channel == 1) {
                    // Same jump for channel 1, into currentOffset.
                    if (MainActivity.flagL) {
                        MainActivity.flagL = false;
                    }
                    MainActivity.currentOffset = gotoProgram;
                    activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'B', MainActivity.currentOffset));
                } else if (channel == 2) {
                    // Same jump for channel 2, into currentLevel.
                    if (MainActivity.flagM) {
                        MainActivity.flagM = false;
                    }
                    MainActivity.currentLevel = gotoProgram;
                    activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'C', MainActivity.currentLevel));
                }
                break;
            // Sends one fixed control change per tap; no counter or flag is touched, so a pending
            // program resend stays pending.
            case 3: // CC on Press
                // A missing CC number or value reads as 0.
                int CC1 = preferences.getInt("CC1_9", 0);
                int CC1v = preferences.getInt("CC1v_9", 0);
                if (channel == 0) {
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', CC1, CC1v));
                } else if (channel == 1) {
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', CC1, CC1v));
                } else if (channel == 2) {
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', CC1, CC1v));
                }
                break;
            // CC1 and CC1v were declared under case 3 and are reused here, because the whole
            // switch is one scope; they are assigned again, not declared again.
            case 4: // 2 CC on Press
                CC1 = preferences.getInt("CC1_9", 0);
                CC1v = preferences.getInt("CC1v_9", 0);
                // CC2 and CC2v are declared here, and case 5 reuses them in the same way.
                int CC2 = preferences.getInt("CC2_9", 0);
                int CC2v = preferences.getInt("CC2v_9", 0);
                if (channel == 0) {
                    // Both messages go on the same channel, CC1 first and then CC2.
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', CC1, CC1v));
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', CC2, CC2v));
                } else if (channel == 1) {
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', CC1, CC1v));
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', CC2, CC2v));
                } else if (channel == 2) {
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', CC1, CC1v));
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', CC2, CC2v));
                }
                break;
            // Alternates between the two CCs across taps. Its state lives in button9Enabled and
            // button9UseAltText, which are static and so outlive this listener.
            case 5: // Toggle 2 CCs
                CC1 = preferences.getInt("CC1_9", 0);
                CC1v = preferences.getInt("CC1v_9", 0);
                CC2 = preferences.getInt("CC2_9", 0);
                CC2v = preferences.getInt("CC2v_9", 0);
                // This is a three-state toggle. Before the first press it is off. The first press
                // lights the label, shows Tx1_9 and sends CC1. After that, presses alternate
                // between CC2 with Tx2_9 and CC1 with Tx1_9.
                if (!MainActivity.button9Enabled) {
                    // This listener never sets it back to false, so from here on taps only
                    // alternate between the two other branches.
                    MainActivity.button9Enabled = true;
                    // The label colour changes only here, on the first press. Later presses only
                    // swap the text.
                    MainActivity.button9View.setTextColor(Color.parseColor("#d6d6d6"));
                    // The label changes even when the channel matches no branch and nothing is
                    // sent.
                    MainActivity.button9View.setText(preferences.getString("Tx1_9", ""));
                    if (channel == 0) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', CC1, CC1v));
                    } else if (channel == 1) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', CC1, CC1v));
                    } else if (channel == 2) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', CC1, CC1v));
                    }
                    // When false, the next press sends CC2.
                    MainActivity.button9UseAltText = false;
                } else if (!MainActivity.button9UseAltText) {
                    // Second state: sends CC2 first, then shows Tx2_9; a missing Tx2_9 leaves the
                    // label empty.
                    if (channel == 0) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', CC2, CC2v));
                    } else if (channel == 1) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', CC2, CC2v));
                    } else if (channel == 2) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', CC2, CC2v));
                    }
                    MainActivity.button9View.setText(preferences.getString("Tx2_9", ""));
                    // When true, the next press goes back to CC1.
                    MainActivity.button9UseAltText = true;
                } else {
                    // Third state: shows Tx1_9 and sends CC1, then hands the next tap back to the
                    // CC2 branch.
                    MainActivity.button9View.setText(preferences.getString("Tx1_9", ""));
                    if (channel == 0) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', CC1, CC1v));
                    } else if (channel == 1) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', CC1, CC1v));
                    } else if (channel == 2) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', CC1, CC1v));
                    }
                    // Same value the first press leaves, so after the first tap the sequence runs
                    // CC2, CC1, CC2, CC1 and so on.
                    MainActivity.button9UseAltText = false;
                }
                break;
            default:
                break;
        }
    }
}
