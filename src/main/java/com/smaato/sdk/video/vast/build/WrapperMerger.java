/*
 * Rebuilds a parent VastTree once a wrapper's child tree is available: the child tree is set on a
 * copy of the container's wrapper, that wrapper on a copy of the container's ad, and the parent's
 * ads are mapped lazily through AdPairMerger with the old and new ad.
 */
package com.smaato.sdk.video.vast.build;

import com.smaato.sdk.core.util.collections.Lists;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.model.Wrapper;

final class WrapperMerger {

    static VastTree mergeWithParent(VastTree childVastTree,
                                    VastTree parentVastTree,
                                    WrapperContainer<Wrapper> parentWrapperContainer) {
        // The container's ad must be one of the parent tree's ads, so a container from another
        // tree is rejected with IllegalArgumentException.
        if (!parentVastTree.ads.contains(parentWrapperContainer.ad)) {
            throw new IllegalArgumentException("parentVastTree parameter should contains same ad that passed in parentWrapperContainer. "
                + "Wrong argument passed for WrapperMergeUtilsTest::mergeParsedResultWithParents");
        }

        Ad fromParentWrapperAdData = parentWrapperContainer.ad;
        Wrapper inlineWrapperData = parentWrapperContainer.wrapper.newBuilder()
            .setVastTree(childVastTree)
            .build();
        Ad inlineWrapperAdData = parentWrapperContainer.ad.newBuilder()
            .setWrapper(inlineWrapperData)
            .build();

        return parentVastTree.newBuilder()
            .setAds(Lists.mapLazy(parentVastTree.ads, new AdPairMerger(fromParentWrapperAdData, inlineWrapperAdData)))
            .build();
    }

    // Returns the replacement when the ad is the target (by identity), otherwise the ad itself.
    static Ad replaceAd(Ad target, Ad replacement, Ad ad) {
        // Comparison is by identity, not equals, so only the exact instance is swapped even if
        // another ad in the list is equal to it.
        if (ad == target) {
            return replacement;
        }
        return ad;
    }
}
