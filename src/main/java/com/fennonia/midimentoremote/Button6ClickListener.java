/*
 * Handles taps on button 6 by reading that button's saved settings and sending one or two messages
 * through MainActivity.sendMessage, built by MainActivity's program change and control change
 * builders. The saved "Ch6" value picks target 'A', 'B' or 'C' (0, 1 or 2). "Func6" picks the
 * action: step up, step down, jump to a stored program, send one control change, send two, or
 * toggle between two. The counters, the flagK/flagL/flagM flags and the toggle state are static
 * fields of MainActivity, so every other listener that touches them shares them. Settings are
 * reread on every tap, so edits made in the settings dialog take effect on the next press.
 */
package com.fennonia.midimentoremote;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

/**
 * Keeps the activity that sends messages and the preferences that hold the per-button settings;
 * both are fixed at construction.
 */
class Button6ClickListener implements View.OnClickListener {
    final MainActivity activity;
    final SharedPreferences preferences;

    Button6ClickListener(MainActivity activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    public void onClick(View view) {
        // A missing key reads as 0, which is target 'A'. Channel values other than 0, 1 and 2
        // match no branch below, so nothing is sent.
        int channel = this.preferences.getInt("Ch6", 0);
        // Function codes are the spinner positions saved by the settings dialog. A missing key
        // gives 0, the step-up action, and codes above 5 do nothing.
        switch(this.preferences.getInt("Func6", 0)) {
            case 0:
                if (channel == 0) {
                    // When the flag is set, the first press only clears it and resends the current
                    // value without stepping; stepping resumes on the next press. For example,
                    // with currentPage 5 and flagK set, one press sends 5 and the next sends 6.
                    if (MainActivity.flagK) {
                        MainActivity.flagK = false;
                        this.activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'A', MainActivity.currentPage));
                    } else {
                        // Capped at 127, so at the top each press resends 127 instead of climbing
                        // past it.
                        if (MainActivity.currentPage < 127) {
                            ++MainActivity.currentPage;
                        }

                        this.activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'A', MainActivity.currentPage));
                    }
                } else if (channel == 1) {
                    // Same pattern as target 'A', using flagL and currentOffset for target 'B'.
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
                    // Same pattern again for target 'C', using flagM and currentLevel.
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
                // Step down mirrors step up: a set flag is cleared with no step, otherwise the
                // value drops by one before sending.
                if (channel == 0) {
                    if (MainActivity.flagK) {
                        MainActivity.flagK = false;
                        this.activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'A', MainActivity.currentPage));
                    } else {
                        // Floored at 0, so with currentPage at 0 every press resends 0.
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
                // The goto target is read once here and used for whichever channel is selected.
                int pcGotoProgram = this.preferences.getInt("PCGoto6", 0);
                if (channel == 0) {
                    // Clearing the flag means the next step press moves on from the jumped-to
                    // value instead of resending it first.
                    if (MainActivity.flagK) {
                        MainActivity.flagK = false;
                    }

                    // The shared counter itself is overwritten, so later step presses from any
                    // listener using it continue from this value.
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
                // Only the first number/value pair is used; the CC2 keys are ignored in this mode.
                int singleCcNumber = this.preferences.getInt("CC1_6", 0);
                int singleCcValue = this.preferences.getInt("CC1v_6", 0);
                if (channel == 0) {
                    this.activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'A', singleCcNumber, singleCcValue));
                } else if (channel == 1) {
                    this.activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'B', singleCcNumber, singleCcValue));
                } else if (channel == 2) {
                    this.activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'C', singleCcNumber, singleCcValue));
                }
                break;
            case 4:
                int cc1Number = this.preferences.getInt("CC1_6", 0);
                int cc1Value = this.preferences.getInt("CC1v_6", 0);
                int cc2Number = this.preferences.getInt("CC2_6", 0);
                int cc2Value = this.preferences.getInt("CC2v_6", 0);
                // CC1 is always sent before CC2, on the same target.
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
                // The toggle keeps three states in MainActivity.button6Enabled and
                // button6UseAltText: not yet enabled, showing the first text, and showing the
                // second text.
                int toggleCc1Number = this.preferences.getInt("CC1_6", 0);
                int toggleCc1Value = this.preferences.getInt("CC1v_6", 0);
                int toggleCc2Number = this.preferences.getInt("CC2_6", 0);
                int toggleCc2Value = this.preferences.getInt("CC2v_6", 0);
                // The first press marks the button enabled, recolours its text, shows the Tx1
                // label and sends the CC1 pair. Later presses alternate CC2 with Tx2 and CC1 with
                // Tx1; presses 1, 2, 3 and 4 send CC1, CC2, CC1 and CC2.
                if (!MainActivity.button6Enabled) {
                    MainActivity.button6Enabled = true;
                    MainActivity.button6View.setTextColor(Color.parseColor("#d6d6d6"));
                    // The label is set on the shared MainActivity.button6View, not on the view
                    // passed to onClick.
                    MainActivity.button6View.setText(this.preferences.getString("Tx1_6", ""));
                    if (channel == 0) {
                        this.activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'A', toggleCc1Number, toggleCc1Value));
                    } else if (channel == 1) {
                        this.activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'B', toggleCc1Number, toggleCc1Value));
                    } else if (channel == 2) {
                        this.activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'C', toggleCc1Number, toggleCc1Value));
                    }

                    // Cleared so that the next press takes the CC2 branch.
                    MainActivity.button6UseAltText = false;
                } else if (!MainActivity.button6UseAltText) {
                    if (channel == 0) {
                        this.activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'A', toggleCc2Number, toggleCc2Value));
                    } else if (channel == 1) {
                        this.activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'B', toggleCc2Number, toggleCc2Value));
                    } else if (channel == 2) {
                        this.activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'C', toggleCc2Number, toggleCc2Value));
                    }

                    MainActivity.button6View.setText(this.preferences.getString("Tx2_6", ""));
                    MainActivity.button6UseAltText = true;
                } else {
                    MainActivity.button6View.setText(this.preferences.getString("Tx1_6", ""));
                    if (channel == 0) {
                        this.activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'A', toggleCc1Number, toggleCc1Value));
                    } else if (channel == 1) {
                        this.activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'B', toggleCc1Number, toggleCc1Value));
                    } else if (channel == 2) {
                        this.activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'C', toggleCc1Number, toggleCc1Value));
                    }

                    MainActivity.button6UseAltText = false;
                }
        }

    }
}
