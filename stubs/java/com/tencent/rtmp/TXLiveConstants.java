// Stand-in for Tencent's video SDK (com.tencent.rtmp, not served): the player event codes the project reads (the
// numbers its own comments and checks give: 2004 begin, 2005 progress, 2006 end, -2301 network lost).
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_PROGRESS = 2005;
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_EVT_VOD_PLAY_PREPARED = 2013;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;
}
