/*
 * Defers RecyclerBinFragment.handleItemClick for one FileInfo and its position. Both are captured
 * when the Runnable is built, so a later run uses those values even if the list has changed
 * meanwhile.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.zalvatra.anzenbokusu.db.entity.FileInfo;

public final class RecyclerBinItemRunnable implements Runnable {
    public final RecyclerBinFragment fragment;
    public final FileInfo fileInfo;
    public final int position;

    public RecyclerBinItemRunnable(RecyclerBinFragment recyclerBinFragment, FileInfo fileInfo, int i) {
        this.fragment = recyclerBinFragment;
        this.fileInfo = fileInfo;
        this.position = i;
    }

    @Override
    public final void run() {
        this.fragment.handleItemClick(this.fileInfo, this.position);
    }
}
