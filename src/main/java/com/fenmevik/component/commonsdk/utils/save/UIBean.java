package com.fenmevik.component.commonsdk.utils.save;

import com.flyco.tablayout.internet.Bottomicons;

import java.util.List;

/**
 * <p>服务端下发的界面配置：底部导航图标、文字颜色、灰色滤镜开关</p>
 */
public class UIBean {

    private List<Bottomicons> bottomicons;
    private WordcolorBean wordcolor;
    /** 1 turns every page grey (days of mourning). */
    private int gray;

    public List<Bottomicons> getBottomicons() {
        return bottomicons;
    }

    public void setBottomicons(List<Bottomicons> bottomicons) {
        this.bottomicons = bottomicons;
    }

    public WordcolorBean getWordcolor() {
        return wordcolor;
    }

    public void setWordcolor(WordcolorBean wordcolor) {
        this.wordcolor = wordcolor;
    }

    public int getGray() {
        return gray;
    }

    public void setGray(int gray) {
        this.gray = gray;
    }

    public static class WordcolorBean {
        /** Colour of the selected tab text, e.g. "#FFFFFF". */
        private String bgcolor;
        /** Colour of the other tab texts and of the indicator. */
        private String color;

        public String getBgcolor() {
            return bgcolor;
        }

        public void setBgcolor(String bgcolor) {
            this.bgcolor = bgcolor;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
