/*
 * Runnable that calls handle on the PurchaseHandler given at construction each time it runs.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final PurchaseHandler handler;

    public TaskRunnable(PurchaseHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        this.handler.handle();
    }

}
