// Stand-in for Tencent's video SDK (com.tencent.rtmp, not served): what a TXVodPlayer tells its listener.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {

    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
