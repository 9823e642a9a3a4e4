package com.fennonia.midimentoremote;

class ConnectingResetRunnable implements Runnable{
	final private BaseActivity scanner;
	ConnectingResetRunnable(BaseActivity scanner){
		this.scanner = scanner;
	}
	@Override
	public void run() {
		// Only a connect still pending at timeout falls back to isToScan and is closed. Other states
		// and their link are kept.
		if(scanner.connectionState == ConnectionState.isConnecting) {
			scanner.connectionState = ConnectionState.isToScan;
			scanner.bluetoothService.close();
		}
		scanner.updateState(scanner.connectionState);
	}
}
