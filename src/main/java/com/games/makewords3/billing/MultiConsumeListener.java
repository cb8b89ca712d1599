package com.games.makewords3.billing;

import java.util.List;

/** Listener for consume operations. onConsumeMultiFinished will be called even if there are no
 * purchases to consume. This called in any case, once all consumption operations complete. */
public interface MultiConsumeListener {
	/**
	 * results has one entry per item of purchases, in the same order.
	 */
	public abstract void onConsumeMultiFinished(List purchases, List results);
}
