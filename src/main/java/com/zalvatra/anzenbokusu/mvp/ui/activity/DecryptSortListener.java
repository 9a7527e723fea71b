/*
 * Handles sort choices for the decrypt file screen: each callback changes one sort field on the
 * current safe box, saves the box through the vault repository singleton, then reloads.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.SortDialog;
import unnamed.VaultRepository;

/**
 * {@link DecryptFileActivity} 的排序选择回调：更新 safeBox 的排序并保存，然后刷新文件列表。
 */
class DecryptSortListener implements SortDialog.OnSortChangeListener {
    final DecryptFileActivity activity;

    DecryptSortListener(DecryptFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSortSelected(int sort) {
        // Only the sort field changes; the sort type already on the box is kept, and saving comes
        // before the reload.
        activity.currentSafeBox.setSort(sort);
        VaultRepository.getInstance().updateSafeBox(activity.currentSafeBox);
        activity.fileOperator.openSafeBoxCamera(activity.currentSafeBox);
        activity.fileOperator.loadFileListByBox(activity.currentSafeBox);
    }

    @Override
    public void onSortTypeSelected(int sortType) {
        // Mirrors onSortSelected: only the sort type changes, then the same save-and-reload steps
        // follow.
        activity.currentSafeBox.setSortType(sortType);
        VaultRepository.getInstance().updateSafeBox(activity.currentSafeBox);
        activity.fileOperator.openSafeBoxCamera(activity.currentSafeBox);
        activity.fileOperator.loadFileListByBox(activity.currentSafeBox);
    }
}
