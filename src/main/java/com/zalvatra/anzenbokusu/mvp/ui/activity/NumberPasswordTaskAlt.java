/*
 * Wraps BaseNumberPasswordActivityN.openMockSpace in a Runnable, bound to the activity given at
 * construction.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

/** Runs BaseNumberPasswordActivityN.openMockSpace(). */
public final class NumberPasswordTaskAlt implements Runnable {
    public final BaseNumberPasswordActivityN activity;
    public NumberPasswordTaskAlt(BaseNumberPasswordActivityN activity) { this.activity = activity; }
    @Override public final void run() { activity.openMockSpace(); }
}
