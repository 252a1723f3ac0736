package com.fenmevik.component.commonsdk.database.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * desc 播放历史记录
 */
@Entity(primaryKeys = {"date","idPlusUrl"}, tableName = "History")
public class History {

    public String id;          //内容ID
    public String linkType;     //普通稿件，专题，视频
    public String shareUrl;  //为了与当前处理对接 兼容以前:分享地址需要，(在线地址没带历史进度的)
    public String pic;      //封面图,
    public String title; //标题
    public String extra;    //播到的位置,
    public String url;    //播放地址,(这个地址只是为了兼容旧版的播放，新版请求现拿)

    @NonNull
    public long date;    //播放的日期:与本地时间的8小时差值: 凌晨8点加回来
    public long time;     //精确的时间戳: 就是时间戳
    public String type;  //新闻频道自用(video,image)
    @NonNull
    public String idPlusUrl; //跟拼地址连接用的，标识


    //选择状态(外加字段，不存数据库)
    @Ignore
    public boolean check;
    @Ignore
    public boolean open;            //是否开通了会员功能

}
