package com.fenmevik.component.commonpage.config.newsList;

import java.io.Serializable;

/**
 * A gradient laid behind a text over an image: start and end colours, top to bottom.
 */
public class ViewConfig implements Serializable {
    private String startColor;
    private String endColor;

    public String getStartColor() {
        return startColor;
    }

    public String getEndColor() {
        return endColor;
    }
}
