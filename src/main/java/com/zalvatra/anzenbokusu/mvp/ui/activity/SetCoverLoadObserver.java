/*
 * Feeds each list of FileInfo from an RxJava stream into SetCoverActivity's adapter and updates
 * its load-more state. The adapter field must be set before a list arrives.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.db.entity.FileInfo;

import java.util.List;

import unnamed.Logger2;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

class SetCoverLoadObserver implements Observer<List<FileInfo>> {

    final SetCoverActivity activity;

    SetCoverLoadObserver(SetCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(List<FileInfo> values) {
        // Tags the list with item type 0 before addData, so the adapter receives typed items.
        activity.setItemType(values, 0);
        activity.adapter.addData(values);
    }

    @Override
    public void onComplete() {
        activity.adapter.loadMoreComplete();
        if (activity.hasReachedEnd()) {
            activity.adapter.loadMoreEnd();
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger2.logError(e.toString());
        activity.adapter.loadMoreFail();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering d with the activity lets it dispose the load.
        activity.addSubscription(d);
    }
}
