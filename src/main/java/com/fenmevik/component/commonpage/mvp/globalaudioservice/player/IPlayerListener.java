/*
 * Callbacks a player raises on its registered listeners for state changes; the TXVodPlayer-based
 * implementation maps its events to these, reports progress in whole seconds and does not call
 * onInfo.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice.player;

public interface IPlayerListener {
    void onStart(IPlayerView iPlayerView);

    void onPrepared(IPlayerView iPlayerView);

    void onCompleted(IPlayerView iPlayerView);

    void onError(IPlayerView iPlayerView, long what, long extra);

    void onPause(IPlayerView iPlayerView);
    void onStop(IPlayerView iPlayerView);

    /**
     * @param iPlayerView
     * @param position 单位秒
     * @param duration 单位秒
     */
    void onProgress(IPlayerView iPlayerView, long position, long duration);

    void onInfo(IPlayerView iPlayerView, long extra, long xxx);
}
