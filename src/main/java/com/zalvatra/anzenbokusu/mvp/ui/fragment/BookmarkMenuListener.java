/*
 * Binds a Bookmark and its list position to a MessageDialog item callback, forwarding both, along
 * with the popup and the clicked index, to BrowserFragment.onDeleteBookmarkConfirmed.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.zalvatra.anzenbokusu.db.entity.Bookmark;
import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class BookmarkMenuListener implements MessageDialog.OnPopupItemClickListener {

    public final BrowserFragment fragment;
    public final Bookmark bookmark;
    /**
     * The list position stored when the listener was built, kept apart from the dialog item index
     * passed to the callback.
     */
    public final int position;

    public BookmarkMenuListener(BrowserFragment fragment, Bookmark bookmark, int position) {
        this.fragment = fragment;
        this.bookmark = bookmark;
        this.position = position;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int index) {
        fragment.onDeleteBookmarkConfirmed(bookmark, position, basePopupView, index);
    }
}
