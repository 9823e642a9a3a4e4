/*
 * Turns each press of a third configurable button into program change or control change commands
 * sent through the activity. The "Func3" and "Ch3" settings are read on every press and pick one
 * of six behaviours and a channel letter A, B or C. Program positions, skip flags and toggle state
 * are static MainActivity fields. The currentPage, currentOffset and currentLevel counters and the
 * flagK, flagL and flagM skips are the same ones Button2ClickListener uses, so both buttons step
 * one shared position per letter. Button 3 has its own button3Enabled, button3UseAltText and
 * button3View for the toggle.
 */
package com.fennonia.midimentoremote;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

/**
 * Event listener for Function 3 button.
 */
class Button3ClickListener implements View.OnClickListener {
    /**
     * Only sendMessage is called on it. Commands are built by static MainActivity methods from the
     * view's context.
     */
    final MainActivity activity;
    final SharedPreferences preferences;

    /**
     * Stores the references only. No setting is read until the first press, when unset values
     * default to 0.
     */
    Button3ClickListener(MainActivity activity, SharedPreferences aPrefs) {
        this.activity = activity;
        preferences = aPrefs;
    }

    /**
     * Dispatches on the Func3 preference. Channel 0, 1 and 2 map to A, B and C, and any other
     * channel or function value sends nothing.
     */
    @Override
    public void onClick(View v) {
        // Read on every press, so a changed channel applies at once. Values outside 0..2 send
        // nothing in any case, though case 5 still turns the toggle on and changes the label.
        int iChannel = preferences.getInt("Ch3", 0);

        // The switch has no default branch. A function value above 5 or below 0 passes through
        // without sending anything or changing state.
        switch (preferences.getInt("Func3", 0)) {
            case 0: // Next program
                if (iChannel == 0) {
                    // A pending resend sends the current program unchanged and clears the flag, so
                    // this press does not step.
                    if (MainActivity.flagK) {
                        MainActivity.flagK = false;
                        // Example: currentPage 5 with flagK set sends 5 again and leaves the
                        // counter unchanged, and the next press sends 6.
                        activity.sendMessage( MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                    } else {
                        // Programs stay within 0..127, the MIDI program range. At 127 the same
                        // program is sent again.
                        if (MainActivity.currentPage < 127) {
                            // Example: 126 steps to 127 and 127 is sent.
                            MainActivity.currentPage++;
                        }
                        activity.sendMessage( MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                    }
                } else if (iChannel == 1) {
                    // Channel B keeps its own counter and flag, so stepping it never moves channel
                    // A or C.
                    if (MainActivity.flagL) {
                        MainActivity.flagL = false;
                        activity.sendMessage( MainActivity.buildProgramChangeCode(v.getContext(), 'B', MainActivity.currentOffset));
                    } else {
                        if (MainActivity.currentOffset < 127) {
                            MainActivity.currentOffset++;
                        }
                        activity.sendMessage( MainActivity.buildProgramChangeCode(v.getContext(), 'B', MainActivity.currentOffset));
                    }
                } else if (iChannel == 2) {
                    // Channel C works the same way with flagM and currentLevel.
                    if (MainActivity.flagM) {
                        MainActivity.flagM = false;
                        activity.sendMessage( MainActivity.buildProgramChangeCode(v.getContext(), 'C', MainActivity.currentLevel));
                    } else {
                        if (MainActivity.currentLevel < 127) {
                            MainActivity.currentLevel++;
                        }
                        activity.sendMessage( MainActivity.buildProgramChangeCode(v.getContext(), 'C', MainActivity.currentLevel));
                    }
                }
                break;
            case 1: // Previous program
                if (iChannel == 0) {
                    // This checks the same flag as next program does. Whichever direction is
                    // pressed first after the flag is set only resends.
                    if (MainActivity.flagK) {
                        MainActivity.flagK = false;
                        activity.sendMessage( MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                    } else {
                        // Stepping down stops at 0, where program 0 is resent.
                        if (MainActivity.currentPage > 0) {
                            // Example: 1 steps to 0 and 0 is sent. Further presses keep sending 0.
                            MainActivity.currentPage--;
                        }
                        activity.sendMessage( MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                    }
                } else if (iChannel == 1) {
                    if (MainActivity.flagL) {
                        MainActivity.flagL = false;
                        activity.sendMessage( MainActivity.buildProgramChangeCode(v.getContext(), 'B', MainActivity.currentOffset));
                    } else {
                        if (MainActivity.currentOffset > 0) {
                            MainActivity.currentOffset--;
                        }
                        activity.sendMessage( MainActivity.buildProgramChangeCode(v.getContext(), 'B', MainActivity.currentOffset));
                    }
                } else if (iChannel == 2) {
                    if (MainActivity.flagM) {
                        MainActivity.flagM = false;
                        activity.sendMessage( MainActivity.buildProgramChangeCode(v.getContext(), 'C', MainActivity.currentLevel));
                    } else {
                        if (MainActivity.currentLevel > 0) {
                            MainActivity.currentLevel--;
                        }
                        activity.sendMessage( MainActivity.buildProgramChangeCode(v.getContext(), 'C', MainActivity.currentLevel));
                    }
                }
                break;
            case 2: // Goto
                // Goto clears any pending resend, since the stored program is replaced and sent
                // here.
                int pcval = preferences.getInt("PCGoto3", 0);
                // An unset "PCGoto3" gives 0, so the jump then sends program 0 on the chosen
                // channel.
                if (iChannel == 0) {
                    if (MainActivity.flagK) {
                        MainActivity.flagK = false;
                    }
                    // The preference value is stored and sent as is. The 0..127 bound of next and
                    // previous is not applied here.
                    MainActivity.currentPage = pcval;
                    // Example: "PCGoto3" of 40 with currentPage 12 sends 40, and a following next
                    // press sends 41.
                    activity.sendMessage( MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                } else if (iChannel == 1) {
                    if (MainActivity.flagL) {
                        MainActivity.flagL = false;
                    }
                    MainActivity.currentOffset = pcval;
                    activity.sendMessage( MainActivity.buildProgramChangeCode(v.getContext(), 'B', MainActivity.currentOffset));
                } else if (iChannel == 2) {
                    if (MainActivity.flagM) {
                        MainActivity.flagM = false;
                    }
                    MainActivity.currentLevel = pcval;
                    activity.sendMessage( MainActivity.buildProgramChangeCode(v.getContext(), 'C', MainActivity.currentLevel));
                }
                break;
            case 3: // 1 CC
                // Reads the first controller number and value. Both default to 0 when unset.
                int CC1 = preferences.getInt("CC1_3", 0);
                int CCV = preferences.getInt("CC1v_3", 0);
                if (iChannel == 0) {
                    // The branches differ only in the channel letter passed to the builder.
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(),'A',CC1,CCV));
                } else if (iChannel == 1) {
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(),'B',CC1,CCV));
                } else if (iChannel == 2) {
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(),'C',CC1,CCV));
                }
                break;
            case 4: // 2 CCs
                // CC1 and CCV were declared in case 3, but a switch shares one scope and that
                // initialisation does not run here. Each later case must assign them again.
                CC1 = preferences.getInt("CC1_3", 0);
                CCV = preferences.getInt("CC1v_3", 0);
                // CC2 and CCV2 are declared here, and case 5 reuses them after assigning them
                // itself.
                int CC2 = preferences.getInt("CC2_3", 0);
                int CCV2 = preferences.getInt("CC2v_3", 0);
                // CC1 is always sent before CC2 on the same channel.
                if (iChannel == 0) {
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(),'A',CC1,CCV));
                    // Unset second settings default to 0, so the second message is still sent with
                    // number and value 0.
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(),'A',CC2,CCV2));
                } else if (iChannel == 1) {
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(),'B',CC1,CCV));
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(),'B',CC2,CCV2));
                } else if (iChannel == 2) {
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(),'C',CC1,CCV));
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(),'C',CC2,CCV2));
                }
                break;
            case 5: // Toggle 2 CCs
                // Every value is reread, so each toggle press uses the current settings.
                CC1 = preferences.getInt("CC1_3", 0);
                CCV = preferences.getInt("CC1v_3", 0);
                CC2 = preferences.getInt("CC2_3", 0);
                CCV2 = preferences.getInt("CC2v_3", 0);
                // The first press after the button is disabled turns it on, restores its text
                // colour, shows Tx1_3 and sends the first CC. Later presses alternate.
                if (!MainActivity.button3Enabled) { // off to on
                    // This listener never sets button3Enabled back to false, so after the first
                    // press every press takes the alternating branch.
                    MainActivity.button3Enabled = true;
                    // Only the turn-on press sets the colour. Alternating presses change just the
                    // label.
                    MainActivity.button3View.setTextColor(Color.parseColor("#d6d6d6"));
                    MainActivity.button3View.setText(preferences.getString("Tx1_3", ""));
                    if (iChannel == 0) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(),'A',CC1,CCV));
                    } else if (iChannel == 1) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(),'B',CC1,CCV));
                    } else if (iChannel == 2) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(),'C',CC1,CCV));
                    }
                    // Cleared so that the next press sends the second CC.
                    MainActivity.button3UseAltText = false;
                } else { // alternate between the two CCs
                    // button3UseAltText records which CC was sent last. False means the first, so
                    // this press sends the second and shows Tx2_3.
                    if (!MainActivity.button3UseAltText) {
                        // Trace: press 1 turns the toggle on and sends the first CC. Press 2 lands
                        // here, sends the second CC and sets the flag. Press 3 sends the first CC
                        // again.
                        if (iChannel == 0) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(),'A',CC2,CCV2));
                        } else if (iChannel == 1) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(),'B',CC2,CCV2));
                        } else if (iChannel == 2) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(),'C',CC2,CCV2));
                        }
                        MainActivity.button3View.setText(preferences.getString("Tx2_3", ""));
                        MainActivity.button3UseAltText = true;
                    } else {
                        // Going back to the first CC restores the Tx1_3 label as well.
                        MainActivity.button3View.setText(preferences.getString("Tx1_3", ""));
                        // Here the label changes before the send, the reverse of the branch above.
                        // The send does not depend on the label.
                        if (iChannel == 0) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(),'A',CC1,CCV));
                        } else if (iChannel == 1) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(),'B',CC1,CCV));
                        } else if (iChannel == 2) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(),'C',CC1,CCV));
                        }
                        MainActivity.button3UseAltText = false;
                    }
                }
                break;
        }
    }
}
