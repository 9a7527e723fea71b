/*
 * Feeds one page of recycler-bin files into the fragment: the page is shown and appended to the
 * adapter, hasMore and the options menu are refreshed, and load-more status is reported on
 * completion or failure.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.zalvatra.anzenbokusu.db.entity.FileInfo;

import java.util.List;

import unnamed.Logger2;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

class RecyclerBinObserver implements Observer<List<FileInfo>> {
    final RecyclerBinFragment fragment;

    RecyclerBinObserver(RecyclerBinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Handing the subscription to the fragment lets it be disposed along with the fragment's
        // other disposables.
        fragment.addDisposable(d);
    }

    @Override
    public void onNext(List<FileInfo> fileInfos) {
        fragment.showFiles(fileInfos, 1);
        fragment.adapter.addData(fileInfos);
        // Compares the fragment's files list, not the received page, against the page size:
        // exactly equal sets hasMore, any other count, e.g. 7 against 20, clears it.
        if (fragment.files.size() == fragment.getPageSize()) {
            fragment.hasMore = true;
        } else if (fragment.files.size() != fragment.getPageSize()) {
            fragment.hasMore = false;
        }
        fragment.getActivity().invalidateOptionsMenu();
        // One unchecked flag per received item keeps checkedList index-aligned with the rows just
        // appended.
        for (int i = 0; i < fileInfos.size(); i++) {
            fragment.checkedList.add(false);
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger2.error(e.toString());
        fragment.adapter.loadMoreFail();
    }

    @Override
    public void onComplete() {
        fragment.adapter.loadMoreComplete();
        // A completed page may still be the last one, in which case loadMoreEnd stops further
        // load-more requests.
        if (fragment.isLastPage()) {
            fragment.adapter.loadMoreEnd();
        }
    }
}
