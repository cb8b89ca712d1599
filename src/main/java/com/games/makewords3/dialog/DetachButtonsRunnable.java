/*
 * Counterpart of AttachButtonsRunnable. It passes the same four buy buttons and the close button
 * to the scene's b() method, and StoreDialog.onHide queues it through activity.runOnUpdateThread.
 */
package com.games.makewords3.dialog;

class DetachButtonsRunnable implements Runnable {
	
final StoreDialog dialog;
	
	DetachButtonsRunnable(StoreDialog dialog) {
		this.dialog = dialog;
	}
	
	
	@Override
	public void run() {  
	    
		dialog.scene.b((org.andengine.c.b.d) dialog.buyCoins1Button);
		dialog.scene.b((org.andengine.c.b.d) dialog.buyCoins2Button);
		dialog.scene.b((org.andengine.c.b.d) dialog.buyCoins3Button);
		dialog.scene.b((org.andengine.c.b.d) dialog.buyCoins4Button);
		dialog.scene.b((org.andengine.c.b.d) dialog.closeButton);
		
	    
	}
}
