/*
 * Playback contract the audio service drives: callers set a path, control playback through it and
 * register IPlayerListener instances that receive its state events; the shown implementation keeps
 * several listeners at once.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice.player;

import android.view.ViewGroup;

public interface IPlayerView {

    void setDisPlayView(ViewGroup displayView);

    void setVideoPath(String path);

    void start();

    void seekTo(Long seekTo);

    void stop();

    void release();

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    void pause();

    void resume();

    void setPlayerListener(IPlayerListener iPlayerListener);

    void removerPlayerListener(IPlayerListener iPlayerListener);

}
