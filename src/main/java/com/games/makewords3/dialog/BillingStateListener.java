/*
 * DialogListener whose four callbacks have empty bodies, so a dialog result routed here leaves the
 * store and the game state unchanged.
 */
package com.games.makewords3.dialog;

/**
 * The store's answer to a confirm dialog. The store shows none, so nothing is done.
 */
class BillingStateListener implements DialogListener {
	final StoreDialog dialog;

	BillingStateListener(StoreDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onDismiss() {
	}

	@Override
	public void onNeutral() {
	}

	@Override
	public void onShare() {
	}

	@Override
	public void onDone() {
	}
}
