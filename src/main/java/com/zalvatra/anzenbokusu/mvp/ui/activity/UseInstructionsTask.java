/*
 * Wraps UseInstructionsActivity.playIntroAnimation in a Runnable, bound to the activity given at
 * construction.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

/** Runs UseInstructionsActivity.playIntroAnimation(). */
public final class UseInstructionsTask implements Runnable {
    public final UseInstructionsActivity activity;
    public UseInstructionsTask(UseInstructionsActivity activity) { this.activity = activity; }
    @Override public final void run() { activity.playIntroAnimation(); }
}
