package com.fenmevik.component.commonsdk.report;

/*******************************************
 * 类说明:新蓝模式所需的动作类型
 *******************************************/
public enum NewBlueReportActionType {
    /**
     * UNKNOW is the default in GsReportData. GsManagerReportUtil compares against this constant,
     * not its value, to skip new-blue reports.
     */
    UNKNOW(-100),//未知   默认不上报
    VIEW(1),//浏览

    LIKE(2),//点赞
    COLLECTION(3),//收藏
    COMMENT(4),//评论
    REPOST(5),//转发
    DISLIKE(6),//点踩

    REPORT(7),//举报
    PLAY(8),//播放     音视频播放
    DRAG(9),//拖拽     音视频播放
    LOADING(10),//加载   音视频播放
    BUFFERING(11),//缓冲  音视频播放
    PAUSE(12),//暂停   音视频播放
    STOP(13),//停止   音视频播放

    LAUNCH(14),//启动
    APP_UPDATE(15),//App 更新
    APP_EXIT(16),//App 退出

    REGIST(17),//注册
    LOGIN(18),//登录
    SEARCH(19),//搜索
    TAB_SWITCH(20),//频道切换
    MENU_SWITCH(21),//菜单切换

    NOTIFICATION(22),//推送

    SHARE(23),//APP内部分享

    LIVE(24),//直播
    SERVICE(25),//服务
    BOOT_ADVERTISEMENT(26),//开机广告

    DELETE_COMMENT(27),//评论-删除
    COMMENT_LIKE(28),//评论-喜欢
    COMMENT_REPLAY(29),//评论-回复
    COMMENT_REPORT(30),//评论-举报
    COMMENT_BLOCKING(31),//评论-屏蔽
    COMMENT_STEP(32),//评论-踩

    BREAK_NEWS(33),//爆料
    FEEDBACK(34),//反馈

    CALL_PHONE(35);   //拨打电话

    /**
     * Each constant has a distinct numeric code, and the reportable ones run 1 to 35 without gaps.
     */
    private int value;

    NewBlueReportActionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
