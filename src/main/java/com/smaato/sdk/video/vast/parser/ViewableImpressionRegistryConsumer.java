/*
 * Captures a RegistryXmlParser and four lists, then for each accepted registry string calls
 * ViewableImpressionParser.handleRegistry with them, passing the string last.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class ViewableImpressionRegistryConsumer implements Consumer<String> {
    public final RegistryXmlParser parser;
    public final List firstList;
    public final List secondList;
    public final List thirdList;
    public final List fourthList;

    /**
     * Argument order matters: list through list3 become firstList through fourthList and reach
     * handleRegistry in that same position.
     */
    public ViewableImpressionRegistryConsumer(RegistryXmlParser parser, List list, List list1, List list2, List list3) {
        this.parser = parser;
        this.firstList = list;
        this.secondList = list1;
        this.thirdList = list2;
        this.fourthList = list3;
    }

    @Override
    public final void accept(String registry) {
        ViewableImpressionParser.handleRegistry(parser, firstList, secondList, thirdList, fourthList, registry);
    }
}
