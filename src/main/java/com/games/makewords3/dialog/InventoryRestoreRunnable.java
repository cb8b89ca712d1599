/*
 * Runnable that hides the wait dialog instance and then opens the store on the level scene reached
 * through the callback chain.
 */
package com.games.makewords3.dialog;

class InventoryRestoreRunnable implements Runnable {
    final InventoryQueryCallback parent;

    InventoryRestoreRunnable(InventoryQueryCallback inventoryRestoreRunnable) {
        parent = inventoryRestoreRunnable;
    }

    @Override
    public void run() {
        WaitDialog.getInstance().hide();
        parent.parent.owner.showStore();
    }
}
