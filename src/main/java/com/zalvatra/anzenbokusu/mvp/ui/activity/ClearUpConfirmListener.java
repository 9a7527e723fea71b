package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;
import com.zalvatra.anzenbokusu.db.entity.IntruderShoot;
import com.zalvatra.anzenbokusu.utils.FileUtils;

import java.util.ArrayList;

import unnamed.MessageDialog;
import unnamed.VaultRepository;

/**
 * "Sure" in the clear-up dialog of the intruder list: every listed photo goes, its row and its
 * file, and the list is loaded again.
 */
public final class ClearUpConfirmListener implements MessageDialog.OnPopupItemClickListener {
    public final IntruderShootActivity activity;

    public ClearUpConfirmListener(IntruderShootActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopupItemClick(BasePopupView popupView, int position) {
        for (IntruderShoot shoot : new ArrayList<>(activity.adapter.getData())) {
            VaultRepository.getInstance().deleteIntruderShoot(shoot);
            FileUtils.deleteFile(shoot.getImagePath());
        }
        activity.presenter6.loadData();
    }
}
