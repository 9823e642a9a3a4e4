/*
 * Turns a press of button 5 into MIDI program change or control change messages. Func5 picks the
 * action and Ch5 the channel, and both are read from preferences at click time. Each case tests
 * channels B and C in nested ifs, reaches channel A through the outer else, and leaves with
 * return, so at most one branch runs. Program actions share per-channel counters and resend flags
 * with other listeners through static MainActivity fields. The toggle action also updates the
 * shared button5View and its enabled and alternate-text flags, and outgoing messages come from
 * MainActivity's static builders and go through the activity's sendMessage.
 */
package com.fennonia.midimentoremote;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

/**
 * Button 5 action, chosen by Func5 and Ch5. Program counters and first-press flags are static on
 * MainActivity, so they outlive this listener.
 */
class Button5ClickListener implements View.OnClickListener {
    /**
     * Target of every sendMessage call. It is kept only to reach that instance method, since the
     * message builders are static.
     */
    final MainActivity activity;
    /**
     * Read on each click for Ch5, Func5 and the per-function keys, so edits apply without
     * recreating the listener.
     */
    final SharedPreferences preferences;

    /**
     * Stores references only. No preference is read and no MainActivity state is touched until a
     * click.
     */
    Button5ClickListener(MainActivity mainActivity, SharedPreferences sharedPreferences) {
        this.activity = mainActivity;
        this.preferences = sharedPreferences;
    }

