/*
 * When its button toggles on, opens the Stats hub page and shows the foreground. When it toggles
 * off, closes the page, hides the foreground and requests an interstitial.
 */
package com.games.makewords3;

import com.games.makewords3.dialog.HubPage;
import com.games.makewords3.dialogs.DialogManager;
import com.games.makewords3.dialogs.HubPageManager;

class StatsButtonListener implements MenuButtonCallback {

	final ForegroundScene foreground;

	
	StatsButtonListener(ForegroundScene foreground) {
		
		this.foreground = foreground;
		
	}
	
	
	@Override
	public void onToggle(final boolean toggle) {
		
		// setEnabled(true) can put the social and tasks buttons back to NORMAL1, so stats stays
		// the only one in NORMAL2.
		if (toggle) {
			HubPageManager.getInstance().showDialog(HubPage.Stats, 1);

			foreground.socialButton.setEnabled(true);

			foreground.tasksButton.setEnabled(true);
			
			foreground.statsButton.setState(MenuButtonState.NORMAL2);
			
			foreground.showForeground();
			
		} else {
			HubPageManager.getInstance().onBackPressed();
	    	
			foreground.hideForeground();

	    	DialogManager.getInstance().showInterstitial(foreground.activity);

		}
		
	}
}
