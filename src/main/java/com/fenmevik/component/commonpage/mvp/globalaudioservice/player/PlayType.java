/*
 * Holds integer codes identifying player implementations.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice.player;

public interface PlayType {
    //腾讯mp3播放器
    int CZTV_MP3_TX = 1000;
}
