/*
 * Map from UUID to InterstitialAdPresenter. The putImmediate, removeImmediate and getPresenterOnUi
 * wrappers each hand a task to Threads.runOnUiBlocking, which makes the caller wait for the UI
 * thread. The public put, remove and get methods act on the map directly, with no thread switch.
 */
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.Threads;

import java.util.HashMap;
import java.util.UUID;

/**
 * Keeps presenters by id so that {@link InterstitialAdActivity} can look them up.
 */
final class PresenterRegistry {
    final void putImmediate(UUID id, InterstitialAdPresenter presenter) {
        Threads.runOnUiBlocking(new PutPresenterTask(this, id, presenter));
    }

    /**
     * A plain HashMap, which does no synchronization of its own.
     */
    private HashMap<UUID, InterstitialAdPresenter> presenters = new HashMap<>();

    final void removeImmediate(UUID id) {
        Threads.runOnUiBlocking(new RemovePresenterTask(this, id));
    }

    /**
     * Blocks the caller and casts the task's result to InterstitialAdPresenter.
     */
    final InterstitialAdPresenter getPresenterOnUi(UUID id) {
        return (InterstitialAdPresenter) Threads.runOnUiBlocking(new GetPresenterTask(this, id));
    }

    public InterstitialAdPresenter removePresenter(UUID id) {
        // Returns the removed presenter, or null if the id was not present.
        return presenters.remove(id);
    }

    public InterstitialAdPresenter putPresenter(UUID id, InterstitialAdPresenter presenter) {
        // A duplicate id replaces the old entry and returns it; otherwise this returns null.
        return presenters.put(id, presenter);
    }

    public InterstitialAdPresenter getPresenter(UUID id) {
        return presenters.get(id);
    }
}
