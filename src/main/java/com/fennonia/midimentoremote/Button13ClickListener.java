/*
 * Turns a press of one remote button into MIDI messages passed to MainActivity.sendMessage,
 * choosing what to send from settings held in SharedPreferences. A stored function number selects
 * one of six behaviours: step a program up or down, jump to a stored program, send one or two
 * control changes, or toggle between two control changes while swapping the label. Program changes
 * come from MainActivity.buildProgramChangeCode and control changes from buildControlChangeCode,
 * each tagged with channel letter 'A', 'B' or 'C'. Step and jump presses read and write static
 * counters and pending flags on MainActivity. Toggle mode also keeps its two-state memory and view
 * reference there, so this state outlives a single press and any one listener instance.
 */
package com.fennonia.midimentoremote;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

/**
 * Click handler for button 13. Every setting it reads uses keys ending in 13. The program counters
 * and pending flags it changes are statics on MainActivity, so a step from this slot moves the
 * same counter that other slots step on that channel.
 */
class Button13ClickListener implements View.OnClickListener {
    /**
     * Used only as the receiver of sendMessage; the message builders are static and are called on
     * MainActivity directly.
     */
    final MainActivity activity;
    /**
     * Only read here, through getInt and getString; this listener never writes a setting back.
     */
    final SharedPreferences preferences;

