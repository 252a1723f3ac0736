package com.fenmevik.component.commonpage.config.newsList;

import java.io.Serializable;

/**
 * The style of one image part of a list template, under "child": visibility, corner radius (dp)
 * and size (dp; 0 keeps the layout's size).
 */
public class ImageViewConfig implements Serializable {
    private Child child;

    public static class Child implements Serializable {
        private int visible;
        private int radius;
        private int width;
        private int height;

        public int getVisible() {
            return visible;
        }

        public int getRadius() {
            return radius;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    public Child getChild() {
        return child;
    }
}
