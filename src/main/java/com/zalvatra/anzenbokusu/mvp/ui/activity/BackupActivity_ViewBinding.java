/*
 * Binds the backup screen's two tappable groups, backup and restore, to the activity's single
 * onViewClicked handler, then releases them on unbind. The constructor looks up each view by id
 * with findRequiredView, keeps it in a field and attaches a debouncing click listener. unbind
 * clears the target, removes both listeners and drops the view references.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class BackupActivity_ViewBinding implements Unbinder {
    private BackupActivity target;
    private View backupGroup;
    /**
     * Keeps the view so that unbind can detach its listener.
     */
    private View restoreBackupGroup;//恢复备份按钮

    public BackupActivity_ViewBinding(BackupActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.backup_group, "method 'onViewClicked'");
        this.backupGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View restore = Utils.findRequiredView(source, R.id.restore_backup_group, "method 'onViewClicked'");
        this.restoreBackupGroup = restore;
        restore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }


    @Override
    public void unbind() {
        // A second call to unbind throws, because the first call has already nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        backupGroup.setOnClickListener(null);
        backupGroup = null;
        restoreBackupGroup.setOnClickListener(null);
        restoreBackupGroup = null;
    }
}
