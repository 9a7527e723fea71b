/*
 * Consumer that passes each CSM content view it receives to the banner presenter's content-view
 * handling; other argument types fail the cast.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.csm.CsmAdContentView;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ContentViewHandler implements Consumer {
    public final BannerCsmAdPresenterImpl presenter;
    
    public ContentViewHandler(BannerCsmAdPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object csmAdContentView) {
        presenter.handleContentView((CsmAdContentView) csmAdContentView);
    }
}
