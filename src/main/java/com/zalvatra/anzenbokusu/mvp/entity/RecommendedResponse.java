package com.zalvatra.anzenbokusu.mvp.entity;

import java.util.List;

/** The recommendation server's answer: the recommended apps under "data". */
public class RecommendedResponse {
    private List<AppRecommend> data;

    public List<AppRecommend> getData() {
        return data;
    }
}
