package com.zalvatra.anzenbokusu.widgets;

import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The browser's WebView inside a pull-to-refresh layout. The layout cannot see how far the page is
 * scrolled (the WebView sits in a wrapper), so the WebView allows the pull only while the page is
 * at its top, and a pull elsewhere scrolls the page.
 */
public class RefreshWebView extends WebView {

    private final SwipeRefreshLayout refreshLayout;

    public RefreshWebView(Context context, SwipeRefreshLayout refreshLayout) {
        super(context);
        this.refreshLayout = refreshLayout;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            refreshLayout.setEnabled(getScrollY() == 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshLayout.setEnabled(t == 0);
    }
}
