/*
 * Wrapper over InAppBillingService that admits one operation at a time. start marks an operation
 * pending and throws if setup has not succeeded or another operation is running; flushPending
 * clears the mark. startSetup must succeed before anything else. Queries and consumes hand work to
 * InventoryQueryTask or ConsumeTask on new threads, giving them this helper and the main-thread
 * handler. The purchase flow runs synchronously and only posts its listener call. dispose sets a
 * flag that the posted purchase callback checks.
 */
package com.games.makewords3.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.vending.billing.InAppBillingService;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Talks to the in-app billing service. Queries and consumes run on a background thread through
 * InventoryQueryTask and ConsumeTask; every listener is called on the main thread.
 */
public class BillingHelper {
	static final String ITEM_TYPE_INAPP = "inapp";

	/**
	 * Bound to the main looper whatever thread builds the helper, so posted listener calls always
	 * run on the main thread.
	 */
	final Handler handler = new Handler(Looper.getMainLooper());
	boolean ready;
	/**
	 * Read inside runnables posted to the main thread, so it is volatile.
	 */
	volatile boolean disposed;
	/** The asynchronous operation in progress, or null. */
	volatile String pending;

	public boolean isReady() {
		return ready;
	}

	/** Connects to the service; the listener gets the outcome on the main thread. */
	public void startSetup(final ResultListener listener) {
		// Asked synchronously: a response of 0 makes the helper ready, any other leaves it not
		// ready, and the listener hears either outcome.
		final int response = InAppBillingService.isBillingSupported();
		ready = response == 0;
		final BillingResult result = new BillingResult(response,
				ready ? "Setup successful." : "Billing is not available.");
		// Posted, not called directly, so the listener runs on the main thread after startSetup
		// has returned, even when startSetup was itself called on the main thread.
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onResult(result);
			}
		});
	}

	public void dispose() {
		disposed = true;
	}

	public void queryInventoryAsync(final InventoryListener listener) {
		start("refresh inventory");
		// true asks for SKU details, and null adds no extra SKUs. If the helper is busy or not set
		// up, start throws before any thread is made.
		new Thread(new InventoryQueryTask(this, true, null, listener, handler)).start();
	}

	public void consumeAsync(final Purchase purchase, final ConsumeFinishedListener listener) {
		start("consume");
		new Thread(new ConsumeTask(this, Collections.singletonList(purchase), listener, handler,
				null)).start();
	}

	/**
	 * The purchase flow; the listener gets the purchase, or a failure when the player did not pay.
	 */
	public void launchPurchaseFlow(final Activity activity, final String sku,
			final int requestCode, final PurchaseFinishedListener listener,
			final String extraData) {
		start("launchPurchaseFlow");
		// Defaults to the cancelled result, which is kept when buy returns null; a Purchase is
		// built only from JSON that is not null.
		BillingResult result = new BillingResult(1, "User canceled.");
		Purchase purchase = null;
		final String json = InAppBillingService.buy(sku);
		try {
			if (json != null) {
				purchase = new Purchase(ITEM_TYPE_INAPP, json);
				result = new BillingResult(0, "Success");
			}
		}
		catch (final JSONException ex) {
			// Purchase data that cannot be parsed gives a failure with a null purchase.
			result = new BillingResult(-1002, "Failed to parse purchase data.");
		}
		// Cleared before the listener is posted, so the listener may start another operation.
		flushPending();
		final BillingResult finalResult = result;
		final Purchase finalPurchase = purchase;
		handler.post(new Runnable() {
			@Override
			public void run() {
				// If the helper is disposed between the post and its run, the result is dropped
				// and the listener is never called.
				if (!disposed) {
					listener.onPurchaseFinished(finalResult, finalPurchase);
				}
			}
		});
	}

	/** Throws IllegalStateException unless set up and idle, then marks the operation pending. */
	void start(final String operation) {
		// Example: after startSetup succeeds and queryInventoryAsync leaves pending as "refresh
		// inventory", consumeAsync throws "Can't start consume while refresh inventory is in
		// progress.".
		if (!ready || pending != null) {
			throw new IllegalStateException("Can't start " + operation + (ready ? " while "
					+ pending + " is in progress." : ": billing is not set up."));
		}
		pending = operation;
	}

	void flushPending() {
		pending = null;
	}

	/** Owned items, and with querySkuDetails the details of them and of moreSkus. */
	Inventory queryInventory(final boolean querySkuDetails, final List moreSkus)
			throws BillingException {
		final Inventory inventory = new Inventory();
		final List<String> skus = new ArrayList<String>();
		try {
			// Every owned purchase is recorded and its SKU queued for details, and the SKUs in
			// moreSkus follow. A SKU that is both owned and listed is queued twice.
			for (final String json : InAppBillingService.getPurchases()) {
				final Purchase purchase = new Purchase(ITEM_TYPE_INAPP, json);
				inventory.addPurchase(purchase);
				skus.add(purchase.getSku());
			}
			if (moreSkus != null) {
				skus.addAll(moreSkus);
			}
			// Details are requested only when asked for and when there is at least one SKU, so an
			// empty inventory makes no details call.
			if (querySkuDetails && !skus.isEmpty()) {
				for (final String json : InAppBillingService.getSkuDetails(skus)) {
					inventory.addSkuDetails(new SkuDetails(ITEM_TYPE_INAPP, json));
				}
			}
		}
		catch (final JSONException ex) {
			// Any purchase or detail that cannot be parsed aborts the whole query; no partial
			// inventory is returned.
			throw new BillingException(-1002, "Error parsing JSON response while refreshing inventory.");
		}
		return inventory;
	}

	void consume(final Purchase purchase) throws BillingException {
		// Consumes by the purchase's token; any non-zero response becomes a BillingException
		// carrying that response.
		final int response = InAppBillingService.consume(purchase.token);
		if (response != 0) {
			throw new BillingException(response, "Error consuming sku " + purchase.getSku());
		}
	}
}
