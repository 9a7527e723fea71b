package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

/**
 * Binds a RegistryXmlParser, a Companion builder and the lists, so each reported element name is
 * dispatched to CompanionParser.access$7500.
 */
public final class CompanionFieldsConsumer2 implements Consumer {
    /**
     * The Registry XmlParser.
     */
    public final RegistryXmlParser registryXmlParser;
    /**
     * The first list.
     */
    public final List firstList;
    /**
     * The second list.
     */
    public final List secondList;
    /**
     * The third list.
     */
    public final List thirdList;
    /**
     * The fourth list.
     */
    public final List fourthList;
    /**
     * The Companion Builder.
     */
    public final Companion.Builder companionBuilder;
    /**
     * The fifth list.
     */
    public final List fifthList;

    /**
     * Instantiates a new Companion fields consumer.
     *
     * @param xmlParser        the xml parser
     * @param firstList        the first list
     * @param secondList       the second list
     * @param thirdList        the third list
     * @param fourthList       the fourth list
     * @param companionBuilder the companion Builder
     * @param fifthList        the fifth list
     */
    public CompanionFieldsConsumer2(final RegistryXmlParser xmlParser, final List firstList, final List secondList, final List thirdList, final List fourthList, final Companion.Builder companionBuilder, final List fifthList) {
        // References are stored as given, so anything the callee does to the builder or lists is
        // visible to the caller.
        this.registryXmlParser = xmlParser;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.companionBuilder = companionBuilder;
        this.fifthList = fifthList;
    }

    /**
     * Passes the given element name to {@link CompanionParser} together with the collected state.
     *
     * @param param the element name
     */
    @Override
    public final void accept(final Object param) {
        // Argument order differs from the constructor: the builder comes after fourthList,
        // followed by the element name.
        CompanionParser.access$7500(this.registryXmlParser, this.firstList, this.secondList, this.thirdList, this.fourthList, this.companionBuilder, (String)param);
    }
}
