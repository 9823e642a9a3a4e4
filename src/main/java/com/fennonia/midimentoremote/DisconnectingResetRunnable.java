/*
 * Ends a disconnect: a state still at isDisconnecting becomes isToScan, the UI is refreshed, and
 * the service is closed whatever the state.
 */
package com.fennonia.midimentoremote;

class DisconnectingResetRunnable implements Runnable{
	final private BaseActivity scanner;
	DisconnectingResetRunnable(BaseActivity scanner){
		this.scanner = scanner;
	}
	@Override
	public void run() {
		if(scanner.connectionState == ConnectionState.isDisconnecting) {
			scanner.connectionState = ConnectionState.isToScan;
		}
		scanner.updateState(scanner.connectionState);
		scanner.bluetoothService.close();
	}
}
