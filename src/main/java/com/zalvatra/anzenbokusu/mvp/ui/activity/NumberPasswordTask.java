/*
 * Wraps BaseNumberPasswordActivityN.proceedWithoutPackageName in a Runnable, bound to the activity
 * given at construction.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

/** Runs BaseNumberPasswordActivityN.proceedWithoutPackageName(). */
public final class NumberPasswordTask implements Runnable {
    public final BaseNumberPasswordActivityN activity;
    public NumberPasswordTask(BaseNumberPasswordActivityN activity) { this.activity = activity; }
    @Override public final void run() { activity.proceedWithoutPackageName(); }
}
