/*
 * Builds a table from ConnectionState ordinal to a switch case number, 1 to 5 for the five listed
 * states.
 */
package com.fennonia.midimentoremote;

// Maps each connection state to the case label used when switching on it.
class ConnectionStateSwitchMap {
    /**
     * Sized from the enum, so every ordinal is a valid index. Unassigned states keep 0, and a
     * state missing at run time skips only its own entry.
     */
    static final int[] caseLabels = new int[ConnectionState.values().length];

    static {
        try {
            caseLabels[ConnectionState.isConnected.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseLabels[ConnectionState.isConnecting.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseLabels[ConnectionState.isToScan.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseLabels[ConnectionState.isScanning.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            caseLabels[ConnectionState.isDisconnecting.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
