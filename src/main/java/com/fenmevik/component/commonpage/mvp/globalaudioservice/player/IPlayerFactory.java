/*
 * Abstracts how an IPlayerView is built from a context and an option map.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice.player;

import android.content.Context;

import java.util.Map;

public interface IPlayerFactory {

    IPlayerView createPlayer(Context context, Map<String, Object> config);
}
