package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.InLine;

import java.util.List;

/**
 * Binds an InLine parser, a RegistryXmlParser, an InLine builder and six lists. Each element name
 * reported during parsing is then dispatched through InLineParser.parseElement.
 */
public final class InLineFieldsConsumer implements Consumer {
    /**
     * The InLine Parser.
     */
    public final InLineParser inLineParser;
    /**
     * The Registry XmlParser.
     */
    public final RegistryXmlParser registryXmlParser;
    /**
     * The InLine Builder.
     */
    public final InLine.Builder inLineBuilder;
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
     * The fifth list.
     */
    public final List fifthList;
    /**
     * The sixth list.
     */
    public final List sixthList;

    /**
     * Instantiates a new InLine fields consumer.
     *
     * @param inlineParser the inLine parser
     * @param xmlParser    the xml parser
     * @param builder      the InLine Builder
     * @param firstList    the first list
     * @param secondList   the second list
     * @param thirdList    the third list
     * @param fourthList   the fourth list
     * @param fifthList    the fifth list
     * @param sixthList    the sixth list
     */
    public InLineFieldsConsumer(InLineParser inlineParser, RegistryXmlParser xmlParser, InLine.Builder builder, List firstList, List secondList, List thirdList, List fourthList, List fifthList, List sixthList) {
        // All references are stored as given, so the caller sees whatever parseElement does to the
        // builder and lists.
        this.inLineParser = inlineParser;
        this.registryXmlParser = xmlParser;
        this.inLineBuilder = builder;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
        this.sixthList = sixthList;
    }

    /**
     * Passes the given element name to the InLine parser together with the collected state.
     *
     * @param param the element name
     */
    @Override
    public final void accept(final Object param) {
        // The six lists go to parseElement in constructor order, so any reordering must be made in
        // both signatures.
        this.inLineParser.parseElement(this.registryXmlParser, this.inLineBuilder, this.firstList, this.secondList, this.thirdList, this.fourthList, this.fifthList, this.sixthList, (String)param);
    }
}
