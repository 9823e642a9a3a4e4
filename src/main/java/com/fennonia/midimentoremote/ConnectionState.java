/*
 * Scan and connection states that the listeners set before calling updateState.
 */
package com.fennonia.midimentoremote;

public enum ConnectionState {
	isNull,
	isScanning,
	isToScan,
	isConnecting,
	isConnected,
	isDisconnecting;
}
