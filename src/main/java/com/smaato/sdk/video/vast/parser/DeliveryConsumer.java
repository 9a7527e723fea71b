package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Delivery;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class DeliveryConsumer implements Consumer {
    /**
     * The Media File Builder.
     */
    public final MediaFile.Builder mediaFileBuilder;

    /**
     * Instantiates a new Delivery consumer.
     *
     * @param builder the Media File Builder
     */
    public DeliveryConsumer(MediaFile.Builder builder) {
        this.mediaFileBuilder = builder;
    }

    /**
     * Sets the delivery on the shared MediaFile builder. A non-Delivery argument throws
     * ClassCastException.
     */
    @Override
    public final void accept(final Object param) {
        this.mediaFileBuilder.setDelivery((Delivery)param);
    }
}
