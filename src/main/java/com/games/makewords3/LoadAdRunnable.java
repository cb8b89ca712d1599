/*
 * Runnable that asks the AdManager singleton to load an ad for the activity it holds;
 * GameActivity.initAds posts it to a Handler.
 */
package com.games.makewords3;

import com.games.makewords3.dialogs.AdManager;

/**
 * Wraps ad loading as a task that can be posted or scheduled.
 */
class LoadAdRunnable implements Runnable {

	final GameActivity activity;


  	LoadAdRunnable(GameActivity activity) {

		this.activity = activity;
	}


	@Override
	public void run() {

		AdManager.getInstance().loadAd(activity);
	}

}
