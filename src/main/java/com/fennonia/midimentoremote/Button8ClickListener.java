/*
 * Sends MIDI for button 8 according to Func8 and Ch8. It steps or sets a per-channel program,
 * sends one or two fixed control changes, or toggles between two. Program counters and their
 * resend flags are static on MainActivity, so a press here moves the same program that other
 * buttons configured for that channel use. The toggle keeps its state in button8Enabled and
 * button8UseAltText and updates the shared button8View, and each message is built by a
 * MainActivity static method and passed to the activity's sendMessage.
 */
package com.fennonia.midimentoremote;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

/**
 * Button 8 action, configured by "Ch8" and "Func8". Ch8 values 0, 1 and 2 select channels A, B and
 * C; any other value sends nothing.
 */
class Button8ClickListener implements View.OnClickListener{
	/**
	 * Used only to call sendMessage. The builders it receives messages from are static.
	 */
	final private MainActivity activity;
	/**
	 * Source of Ch8, Func8, program, CC and label settings, all read at click time.
	 */
	final private SharedPreferences preferences;
	Button8ClickListener(MainActivity activity, SharedPreferences preferences){
		this.activity = activity;
		this.preferences = preferences;
	}
	@Override
	public void onClick(View view) {
		// Settings are re-read on every press, so changes take effect immediately.
		final int channelIndex = preferences.getInt("Ch8", 0);
		final int functionIndex = preferences.getInt("Func8", 0);
		// A functionIndex outside 0..5 reaches the default label and the press does nothing.
		switch (functionIndex) {
			// Each channel keeps its own program: currentPage for A, currentOffset for B,
			// currentLevel for C.
			case 0: // program up
				if (channelIndex == 0) {
					// A set flag makes the first press resend the current program unchanged, then
					// clears the flag.
					if (MainActivity.flagK) {
						MainActivity.flagK = false;
						activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'A', MainActivity.currentPage));
					} else {
						// Programs are clamped to 0..127. At 127, a press resends 127.
						if (MainActivity.currentPage < 127) {
							// Example: currentPage 9 becomes 10, and program 10 is sent on channel
							// A.
							MainActivity.currentPage++;
						}
						activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'A', MainActivity.currentPage));
					}
				} else if (channelIndex == 1) {
					// Channel B uses flagL and currentOffset with the same resend-then-step rule.
					if (MainActivity.flagL) {
						MainActivity.flagL = false;
						activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'B', MainActivity.currentOffset));
					} else {
						if (MainActivity.currentOffset < 127) {
							MainActivity.currentOffset++;
						}
						activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'B', MainActivity.currentOffset));
					}
				} else if (channelIndex == 2) {
					// Channel C uses flagM and currentLevel.
					if (MainActivity.flagM) {
						MainActivity.flagM = false;
						activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'C', MainActivity.currentLevel));
					} else {
						if (MainActivity.currentLevel < 127) {
							MainActivity.currentLevel++;
						}
						activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'C', MainActivity.currentLevel));
					}
				}
				break;
			case 1: // program down
				if (channelIndex == 0) {
					if (MainActivity.flagK) {
						MainActivity.flagK = false;
						activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'A', MainActivity.currentPage));
					} else {
						// Floor is 0: a press at 0 resends 0.
						if (MainActivity.currentPage > 0) {
							// Example: currentPage 10 becomes 9, and program 9 is sent on channel
							// A.
							MainActivity.currentPage--;
						}
						activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'A', MainActivity.currentPage));
					}
				} else if (channelIndex == 1) {
					if (MainActivity.flagL) {
						MainActivity.flagL = false;
						activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'B', MainActivity.currentOffset));
					} else {
						if (MainActivity.currentOffset > 0) {
							MainActivity.currentOffset--;
						}
						activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'B', MainActivity.currentOffset));
					}
				} else if (channelIndex == 2) {
					if (MainActivity.flagM) {
						MainActivity.flagM = false;
						activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'C', MainActivity.currentLevel));
					} else {
						if (MainActivity.currentLevel > 0) {
							MainActivity.currentLevel--;
						}
						activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'C', MainActivity.currentLevel));
					}
				}
				break;
			case 2: // go to a set program
				// The stored program is sent as is, without the 0..127 clamp used when stepping.
				final int setProg = preferences.getInt("PCGoto8", 0);
				if (channelIndex == 0) {
					if (MainActivity.flagK) {
						MainActivity.flagK = false;
					}
					// The flag is already cleared, so the next up or down press steps from
					// setProg.
					MainActivity.currentPage = setProg;
					activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'A', MainActivity.currentPage));
				} else if (channelIndex == 1) {
					// Clearing here, without sending a resend, means one press sends exactly one
					// program change.
					if (MainActivity.flagL) {
						MainActivity.flagL = false;
					}
					MainActivity.currentOffset = setProg;
					activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'B', MainActivity.currentOffset));
				} else if (channelIndex == 2) {
					if (MainActivity.flagM) {
						MainActivity.flagM = false;
					}
					MainActivity.currentLevel = setProg;
					activity.sendMessage(MainActivity.buildProgramChangeCode(view.getContext(), 'C', MainActivity.currentLevel));
				}
				break;
			case 3: // single control change
				// Missing keys default to controller 0 with value 0.
				final int cc1 = preferences.getInt("CC1_8", 0);
				final int cc1v = preferences.getInt("CC1v_8", 0);
				// Channels outside 0..2 read the values but send nothing.
				if (channelIndex == 0) {
					activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'A', cc1, cc1v));
				} else if (channelIndex == 1) {
					activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'B', cc1, cc1v));
				} else if (channelIndex == 2) {
					activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'C', cc1, cc1v));
				}
				break;
			// Both control changes are sent in order, CC1 first and then CC2.
			case 4: // two control changes at once
				// New names are needed because final locals from case 3 share the switch scope and
				// cannot be declared or assigned again here.
				final int cc1u = preferences.getInt("CC1_8", 0);
				final int cc1vu = preferences.getInt("CC1v_8", 0);
				final int cc1d = preferences.getInt("CC2_8", 0);
				final int cc1vd = preferences.getInt("CC2v_8", 0);
				if (channelIndex == 0) {
					activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'A', cc1u, cc1vu));
					activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'A', cc1d, cc1vd));
				} else if (channelIndex == 1) {
					activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'B', cc1u, cc1vu));
					activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'B', cc1d, cc1vd));
				} else if (channelIndex == 2) {
					activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'C', cc1u, cc1vu));
					activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'C', cc1d, cc1vd));
				}
				break;
			case 5: // toggles between the first and second control change
				// These also take fresh names for the same reason. The first pair is the CC sent
				// when turning on.
				final int cc1onba = preferences.getInt("CC1_8", 0);
				final int cc1vonba = preferences.getInt("CC1v_8", 0);
				final int cc1offba = preferences.getInt("CC2_8", 0);
				final int cc1voffba = preferences.getInt("CC2v_8", 0);
				// The first press while button8Enabled is false sends CC1 and shows "Tx1_8". Later
				// presses alternate between CC2 with "Tx2_8" and CC1 with "Tx1_8".
				if (!MainActivity.button8Enabled) {
					// Once true, later presses alternate in the else branch below until other code
					// clears the flag.
					MainActivity.button8Enabled = true;
					MainActivity.button8View.setTextColor(Color.parseColor("#d6d6d6"));
					MainActivity.button8View.setText(preferences.getString("Tx1_8", ""));
					// The label and state change even when Ch8 is outside 0..2, though nothing is
					// sent.
					if (channelIndex == 0) {
						activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'A', cc1onba, cc1vonba));
					} else if (channelIndex == 1) {
						activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'B', cc1onba, cc1vonba));
					} else if (channelIndex == 2) {
						activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'C', cc1onba, cc1vonba));
					}
					// False makes the next press send CC2.
					MainActivity.button8UseAltText = false;
				} else {
					// button8UseAltText records which control change was sent last. False means
					// CC1 was sent last, so CC2 is next.
					if (!MainActivity.button8UseAltText) {
						if (channelIndex == 0) {
							activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'A', cc1offba, cc1voffba));
						} else if (channelIndex == 1) {
							activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'B', cc1offba, cc1voffba));
						} else if (channelIndex == 2) {
							activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'C', cc1offba, cc1voffba));
						}
						MainActivity.button8View.setText(preferences.getString("Tx2_8", ""));
						MainActivity.button8UseAltText = true;
					} else {
						// True meant CC2 went out last, so this press restores Tx1_8 and sends
						// CC1.
						MainActivity.button8View.setText(preferences.getString("Tx1_8", ""));
						if (channelIndex == 0) {
							activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'A', cc1onba, cc1vonba));
						} else if (channelIndex == 1) {
							activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'B', cc1onba, cc1vonba));
						} else if (channelIndex == 2) {
							activity.sendMessage(MainActivity.buildControlChangeCode(view.getContext(), 'C', cc1onba, cc1vonba));
						}
						// Example from disabled: successive presses send CC1, CC2, CC1, CC2, with
						// labels Tx1_8, Tx2_8, Tx1_8, Tx2_8.
						MainActivity.button8UseAltText = false;
					}
				}
				break;
			// Unknown function indexes do nothing.
			default:
		}
	}
}
