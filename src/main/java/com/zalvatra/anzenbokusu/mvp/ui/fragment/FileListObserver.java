package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.zalvatra.anzenbokusu.db.entity.FileInfo;

import java.util.List;

import unnamed.DebugLog;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

class FileListObserver implements Observer<List<FileInfo>> {
    final RecyclerBinFragment fragment;

    FileListObserver(RecyclerBinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.addDisposable(d);
    }

    @Override
    public void onNext(List<FileInfo> fileList) {
        fragment.setItemType(fileList, 1);
        fragment.adapter.addData(fileList);
        // The all-selected flag is true only when the selection count equals getDataCount(). The
        // menu is rebuilt afterwards to show it.
        if (fragment.selectedFiles.size() == fragment.getDataCount()) {
            fragment.allChecked = true;
        } else if (fragment.selectedFiles.size() != fragment.getDataCount()) {
            fragment.allChecked = false;
        }
        fragment.getActivity().invalidateOptionsMenu();
        // Adds one unchecked entry per new file, keeping checkedStates in step with the rows
        // appended by addData.
        for (int i = 0; i < fileList.size(); i++) {
            fragment.checkedStates.add(false);
        }
    }

    @Override
    public void onError(Throwable e) {
        DebugLog.log(e.toString());
        // Marks the load as failed rather than ended, leaving further loading possible.
        fragment.adapter.loadMoreFail();
    }

    @Override
    public void onComplete() {
        fragment.adapter.loadMoreComplete();
        // Loading more is turned off only once allPagesLoaded reports the final page.
        if (fragment.allPagesLoaded()) {
            fragment.adapter.loadMoreEnd();
        }
    }
}
