/*
 * Turns a tap on button 20 into MIDI messages sent through MainActivity.sendMessage. The "Func20"
 * preference chooses the kind of message and "Ch20" chooses the channel letter. The step and jump
 * functions work on the static counters currentPage, currentOffset and currentLevel and their
 * paired flags. Because these are shared with buttons 1 and 19, a press on any of them with the
 * same channel moves the same count. The control-change functions only read number and value pairs
 * from preferences. The toggle function stores its on state and label state in static MainActivity
 * fields and relabels MainActivity.button20View.
 */
package com.fennonia.midimentoremote;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

/**
 * Handles a tap on button 20. It reads the button's saved function and channel and sends the
 * matching MIDI message. Counters and flags are static MainActivity fields, so every button
 * listener steps the same shared values.
 */
class Button20ClickListener implements View.OnClickListener {
    /**
     * This class uses the activity only for sendMessage. Builders and counters are static members
     * reached through MainActivity.
     */
    final MainActivity activity;
    /**
     * This listener only reads preferences, all under keys ending in 20, on every press.
     */
    final SharedPreferences preferences;

    /**
     * Preferences are read on every tap, so a settings change applies from the next press.
     */
    Button20ClickListener(MainActivity activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void onClick(final View v) {
        // Channel 0, 1 and 2 map to 'A', 'B' and 'C'. Any other stored value makes every case send
        // nothing. A missing key reads as 0.
        int channel = preferences.getInt("Ch20", 0);

        // Func20 selects the action: 0 steps up, 1 steps down, 2 jumps to a stored program, 3
        // sends one control change, 4 sends two, and 5 alternates between two. Other values do
        // nothing.
        switch (preferences.getInt("Func20", 0)) {

            // Only the chosen channel's counter and flag change. Trace with currentPage at 8 and
            // flagK set: the press sends 8 and clears the flag, and the next press sends 9.
            case 0:
                if (channel == 0) {
                    // While flagK is set, the first press resends the current value unchanged and
                    // clears the flag. Only later presses step.
                    if (MainActivity.flagK) {
                        MainActivity.flagK = false;
                        // The builder receives the tapped view's context, the channel letter and
                        // the number to send.
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                    }
                    else {
                        // The upper bound is 127. At 127 the press resends 127 instead of moving,
                        // so 126 becomes 127 and then stays at 127.
                        if (MainActivity.currentPage < 127) MainActivity.currentPage++;
                        // The counter is read after the increment, so the number sent is always
                        // the value now stored: 60 becomes 61 and 61 is sent.
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                    }
                }
                else if (channel == 1) {
                    // This applies the same rule as channel 0, using flagL and currentOffset.
                    if (MainActivity.flagL) {
                        MainActivity.flagL = false;
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'B', MainActivity.currentOffset));
                    }
                    else {
                        if (MainActivity.currentOffset < 127) MainActivity.currentOffset++;
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'B', MainActivity.currentOffset));
                    }
                }
                else if (channel == 2) {
                    // Channel C applies the same rule with flagM and currentLevel.
                    if (MainActivity.flagM) {
                        MainActivity.flagM = false;
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'C', MainActivity.currentLevel));
                    }
                    else {
                        if (MainActivity.currentLevel < 127) MainActivity.currentLevel++;
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'C', MainActivity.currentLevel));
                    }
                }
                break;

            // Stepping down consumes the same flag as stepping up. After the flag is set, the
            // first press in either direction resends the current number.
            case 1:
                if (channel == 0) {
                    if (MainActivity.flagK) {
                        MainActivity.flagK = false;
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                    }
                    else {
                        // The lower bound is 0. At 0 the press resends 0.
                        if (MainActivity.currentPage > 0) MainActivity.currentPage--;
                        // From 1 the press stores and sends 0. From 0 it resends 0, so this path
                        // never goes below zero.
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                    }
                }
                else if (channel == 1) {
                    if (MainActivity.flagL) {
                        MainActivity.flagL = false;
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'B', MainActivity.currentOffset));
                    }
                    else {
                        if (MainActivity.currentOffset > 0) MainActivity.currentOffset--;
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'B', MainActivity.currentOffset));
                    }
                }
                else if (channel == 2) {
                    if (MainActivity.flagM) {
                        MainActivity.flagM = false;
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'C', MainActivity.currentLevel));
                    }
                    else {
                        if (MainActivity.currentLevel > 0) MainActivity.currentLevel--;
                        activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'C', MainActivity.currentLevel));
                    }
                }
                break;

            // Trace for channel 0: with "PCGoto20" at 180, currentPage becomes 180 and 180 is
            // sent. A later step-up press keeps 180 because it is not below 127, while a step-down
            // press gives 179. Without a saved key, the jump goes to 0.
            case 2:
                // The stored target is assigned as read to the counter of the selected channel.
                int PC20 = preferences.getInt("PCGoto20", 0);
                if (channel == 0) {
                    // Clearing the flag makes the next step press move from the new value rather
                    // than resend it.
                    if (MainActivity.flagK) {
                        MainActivity.flagK = false;
                    }
                    // The flag is already false here, so after any jump the channel's flag is
                    // false and its counter holds the saved number.
                    MainActivity.currentPage = PC20;
                    activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'A', MainActivity.currentPage));
                }
                else if (channel == 1) {
                    if (MainActivity.flagL) {
                        MainActivity.flagL = false;
                    }
                    MainActivity.currentOffset = PC20;
                    activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'B', MainActivity.currentOffset));
                }
                else if (channel == 2) {
                    if (MainActivity.flagM) {
                        MainActivity.flagM = false;
                    }
                    MainActivity.currentLevel = PC20;
                    activity.sendMessage(MainActivity.buildProgramChangeCode(v.getContext(), 'C', MainActivity.currentLevel));
                }
                break;

            // This case sends one control change without touching counters or flags, so a set flag
            // remains for the next step press.
            case 3:
                // These are declared here. Later cases share the switch block's scope, so they
                // must assign them again before use.
                int CC1N_20 = preferences.getInt("CC1_20", 0);
                int CC1V_20 = preferences.getInt("CC1v_20", 0);
                if (channel == 0) {
                    // The builder takes the channel letter, the controller number and then its
                    // value, as read from preferences with no range check here.
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', CC1N_20, CC1V_20));
                }
                else if (channel == 1) {
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', CC1N_20, CC1V_20));
                }
                else if (channel == 2) {
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', CC1N_20, CC1V_20));
                }
                break;

            // The second pair is declared here, so case 5 assigns it rather than declaring it. All
            // four keys are read even when the channel is outside 0 to 2 and nothing is sent.
            case 4:
                CC1N_20 = preferences.getInt("CC1_20", 0);
                CC1V_20 = preferences.getInt("CC1v_20", 0);
                int CC2N_20 = preferences.getInt("CC2_20", 0);
                int CC2V_20 = preferences.getInt("CC2v_20", 0);
                // CC1 is always sent before CC2.
                if (channel == 0) {
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', CC1N_20, CC1V_20));
                    // The second message always follows the first. If both pairs name the same
                    // controller, the second value is the one sent last.
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', CC2N_20, CC2V_20));
                }
                else if (channel == 1) {
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', CC1N_20, CC1V_20));
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', CC2N_20, CC2V_20));
                }
                else if (channel == 2) {
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', CC1N_20, CC1V_20));
                    activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', CC2N_20, CC2V_20));
                }
                break;

            // Trace of three presses from the disabled state. The first enables the button, shows
            // "Tx1_20" and sends CC1. The second sends CC2 and shows "Tx2_20". The third shows
            // "Tx1_20" again and sends CC1. The step counters and flags are not touched.
            case 5:
                CC1N_20 = preferences.getInt("CC1_20", 0);
                CC1V_20 = preferences.getInt("CC1v_20", 0);
                CC2N_20 = preferences.getInt("CC2_20", 0);
                CC2V_20 = preferences.getInt("CC2v_20", 0);
                // On the first press while disabled, this enables the button, sets its text colour
                // and first label, and sends CC1. The label state resets to the first text.
                if (!MainActivity.button20Enabled) {
                    MainActivity.button20Enabled = true;
                    // This branch is the only place that sets the text colour, so later presses
                    // change the label but keep this colour.
                    MainActivity.button20View.setTextColor(Color.parseColor("#d6d6d6"));
                    MainActivity.button20View.setText(preferences.getString("Tx1_20", ""));
                    // With a channel outside 0 to 2 the button is still enabled and relabelled,
                    // and only the message is skipped.
                    if (channel == 0) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', CC1N_20, CC1V_20));
                    }
                    else if (channel == 1) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', CC1N_20, CC1V_20));
                    }
                    else if (channel == 2) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', CC1N_20, CC1V_20));
                    }
                    // This makes the second press take the CC2 branch even if the alternate-label
                    // flag was left true earlier.
                    MainActivity.button20UseAltText = false;
                }
                else if (!MainActivity.button20UseAltText) {
                    // When enabled and showing the first label, this sends CC2 and switches to the
                    // second label.
                    if (channel == 0) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', CC2N_20, CC2V_20));
                    }
                    else if (channel == 1) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', CC2N_20, CC2V_20));
                    }
                    else if (channel == 2) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', CC2N_20, CC2V_20));
                    }
                    // The label is set after sending. An unsaved "Tx2_20" gives an empty label.
                    MainActivity.button20View.setText(preferences.getString("Tx2_20", ""));
                    MainActivity.button20UseAltText = true;
                }
                else {
                    // When showing the second label, this switches back to the first and sends
                    // CC1, so presses alternate CC1, CC2, CC1 and so on.
                    MainActivity.button20View.setText(preferences.getString("Tx1_20", ""));
                    if (channel == 0) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'A', CC1N_20, CC1V_20));
                    }
                    else if (channel == 1) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'B', CC1N_20, CC1V_20));
                    }
                    else if (channel == 2) {
                        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), 'C', CC1N_20, CC1V_20));
                    }
                    // Clearing the flag sends the next press back to the CC2 branch, which keeps
                    // the alternation going.
                    MainActivity.button20UseAltText = false;
                }
                break;
        }
    }
}
