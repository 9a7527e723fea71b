/*
 * Refreshes stale fragments in the safe box screen when its navigation drawer opens. On open, the
 * recycler bin and note fragments are fetched from the activity; each may be null, and each is
 * refreshed only when its needRefresh flag is set. Closing is traced and sliding is ignored.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.zalvatra.anzenbokusu.mvp.ui.fragment.NoteFragment;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.RecyclerBinFragment;

import unnamed.DebugLog;
import unnamed.NavigationDrawer;

class SafeBoxDrawerListener implements NavigationDrawer.DrawerListener {
    final SafeBoxActivity activity;

    SafeBoxDrawerListener(SafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerClosed(View view) {
        DebugLog.trace();
    }

    /**
     * Slide progress needs no handling; only the fully opened state triggers refreshes.
     */
    @Override
    public void onDrawerSlide(View view, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View view) {
        DebugLog.trace();
        RecyclerBinFragment recyclerBinFragment = activity.getRecyclerBinFragment();
        // The null check comes first so needRefresh is never read on a fragment that does not
        // exist yet.
        if (recyclerBinFragment != null && recyclerBinFragment.needRefresh) {
            recyclerBinFragment.refresh();
        }
        NoteFragment noteFragment = activity.getNoteFragment();
        if (noteFragment != null && noteFragment.needRefresh) {
            noteFragment.refresh();
        }
    }
}
