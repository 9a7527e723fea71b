/*
 * Feeds pages of FileInfo results from an RxJava stream into the cover-selection screen's adapter
 * and drives its load-more footer. The subscription is handed to the activity for disposal. Each
 * emitted page is typed and appended, errors mark the load as failed, and completion closes
 * loading, ending it when the activity reports no more data.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.db.entity.FileInfo;

import java.util.List;

import unnamed.DebugLog;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

class CoverListObserver implements Observer<List<FileInfo>> {
    final SetCoverActivity activity;

    CoverListObserver(SetCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.addDisposable(d);
    }

    @Override
    public void onNext(List<FileInfo> fileInfoList) {
        // The item type is set before addData, so entries already carry it when the adapter
        // receives them.
        activity.setItemType(fileInfoList, 0);
        activity.adapter.addData(fileInfoList);
    }

    @Override
    public void onError(Throwable e) {
        DebugLog.error(e.toString());
        activity.adapter.loadMoreFail();
    }

    @Override
    public void onComplete() {
        activity.adapter.loadMoreComplete();
        // loadMoreComplete runs first; loadMoreEnd follows only when hasReachedEnd says no further
        // page remains.
        if (activity.hasReachedEnd()) {
            activity.adapter.loadMoreEnd();
        }
    }

}
