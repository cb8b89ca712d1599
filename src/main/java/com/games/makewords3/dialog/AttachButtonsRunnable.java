/*
 * Passes the four coin buy buttons and the close button to the store scene's a() method.
 * StoreDialog.onShow queues this through activity.runOnUpdateThread, and DetachButtonsRunnable
 * reverses it on hide.
 */
package com.games.makewords3.dialog;

class AttachButtonsRunnable implements Runnable {

	final StoreDialog dialog;
	
	AttachButtonsRunnable(StoreDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void run() {
		
		
		dialog.scene.a((org.andengine.c.b.d) dialog.buyCoins1Button);
		dialog.scene.a((org.andengine.c.b.d) dialog.buyCoins2Button);
		dialog.scene.a((org.andengine.c.b.d) dialog.buyCoins3Button);
		dialog.scene.a((org.andengine.c.b.d) dialog.buyCoins4Button);
		dialog.scene.a((org.andengine.c.b.d) dialog.closeButton);
		
		
	}

}
