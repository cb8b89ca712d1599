/*
 * A toggle sprite with frames NORMAL1 and NORMAL2 plus a disabled frame. Each touch with f() true
 * flips it between NORMAL1 and NORMAL2 and reports the new side to its MenuButtonCallback. The
 * page listeners rely on setEnabled(true) returning a button to NORMAL1 to switch the other
 * buttons off.
 */
package com.games.makewords3;

import org.andengine.c.d.e;
import org.andengine.opengl.c.c.c;

class MenuButton extends e {

	final ForegroundScene foreground;
	
	private MenuButtonState state;
	
	private MenuButtonCallback listener;
	
	private boolean enabled = true;
	
	public MenuButton(ForegroundScene foreground, final float pX, final float pY, final c pButtonTextureRegion, 
			final org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pButtonTextureRegion, pVertexBufferObjectManager);
		this.foreground = foreground;

		setState(MenuButtonState.NORMAL1);
	}
	
	public void setState(MenuButtonState pState) {
		// Calls with the current state change nothing, and that includes the setState(state) call
		// in the touch handler.
		if (pState != state) {
			state = pState;
			
			a(state.getValue());
		}
	}
	
	public void setListener(MenuButtonCallback pListener) {
		this.listener = pListener;
	}
	
	
	
	public void setEnabled(boolean pValue) {
		// Disabling always applies. Enabling applies only while y() is at most 0; otherwise the
		// call returns without changing enabled or the state.
		if (!pValue || y() <= 0) {
			enabled = pValue;
		} else {
			return;
		}
		
		if (enabled) {
			setState(MenuButtonState.NORMAL1);
		} else if (!enabled) {
			setState(MenuButtonState.DISABLED1);
		}
	}
	
	public boolean isEnabled() {
		return enabled;
	}
	
	@Override
	public boolean a(float pX, float pY) {
		if (!l())
			return false;

		return super.a(pX, pY);
	}
	
	@Override
	public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) { 
		// A disabled button swallows touches only while it shows DISABLED1. A disabled button
		// still in NORMAL1 or NORMAL2 toggles as usual.
		if (!isEnabled() && state != MenuButtonState.NORMAL1 && state != MenuButtonState.NORMAL2) {
			setState(state);
			return true;
		}
		
		if (pSceneTouchEvent.f()) {
			if (state == MenuButtonState.NORMAL1) {
				setState(MenuButtonState.NORMAL2);
			} else {
				setState(MenuButtonState.NORMAL1);
			}
			
			if (listener != null) {
				listener.onToggle(state == MenuButtonState.NORMAL2);
			}
		}
		
		return true;
	}
}
