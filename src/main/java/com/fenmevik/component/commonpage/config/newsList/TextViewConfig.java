package com.fenmevik.component.commonpage.config.newsList;

import java.io.Serializable;

/**
 * The style of one text part of a list template: its visibility, colour, size (sp), weight and
 * line count, under "style".
 */
public class TextViewConfig implements Serializable {
    private Style style;

    public static class Style implements Serializable {
        private int visible;
        private String color;
        private float size;
        private int bold;
        private int lines;

        public int getVisible() {
            return visible;
        }

        public void setVisible(int visible) {
            this.visible = visible;
        }

        public String getColor() {
            return color;
        }

        public float getSize() {
            return size;
        }

        public int getBold() {
            return bold;
        }

        public int getLines() {
            return lines;
        }
    }

    public Style getStyle() {
        return style;
    }
}