    // Func5: 0 = program up, 1 = program down, 2 = go to program, 3/4 = send one/two CCs, 5 = toggle between two CCs
    @Override
    public void onClick(View v) {
        // Ch5 0, 1, 2 select A, B, C; other values make the program and CC cases send nothing.
        int channel = this.preferences.getInt("Ch5", 0);
        // An unset Func5 reads as 0, program up. Each case ends in return, so no case falls
        // through into the next.
        switch (this.preferences.getInt("Func5", 0)) {
            // Channels A, B and C each keep their own program: currentPage, currentOffset and
            // currentLevel respectively.
            case 0:
                // Channel 0 skips this block and reaches the else-if on flagK further down.
                if (channel != 0) {
                    if (channel != 1) {
                        if (channel == 2) {
                            // The first press resends the stored program unchanged and clears the
                            // flag; only later presses step.
                            if (MainActivity.flagM) {
                                MainActivity.flagM = false;
                                this.activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'C', MainActivity.currentLevel));
                                return;
                            }
                            // Capped at 127, the top MIDI program number; a press at 127 resends
                            // 127.
                            if (MainActivity.currentLevel < 127) {
                                // Example: currentLevel 64 becomes 65, and program 65 is sent on
                                // channel C.
                                MainActivity.currentLevel++;
                            }
                            this.activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'C', MainActivity.currentLevel));
                            return;
                        }
                        // Reached for a channel outside 0..2. Nothing is sent and no counter or
                        // flag changes.
                        return;
                    } else if (MainActivity.flagL) {
                        MainActivity.flagL = false;
                        this.activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'B', MainActivity.currentOffset));
                        return;
                    } else {
                        if (MainActivity.currentOffset < 127) {
                            // Example: currentOffset 126 becomes 127. The next press leaves it at
                            // 127 and sends 127 again.
                            MainActivity.currentOffset++;
                        }
                        this.activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'B', MainActivity.currentOffset));
                        return;
                    }
                } else if (MainActivity.flagK) {
                    // Channel A follows the same rule using currentPage.
                    MainActivity.flagK = false;
                    this.activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                    return;
                } else {
                    if (MainActivity.currentPage < 127) {
                        MainActivity.currentPage++;
                    }
                    this.activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                    return;
                }
            // Program down mirrors case 0 but floors at 0.
            case 1:
                // The same channel nesting as case 0. A pending resend flag is honoured before any
                // step down.
                if (channel != 0) {
                    if (channel != 1) {
                        if (channel == 2) {
                            if (MainActivity.flagM) {
                                MainActivity.flagM = false;
                                this.activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'C', MainActivity.currentLevel));
                                return;
                            }
                            // At 0 the press resends program 0 rather than wrapping to 127.
                            if (MainActivity.currentLevel > 0) {
                                MainActivity.currentLevel--;
                            }
                            this.activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'C', MainActivity.currentLevel));
                            return;
                        }
                        return;
                    } else if (MainActivity.flagL) {
                        MainActivity.flagL = false;
                        this.activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'B', MainActivity.currentOffset));
                        return;
                    } else {
                        if (MainActivity.currentOffset > 0) {
                            // Example: currentOffset 1 becomes 0. A further press leaves it at 0
                            // and resends 0.
                            MainActivity.currentOffset--;
                        }
                        this.activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'B', MainActivity.currentOffset));
                        return;
                    }
                } else if (MainActivity.flagK) {
                    MainActivity.flagK = false;
                    this.activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                    return;
                } else {
                    if (MainActivity.currentPage > 0) {
                        // Channel A steps currentPage down with the same floor, after flagK was
                        // found clear.
                        MainActivity.currentPage--;
                    }
                    this.activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                    return;
                }
            case 2:
                // The goto value becomes the new base for later up and down presses on that
                // channel.
                int gotoProgram = this.preferences.getInt("PCGoto5", 0);
                // Unlike the step cases, go-to clears the flag without sending an extra resend, so
                // one press sends one message.
                if (channel != 0) {
                    if (channel != 1) {
                        if (channel == 2) {
                            // Clearing the flag makes the next up or down press step from the goto
                            // program instead of resending it.
                            if (MainActivity.flagM) {
                                MainActivity.flagM = false;
                            }
                            // The value is stored unclamped. If it is above 127, program up leaves
                            // it unchanged because it is not below 127, and program down lowers it
                            // by one.
                            MainActivity.currentLevel = gotoProgram;
                            this.activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'C', MainActivity.currentLevel));
                            return;
                        }
                        return;
                    } else if (MainActivity.flagL) {
                        // Channel B clears flagL and overwrites currentOffset the same way.
                        MainActivity.flagL = false;
                    }
                    MainActivity.currentOffset = gotoProgram;
                    this.activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'B', MainActivity.currentOffset));
                    return;
                } else if (MainActivity.flagK) {
                    // Channel A clears flagK and overwrites currentPage.
                    MainActivity.flagK = false;
                }
                MainActivity.currentPage = gotoProgram;
                this.activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                return;
            // Sends CC1_5 with value CC1v_5 on the selected channel; both default to 0.
            case 3:
                int cc1Number = this.preferences.getInt("CC1_5", 0);
                int cc1Value = this.preferences.getInt("CC1v_5", 0);
                // The same nesting as the program cases, so channels outside 0..2 read the values
                // but send nothing.
                if (channel != 0) {
                    if (channel != 1) {
                        if (channel == 2) {
                            this.activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', cc1Number, cc1Value));
                            return;
                        }
                        return;
                    }
                    this.activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', cc1Number, cc1Value));
                    return;
                }
                this.activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', cc1Number, cc1Value));
                return;
            // Both CCs go out back to back, CC1 first, so if they share a controller number CC2's
            // value is the one left.
            case 4:
                // These locals were declared in case 3, but its initialisers do not run when the
                // switch jumps here, so they must be assigned again before use.
                cc1Number = this.preferences.getInt("CC1_5", 0);
                cc1Value = this.preferences.getInt("CC1v_5", 0);
                // The second controller and value default to 0 when unset, like the first.
                int cc2Number = this.preferences.getInt("CC2_5", 0);
                int cc2Value = this.preferences.getInt("CC2v_5", 0);
                if (channel != 0) {
                    if (channel != 1) {
                        if (channel == 2) {
                            this.activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', cc1Number, cc1Value));
                            this.activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', cc2Number, cc2Value));
                            return;
                        }
                        // Channels outside 0..2 send neither CC.
                        return;
                    }
                    this.activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', cc1Number, cc1Value));
                    this.activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', cc2Number, cc2Value));
                    return;
                }
                this.activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', cc1Number, cc1Value));
                this.activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', cc2Number, cc2Value));
                return;
            // Alternates between CC1 and CC2 on each press, swapping the label between Tx1_5 and
            // Tx2_5.
            case 5:
                // All four are reassigned for the same shared-scope reason as case 4.
                cc1Number = this.preferences.getInt("CC1_5", 0);
                cc1Value = this.preferences.getInt("CC1v_5", 0);
                cc2Number = this.preferences.getInt("CC2_5", 0);
                cc2Value = this.preferences.getInt("CC2v_5", 0);
                // The first toggle press restores the normal text colour and always starts with
                // CC1.
                if (!MainActivity.button5Enabled) {
                    // Once set, later presses take one of the two alternating branches below.
                    MainActivity.button5Enabled = true;
                    MainActivity.button5View.setTextColor(Color.parseColor("#d6d6d6"));
                    MainActivity.button5View.setText(this.preferences.getString("Tx1_5", ""));
                    // The label and state change even when the channel is outside 0–2, though
                    // nothing is sent.
                    if (channel == 0) {
                        this.activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', cc1Number, cc1Value));
                    } else if (channel == 1) {
                        this.activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', cc1Number, cc1Value));
                    } else if (channel == 2) {
                        this.activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', cc1Number, cc1Value));
                    }
                    // False records CC1 as last sent, so the next press sends CC2.
                    MainActivity.button5UseAltText = false;
                    return;
                } else if (MainActivity.button5UseAltText) {
                    MainActivity.button5View.setText(this.preferences.getString("Tx1_5", ""));
                    if (channel == 0) {
                        this.activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', cc1Number, cc1Value));
                    } else if (channel == 1) {
                        this.activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', cc1Number, cc1Value));
                    } else if (channel == 2) {
                        this.activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', cc1Number, cc1Value));
                    }
                    // False makes the next press take the final branch and send CC2.
                    MainActivity.button5UseAltText = false;
                    return;
                } else {
                    // CC1 went out last, so this press sends CC2 and shows Tx2_5.
                    if (channel == 0) {
                        this.activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', cc2Number, cc2Value));
                    } else if (channel == 1) {
                        this.activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', cc2Number, cc2Value));
                    } else if (channel == 2) {
                        this.activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', cc2Number, cc2Value));
                    }
                    MainActivity.button5View.setText(this.preferences.getString("Tx2_5", ""));
                    // Example from disabled: successive presses send CC1, CC2, CC1, CC2, with
                    // labels Tx1_5, Tx2_5, Tx1_5, Tx2_5.
                    MainActivity.button5UseAltText = true;
                    return;
                }
            // Unknown Func5 values do nothing.
            default:
        }
    }
}