    /**
     * Only keeps its two arguments; nothing is read or sent until the first click.
     */
    Button13ClickListener(MainActivity activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    /**
     * Reads the channel and function from preferences on every click, so a changed setting applies
     * on the next press without rebuilding the listener. Channels 0, 1 and 2 map to 'A', 'B' and
     * 'C'. Any other channel value matches no branch, so the press sends nothing.
     */
    @Override
    public void onClick(View view) {
        // This listener handles all button functions
        
        int MIDIchannel = this.preferences.getInt("Ch13", 0);
        // A missing key reads as 0, so an unconfigured button steps PC+1 on channel 'A'. Function
        // values outside 0 to 5 match no case and the press does nothing.
        switch(preferences.getInt("Func13", 0)) { // Define button function
            case 0: // Button is Step PC+1
                // Channel 'A' keeps its program in currentPage with pending flag flagK. 'B' uses
                // currentOffset and flagL, and 'C' uses currentLevel and flagM. The same pairing
                // holds in every case below.
                if (MIDIchannel == 0) {
                    if(MainActivity.flagK) { // First press after the flag was set resends the current program without stepping
                        MainActivity.flagK = false;
                        // Worked example: with currentPage 5 and flagK set, this press sends 5 and
                        // clears the flag, and the next press sends 6.
                        activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'A', MainActivity.currentPage));
                        // This break leaves the whole switch, not just the if, so neither the step
                        // nor the trailing send runs on this press.
                        break;
                    }
                    // Clamps at 127, the top of the 0 to 127 program range. At 127 the press
                    // resends 127 instead of wrapping to 0.
                    if (MainActivity.currentPage < 127) MainActivity.currentPage++;
                    // Worked example: currentPage 126 becomes 127 and 127 is sent; every further
                    // press leaves it at 127 and sends 127 again.
                    activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'A', MainActivity.currentPage));
                } else if (MIDIchannel == 1) {
                    if(MainActivity.flagL) { // First press after the flag was set resends the current program without stepping
                        MainActivity.flagL = false;
                        // The resend-only path for channel 'B'; currentOffset is unchanged, so it
                        // is the program sent now and the base for the next step.
                        activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'B', MainActivity.currentOffset));
                        break;
                    }
                    if (MainActivity.currentOffset < 127) MainActivity.currentOffset++;
                    // Sent whether or not the counter moved, so a press at the top still emits a
                    // message.
                    activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'B', MainActivity.currentOffset));
                } else if (MIDIchannel == 2) {
                    if(MainActivity.flagM) { // First press after the flag was set resends the current program without stepping
                        MainActivity.flagM = false;
                        // Because flagM is cleared here, only the first press after it is set
                        // skips the step.
                        activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'C', MainActivity.currentLevel));
                        break;
                    }
                    if (MainActivity.currentLevel < 127) MainActivity.currentLevel++;
                    // currentLevel is read after the step, so the message carries the new value.
                    activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'C', MainActivity.currentLevel));
                }
                // Also reached when the channel is outside 0 to 2; then no counter changes and
                // nothing is sent.
                break;
            // Mirrors the PC+1 case with the bound at the bottom; a set pending flag still costs
            // one press that resends without stepping.
            case 1: // Button is Step PC-1
                if (MIDIchannel == 0) {
                    if(MainActivity.flagK) { // First press after the flag was set resends the current program without stepping
                        MainActivity.flagK = false;
                        activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'A', MainActivity.currentPage));
                        break;
                    }
                    // Stops at 0. At program 0 the press resends 0 rather than going negative.
                    if (MainActivity.currentPage > 0) MainActivity.currentPage--;
                    // Worked example: currentPage 1 becomes 0 and 0 is sent; a further press sends
                    // 0 again.
                    activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'A', MainActivity.currentPage));
                } else if (MIDIchannel == 1) {
                    if(MainActivity.flagL) { // First press after the flag was set resends the current program without stepping
                        MainActivity.flagL = false;
                        activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'B', MainActivity.currentOffset));
                        break;
                    }
                    // Decrements only while above 0, so this path never takes currentOffset below
                    // 0.
                    if (MainActivity.currentOffset > 0) MainActivity.currentOffset--;   
                    activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'B', MainActivity.currentOffset));
                } else if (MIDIchannel == 2) {
                    if(MainActivity.flagM) { // First press after the flag was set resends the current program without stepping
                        MainActivity.flagM = false;
                        activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'C', MainActivity.currentLevel));
                        break;
                    }
                    if (MainActivity.currentLevel > 0) MainActivity.currentLevel--;   
                    activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'C', MainActivity.currentLevel));
                }
                break;
            case 2: // Button is Select PC
                // The stored target replaces the channel's counter, so later Step presses count up
                // or down from this value.
                int pgch = preferences.getInt("PCGoto13", 0);
                // The target is read before the channel check, so it is fetched even when the
                // channel matches no branch and nothing changes.
                if (MIDIchannel == 0) {
                    if(MainActivity.flagK) { // Clear the pending flag before jumping to the selected program
                        MainActivity.flagK = false;
                    }
                    // The flag is cleared above, so the next Step press moves on from pgch instead
                    // of resending it first.
                    MainActivity.currentPage = pgch;
                    activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'A', MainActivity.currentPage));
                } else if (MIDIchannel == 1) {
                    if(MainActivity.flagL) { // Clear the pending flag before jumping to the selected program
                        MainActivity.flagL = false;
                    }
                    // Worked example: PCGoto13 of 10 on channel 'B' sets currentOffset to 10 and
                    // sends 10; a Step PC+1 press on 'B' then sends 11.
                    MainActivity.currentOffset = pgch;      
                    activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'B', MainActivity.currentOffset));
                } else if (MIDIchannel == 2) {
                    if(MainActivity.flagM) { // Clear the pending flag before jumping to the selected program
                        MainActivity.flagM = false;
                    }
                    MainActivity.currentLevel = pgch;   
                    activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'C', MainActivity.currentLevel));
                }
                break;
            case 3: // Button is Select CC
                // Select CC reads only the first stored controller number and value. The second
                // pair is ignored here.
                int UCC = preferences.getInt("CC1_13", 0);
                // Neither value is checked or clamped here; both go straight to
                // buildControlChangeCode, and a missing key gives 0.
                int VCC = preferences.getInt("CC1v_13", 0);
                if (MIDIchannel == 0) {
                    activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'A', UCC, VCC));
                } else if (MIDIchannel == 1) {
                    activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'B', UCC, VCC));
                } else if (MIDIchannel == 2) {
                    activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'C', UCC, VCC));
                }
                break;
            // Unlike Toggle CC, this sends both pairs on every press and keeps no state between
            // presses.
            case 4: // Button is Select 2x CC
                int UCCa = preferences.getInt("CC1_13", 0);
                int VCCa = preferences.getInt("CC1v_13", 0);
                int UCCb = preferences.getInt("CC2_13", 0);
                int VCCb = preferences.getInt("CC2v_13", 0);
                // Sends the CC1 pair and then the CC2 pair as two separate messages on the same
                // channel, in that order.
                if (MIDIchannel == 0) {
                    activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'A', UCCa, VCCa));
                    activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'A', UCCb, VCCb));
                } else if (MIDIchannel == 1) {
                    activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'B', UCCa, VCCa));
                    activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'B', UCCb, VCCb));
                } else if (MIDIchannel == 2) {
                    activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'C', UCCa, VCCa));
                    activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'C', UCCb, VCCb));
                }
                break;
            case 5: // Button is Toggle CC
                // All four values are read on each press, though any one press sends only one of
                // the two pairs.
                int UCCt1 = preferences.getInt("CC1_13", 0);
                int VCCt1 = preferences.getInt("CC1v_13", 0);
                int UCCt2 = preferences.getInt("CC2_13", 0);
                int VCCt2 = preferences.getInt("CC2v_13", 0);
                // Toggle state lives in MainActivity.button13Enabled and button13UseAltText. While
                // not enabled, a press enables the button, recolors it, shows label 1 and sends CC
                // 1. Each later press alternates between CC 2 with label 2 and CC 1 with label 1.
                // Example: presses 1, 2, 3 and 4 send CC1, CC2, CC1 and CC2.
                if (!MainActivity.button13Enabled) {
                    MainActivity.button13Enabled = true;
                    // The recolor happens only on this enabling press; later presses change the
                    // label but not the color.
                    MainActivity.button13View.setTextColor(Color.parseColor("#d6d6d6")); // Set the text color of this button to grey  
                    // Labels go to the static MainActivity.button13View rather than to the clicked
                    // view passed in.
                    MainActivity.button13View.setText(this.preferences.getString("Tx1_13", ""));
                    // If the channel is outside 0 to 2, the button is still enabled and relabeled,
                    // but no CC is sent.
                    if (MIDIchannel == 0) { // Send CC 1 on the selected channel
                        activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'A', UCCt1, VCCt1)); 
                    } else if (MIDIchannel == 1) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'B', UCCt1, VCCt1)); 
                    } else if (MIDIchannel == 2) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'C', UCCt1, VCCt1)); 
                    }
                    // Reset so that the next press takes the CC 2 branch.
                    MainActivity.button13UseAltText = false;
                } else {
                    // When this is false, label 1 is showing, so this press sends CC 2 and
                    // switches to label 2.
                    if (!MainActivity.button13UseAltText) {
                        if (MIDIchannel == 0) { // Send CC 2 on the selected channel
                            activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'A', UCCt2, VCCt2)); 
                        } else if (MIDIchannel == 1) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'B', UCCt2, VCCt2)); 
                        } else if (MIDIchannel == 2) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'C', UCCt2, VCCt2)); 
                        }
                        // Here the label switch follows the send, while the CC 1 branch below sets
                        // its label first; in both branches the label and the message change on
                        // the same press.
                        MainActivity.button13View.setText(this.preferences.getString("Tx2_13", ""));
                        // Marks label 2 as showing, so the next press takes the else branch and
                        // sends CC 1.
                        MainActivity.button13UseAltText = true;
                    } else {
                        // Restores label 1; the flag is then cleared after the send, so the cycle
                        // goes on with CC 2.
                        MainActivity.button13View.setText(this.preferences.getString("Tx1_13", ""));
                        if (MIDIchannel == 0) { // Send CC 1 on the selected channel
                            activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'A', UCCt1, VCCt1)); 
                        } else if (MIDIchannel == 1) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'B', UCCt1, VCCt1)); 
                        } else if (MIDIchannel == 2) {
                            activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'C', UCCt1, VCCt1)); 
                        }
                        MainActivity.button13UseAltText = false;
                    }
                }
                // No other case in this method reads or writes button13Enabled or
                // button13UseAltText.
                break;
        }
    }
}
