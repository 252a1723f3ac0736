/*
 * Supplies the playback implementation: every createPlayer call builds a new CztvMp3TXVodPlayer
 * from the context and ignores the config map.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice.player;

import android.content.Context;

import com.fenmevik.component.commonpage.mvp.globalaudioservice.player.tx.CztvMp3TXVodPlayer;

import java.util.Map;

public class DefaultPlayerFactory implements IPlayerFactory {

    @Override
    public IPlayerView createPlayer(Context context,  Map<String, Object> config) {
        return new CztvMp3TXVodPlayer(context);
    }
}
