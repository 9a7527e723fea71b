/*
 * Sets each received string as the category code on the Category builder held since construction,
 * so a parsed value is stored on that builder.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Category;

public final class CategoryCodeConsumer implements Consumer<String> {
    public final Category.Builder categoryBuilder;

    public CategoryCodeConsumer(Category.Builder categoryBuilder) {
        super();
        this.categoryBuilder = categoryBuilder;
    }

    @Override
    public final void accept(String s) {
        categoryBuilder.setCategoryCode(s);
    }
}
