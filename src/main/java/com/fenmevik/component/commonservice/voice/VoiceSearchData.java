/*
 * Event object whose only field is the recognised search text, exposed through a getter only.
 */
package com.fenmevik.component.commonservice.voice;

/**
 * <p>语音识别出的搜索文字（事件）</p>
 */
public class VoiceSearchData {

    private String content;

    public String getContent() {
        return content;
    }
}
