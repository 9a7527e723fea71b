/*
 * Sends the position picked in a MessageDialog popup, together with the popup view, to the note
 * fragment's onSortSelected, leaving the mapping from position to sort choice to the fragment.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class NoteMenuListener implements MessageDialog.OnPopupItemClickListener {
    public final NoteFragment fragment;

    public NoteMenuListener(NoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPopupItemClick(BasePopupView popupView, int position) {
        fragment.onSortSelected(popupView, position);
    }
}
