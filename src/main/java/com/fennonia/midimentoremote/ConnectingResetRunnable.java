package com.fennonia.midimentoremote;

class ConnectingResetRunnable implements Runnable{
	final private BaseActivity scanner;
	ConnectingResetRunnable(BaseActivity scanner){
		this.scanner = scanner;
	}
	@Override
	public void run() {
		// Only a connect still pending at timeout falls back to isToScan. Other states are kept.
		if(scanner.connectionState == ConnectionState.isConnecting) {
			scanner.connectionState = ConnectionState.isToScan;
		}
		scanner.updateState(scanner.connectionState);
		scanner.bluetoothService.close();
	}
}
