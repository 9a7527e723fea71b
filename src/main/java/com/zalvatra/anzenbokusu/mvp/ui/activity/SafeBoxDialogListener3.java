/*
 * Reacts to the folder chooser: picking a folder hands the captured items, flag and extras,
 * together with that path, to encryptFilesInternal, while asking for a new folder opens the
 * new-folder dialog with the same captured values.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import java.util.List;

import unnamed.ChooseFolderDialog;

/**
 * {@link BaseSafeBoxActivity} 的选择文件夹回调：选中已有文件夹时移动条目，请求新建时先创建文件夹。
 */
class SafeBoxDialogListener3 implements ChooseFolderDialog.OnFolderChosenListener {
    final BaseSafeBoxActivity activity;
    final List items;
    final boolean flag;
    final List extras;

    SafeBoxDialogListener3(BaseSafeBoxActivity activity, List items, boolean flag, List extras) {
        this.activity = activity;
        this.items = items;
        this.flag = flag;
        this.extras = extras;
    }

    @Override
    public void onFolderSelected(String folderPath) {
        // The chosen path is the only value taken from the dialog; the rest come from
        // construction.
        activity.encryptFilesInternal(items, folderPath, flag, extras);
    }

    @Override
    public void onCreateFolderRequested() {
        // No path exists yet at this point, so only the captured values are passed on.
        activity.showNewFolderDialog(items, flag, extras);
    }
}
