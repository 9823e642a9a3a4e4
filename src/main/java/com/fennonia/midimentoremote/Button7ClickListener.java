/*
 * Handles taps on button 7 the same way as button 6, reading the "Ch7", "Func7", "PCGoto7", CC and
 * text keys for this button. The channel value 0, 1 or 2 selects target 'A', 'B' or 'C', and the
 * function code selects step up, step down, goto, one control change, two, or toggle. Program
 * counters and the flagK/flagL/flagM flags are static in MainActivity and shared with button 6, so
 * one button can step a target up while the other steps the same target down. The toggle state has
 * its own button7 fields.
 */
package com.fennonia.midimentoremote;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

/**
 * Holds the sending activity and the settings store; both are assigned once in the constructor.
 */
class Button7ClickListener implements View.OnClickListener {
    final MainActivity activity;
    final SharedPreferences preferences;

    Button7ClickListener(MainActivity activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    public void onClick(View view) {
        // Read on every tap, so a channel changed in the dialog applies at once. Values outside 0
        // to 2 select no target and send nothing.
        int channel = this.preferences.getInt("Ch7", 0);
        // The switch runs on the saved spinner position; with no saved value it steps up, and
        // codes above 5 fall through without action.
        switch(this.preferences.getInt("Func7", 0)) {
            case 0:
                if (channel == 0) {
                    // A set flag makes this press resend the current value unchanged and clear the
                    // flag. For example, with currentPage 9 and flagK set, presses send 9, then
                    // 10, then 11.
                    if (MainActivity.flagK) {
                        MainActivity.flagK = false;
                        this.activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'A', MainActivity.currentPage));
                    } else {
                        // Stops at 127; further presses keep sending 127.
                        if (MainActivity.currentPage < 127) {
                            ++MainActivity.currentPage;
                        }

                        this.activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'A', MainActivity.currentPage));
                    }
                } else if (channel == 1) {
                    // Target 'B' uses flagL and currentOffset in the same way.
                    if (MainActivity.flagL) {
                        MainActivity.flagL = false;
                        this.activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'B', MainActivity.currentOffset));
                    } else {
                        if (MainActivity.currentOffset < 127) {
                            ++MainActivity.currentOffset;
                        }

                        this.activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'B', MainActivity.currentOffset));
                    }
                } else if (channel == 2) {
                    // Target 'C' uses flagM and currentLevel in the same way.
                    if (MainActivity.flagM) {
                        MainActivity.flagM = false;
                        this.activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'C', MainActivity.currentLevel));
                    } else {
                        if (MainActivity.currentLevel < 127) {
                            ++MainActivity.currentLevel;
                        }

                        this.activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'C', MainActivity.currentLevel));
                    }
                }
                break;
            case 1:
                // Step down: a set flag is cleared without moving, otherwise the value is lowered
                // by one.
                if (channel == 0) {
                    if (MainActivity.flagK) {
                        MainActivity.flagK = false;
                        this.activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'A', MainActivity.currentPage));
                    } else {
                        // Stops at 0; further presses keep sending 0.
                        if (MainActivity.currentPage > 0) {
                            --MainActivity.currentPage;
                        }

                        this.activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'A', MainActivity.currentPage));
                    }
                } else if (channel == 1) {
                    if (MainActivity.flagL) {
                        MainActivity.flagL = false;
                        this.activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'B', MainActivity.currentOffset));
                    } else {
                        if (MainActivity.currentOffset > 0) {
                            --MainActivity.currentOffset;
                        }

                        this.activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'B', MainActivity.currentOffset));
                    }
                } else if (channel == 2) {
                    if (MainActivity.flagM) {
                        MainActivity.flagM = false;
                        this.activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'C', MainActivity.currentLevel));
                    } else {
                        if (MainActivity.currentLevel > 0) {
                            --MainActivity.currentLevel;
                        }

                        this.activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'C', MainActivity.currentLevel));
                    }
                }
                break;
            case 2:
                // The stored goto value is shared by all three channel branches below.
                int pcGotoProgram = this.preferences.getInt("PCGoto7", 0);
                if (channel == 0) {
                    // Clearing the flag makes the following step press move from the new value at
                    // once.
                    if (MainActivity.flagK) {
                        MainActivity.flagK = false;
                    }

                    // Replaces the shared counter, so steps from either button continue from the
                    // jumped-to value.
                    MainActivity.currentPage = pcGotoProgram;
                    this.activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'A', MainActivity.currentPage));
                } else if (channel == 1) {
                    if (MainActivity.flagL) {
                        MainActivity.flagL = false;
                    }

                    MainActivity.currentOffset = pcGotoProgram;
                    this.activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'B', MainActivity.currentOffset));
                } else if (channel == 2) {
                    if (MainActivity.flagM) {
                        MainActivity.flagM = false;
                    }

                    MainActivity.currentLevel = pcGotoProgram;
                    this.activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'C', MainActivity.currentLevel));
                }
                break;
            case 3:
                // Single control change: only the CC1 number and value are read.
                int singleCcNumber = this.preferences.getInt("CC1_7", 0);
                int singleCcValue = this.preferences.getInt("CC1v_7", 0);
                if (channel == 0) {
                    this.activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'A', singleCcNumber, singleCcValue));
                } else if (channel == 1) {
                    this.activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'B', singleCcNumber, singleCcValue));
                } else if (channel == 2) {
                    this.activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'C', singleCcNumber, singleCcValue));
                }
                break;
            case 4:
                int cc1Number = this.preferences.getInt("CC1_7", 0);
                int cc1Value = this.preferences.getInt("CC1v_7", 0);
                int cc2Number = this.preferences.getInt("CC2_7", 0);
                int cc2Value = this.preferences.getInt("CC2v_7", 0);
                // Two control changes are sent in order, CC1 then CC2, to the same target.
                if (channel == 0) {
                    this.activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'A', cc1Number, cc1Value));
                    this.activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'A', cc2Number, cc2Value));
                } else if (channel == 1) {
                    this.activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'B', cc1Number, cc1Value));
                    this.activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'B', cc2Number, cc2Value));
                } else if (channel == 2) {
                    this.activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'C', cc1Number, cc1Value));
                    this.activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'C', cc2Number, cc2Value));
                }
                break;
            case 5:
                // All four numbers are read up front because either pair may be sent, depending on
                // the toggle state.
                int toggleCc1Number = this.preferences.getInt("CC1_7", 0);
                int toggleCc1Value = this.preferences.getInt("CC1v_7", 0);
                int toggleCc2Number = this.preferences.getInt("CC2_7", 0);
                int toggleCc2Value = this.preferences.getInt("CC2v_7", 0);
                // The first press enables the button, sets its text color and Tx1 label, and sends
                // CC1. After that, presses alternate CC2 with Tx2 and CC1 with Tx1.
                if (!MainActivity.button7Enabled) {
                    MainActivity.button7Enabled = true;
                    MainActivity.button7View.setTextColor(Color.parseColor("#d6d6d6"));
                    // The label goes on MainActivity.button7View, the shared view for this button.
                    MainActivity.button7View.setText(this.preferences.getString("Tx1_7", ""));
                    if (channel == 0) {
                        this.activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'A', toggleCc1Number, toggleCc1Value));
                    } else if (channel == 1) {
                        this.activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'B', toggleCc1Number, toggleCc1Value));
                    } else if (channel == 2) {
                        this.activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'C', toggleCc1Number, toggleCc1Value));
                    }

                    // False means the next press sends the CC2 pair.
                    MainActivity.button7UseAltText = false;
                } else if (!MainActivity.button7UseAltText) {
                    if (channel == 0) {
                        this.activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'A', toggleCc2Number, toggleCc2Value));
                    } else if (channel == 1) {
                        this.activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'B', toggleCc2Number, toggleCc2Value));
                    } else if (channel == 2) {
                        this.activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'C', toggleCc2Number, toggleCc2Value));
                    }

                    MainActivity.button7View.setText(this.preferences.getString("Tx2_7", ""));
                    MainActivity.button7UseAltText = true;
                } else {
                    MainActivity.button7View.setText(this.preferences.getString("Tx1_7", ""));
                    if (channel == 0) {
                        this.activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'A', toggleCc1Number, toggleCc1Value));
                    } else if (channel == 1) {
                        this.activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'B', toggleCc1Number, toggleCc1Value));
                    } else if (channel == 2) {
                        this.activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'C', toggleCc1Number, toggleCc1Value));
                    }

                    MainActivity.button7UseAltText = false;
                }
        }

    }
}
