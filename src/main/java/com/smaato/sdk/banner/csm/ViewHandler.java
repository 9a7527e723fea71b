/*
 * Consumer that passes each Android View it receives to the banner presenter's view handling;
 * other argument types fail the cast.
 */
package com.smaato.sdk.banner.csm;

import android.view.View;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewHandler implements Consumer {
    public final BannerCsmAdPresenterImpl presenter;
    
    public ViewHandler(BannerCsmAdPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object view) {
        presenter.handleView((View) view);
    }
}
