/*
 * When a() is called with its handler, runs the game's startup in order. It loads and releases
 * level data, restores target scores and the saved game, initialises textures and tracks days
 * since install. Then it builds menus, levels and ads, refreshes the level, and finally hands
 * activity.rootScene to activity.d.a.
 */
package com.games.makewords3;

import android.content.pm.PackageInfo;

import com.games.makewords3.analytics.Analytics;
import com.games.makewords3.dialogs.GameDataStore;
import com.games.makewords3.dialogs.GameState;
import com.games.makewords3.dialogs.GameTextures;
import com.games.makewords3.dialogs.LevelProgression;

import org.andengine.b.b.b.a;
import org.andengine.b.b.b.b;

class StartupCallback implements a {

	final GameActivity activity;


  	StartupCallback(GameActivity activity) {

		this.activity = activity;

	}


	@Override
	public void a(b pTimerHandler) {

		activity.d.b(pTimerHandler);

		LevelData.load(activity);
		
	    LevelData.release();
	    
	    // setTargetScores reads the score balance before initScoreBalance runs further down.
	    LevelProgression.getInstance().setTargetScores(GameDataStore.getScoreBalance(activity));
	    
	    // Load previous data.
	    GameDataStore.loadGame(activity, GameState.getInstance());
	    GameDataStore.initScoreBalance(activity);

	    GameTextures.initialize(activity);
	    
	    try {
	    	String packageName = activity.getPackageName();
	    	PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
	    	long firstInstall = packageInfo.firstInstallTime;

	    	long millisSinceInstall = System.currentTimeMillis() - firstInstall;
	    	long lastStartDay = GameDataStore.getLastStartDay(activity);
	    	// Whole days since install minus the last recorded day. Example: installed 10.5 days
	    	// ago with lastStartDay 8 gives 10 − 8 = 2, so 10 is tracked and 10 is stored.
	    	// 1000*60*60*24 is 86,400,000 and fits in an int.
	    	long days = (millisSinceInstall/(1000*60*60*24)) - lastStartDay;
			if (days > 0) {
		    	Analytics.trackInstallDays(activity, (millisSinceInstall/(1000*60*60*24)));
		    	GameDataStore.setLastStartDay(activity, lastStartDay + days);
	    	}
	    		
	    } catch (Exception ex) {
	    	// A failure in the package lookup or day tracking only skips that step; the rest of
	    	// startup still runs.
	    	ex.printStackTrace();
	    }
	    
		activity.initMenus();
		activity.initLevels();
		activity.initAds();
		
		activity.gameScene.refreshLevel();
	    
		// Runs last, after refreshLevel, so the root scene is passed on only once everything above
		// is set up.
		activity.d.a(activity.rootScene);

	}

}
