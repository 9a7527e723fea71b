package com.zalvatra.anzenbokusu.mvp.entity;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.zalvatra.anzenbokusu.db.entity.HideApp;

/**
 * One row of the letter-grouped hidden-app list: either the header of a letter (t is null,
 * header holds the letter) or a hidden app (t).
 */
public class HideAppSection extends SectionEntity<HideApp> {

    public HideAppSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public HideAppSection(HideApp hideApp) {
        super(hideApp);
    }
}
