/*
 * Builds the hub menu layer: three toggle MenuButtons, each wired to its own listener, plus a
 * full-screen foreground sprite shown behind an open hub page. The button listeners call back into
 * showForeground and hideForeground, and they reach the buttons and the activity through package
 * fields. resetMenu re-enables the buttons and then hides the foreground. The most recently
 * constructed instance is published through getInstance. createButtons must run before
 * registerButtons, because registerButtons attaches the objects that createButtons creates.
 */
package com.games.makewords3;

import android.util.Log;

import com.games.makewords3.dialogs.ResourceManager;
import com.games.makewords3.util.SpriteFactory;

import org.andengine.c.a.a;
import org.andengine.c.d.d;
import org.andengine.d.a.b;

public class ForegroundScene extends org.andengine.c.a_2 {
	b activity;
	d foreground;

	MenuButton tasksButton;
	MenuButton statsButton;
	MenuButton socialButton;
	
	public ForegroundScene(b activity) {

		this.activity = activity;

		instance = this;
		
    	createButtons();

    	registerButtons();
		
	}

	
    /**
     * Null until the first constructor call; each new ForegroundScene replaces it.
     */
    private static ForegroundScene instance = null;
    
	/**
	 * Get the singleton instance of the object.
	 * @return the singleton instance of the object.
	 */
	public static ForegroundScene getInstance() {
		return instance;
	}

    private void createButtons() {
    	socialButton = new MenuButton(
				this,
				0f,
				140f,
	    		ResourceManager.getInstance().getTiledTexture("gfx/ui_social.png", 1, 2), 
	    		activity.j());
    	
    	socialButton.f(0f);
    	socialButton.e(1.1f);

    	
    	tasksButton = new MenuButton(
				this,
				0f,
				330f,
	    		ResourceManager.getInstance().getTiledTexture("gfx/ui_tasks.png", 1, 2), 
	    		activity.j());
    	
    	tasksButton.f(0f);
    	tasksButton.e(1.1f);


    	statsButton = new MenuButton(
				this,
				0f,
				235f,
	    		ResourceManager.getInstance().getTiledTexture("gfx/ui_stats.png", 1, 2), 
	    		activity.j());
    
    	statsButton.f(0f);
    	statsButton.e(1.1f);

    	
    	socialButton.setListener(new SocialButtonListener(this));

    	tasksButton.setListener(new TasksButtonListener(this));

    	statsButton.setListener(new StatsButtonListener(this));
    	
    	// Sized to the whole screen from GameActivity's static dimensions. It starts with
    	// c(false), the same call ForegroundHideListener makes when a hide completes.
    	foreground = SpriteFactory.createSprite(activity, "gfx/dialog_foreground.png", 
    			0f, 0f, GameActivity.screenWidth, GameActivity.screenHeight);

    	foreground.c(false);

    }

    private void registerButtons() {
		this.b(foreground);
		
		this.b(tasksButton);

		this.b(statsButton);

    }
    
    
    final void showForeground() {
    	Log.d("Foreground", "showForeground "  + foreground.A());
    	
    	foreground.c(true);
    	foreground.B();
    	
    	// Both the show and the hide use this two-step l sequence. It starts from the sprite's
    	// current u() value rather than a fixed one, and ends at 1f here and at 0f in
    	// hideForeground.
    	org.andengine.c.a.l mod = new org.andengine.c.a.l(
        	new org.andengine.c.a.b(0.05f), 
        	new a(0.15f, foreground.u(), 1f));
    	
    	foreground.a(mod);

    }
    
    
    final void hideForeground() {
    	Log.d("Foreground", "hideForeground "  + foreground.A());
    	
    	// Unlike showForeground, this method does not call c(true). c(false) comes later, from
    	// ForegroundHideListener, once the sequence reports match id 1.
    	foreground.B();
    	
    	org.andengine.c.a.l mod = new org.andengine.c.a.l(
    				new org.andengine.c.a.b(0.05f), 
    				new a(0.15f, foreground.u(), 0f));
    	
    	mod.a(new ForegroundHideListener(this));

    	foreground.a(mod);

    }
    
	/**
	 * True while the foreground's show or hide sequence is still running.
	 */
	public boolean isFading() {
		return foreground.A() > 0;
	}

	/**
	 * setEnabled(true) only takes effect on buttons whose y() is at most 0, and it puts those
	 * buttons back to NORMAL1. The foreground is hidden in every case.
	 */
	public void resetMenu() {
		socialButton.setEnabled(true);
		tasksButton.setEnabled(true);
		statsButton.setEnabled(true);
		hideForeground();
	}

	/**
	 * Passes the stats and tasks buttons to a() on the activity's i().e().i() object.
	 * unregisterHandlers passes the same two buttons to b() on the same chain.
	 */
	public void registerHandlers() {
		activity.i().e().i().a((org.andengine.c.b.d)statsButton);
		activity.i().e().i().a((org.andengine.c.b.d)tasksButton);
	}

	public void unregisterHandlers() {
		activity.i().e().i().b((org.andengine.c.b.d)statsButton);
		activity.i().e().i().b((org.andengine.c.b.d)tasksButton);
	}

}
