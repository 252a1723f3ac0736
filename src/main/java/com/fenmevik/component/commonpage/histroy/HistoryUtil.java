/*
 * Saves viewed content into the app's history database and prunes old entries. saveHistory copies
 * a HistoryItem into a History row only when checkTypeAndLinkType accepts its type, and for outer
 * links its link type as well. deleteBefore30DayData removes rows by a day count. Every exception
 * is printed and swallowed, so callers never see a failure.
 */
package com.fenmevik.component.commonpage.histroy;

import android.text.TextUtils;

import com.fenmevik.component.commonsdk.database.AppDataBase;
import com.fenmevik.component.commonsdk.database.bean.History;

public class HistoryUtil {

    /**
     * type must equal one of these exactly, case-sensitive through TextUtils.equals; a null type
     * matches none.
     */
    private static final String[] SAVE_HISTORY_TYPE = new String[]{"news", "video",
            "album", "broadcast", "outer_link", "service"};
    /**
     * Checked only when type is outer_link; other accepted types skip this list, so type video
     * with any linkType passes.
     */
    private static final String[] SAVE_HISTORY_LINKTYPE = new String[]{"outer_link", "auth_link",
            "topic", "multi_model_topic"};

    public static class HistoryItem {
        public String title;//标题
        public String url;  //视频直链地址
        public String id;   //内容的id 不是视频直链的id
        public String pic;
        public String type; //内容的类型
        public String linkType; //外链类型
        public String shareUrl; //分享地址
    }

    //保存历史
    public static void saveHistory(HistoryItem item) {
        try {
            if (!checkTypeAndLinkType(item))return;

            History history = new History();
            history.title = item.title;
            history.url = item.url;
            history.id = item.id;
            history.type = item.type;
            history.linkType = item.linkType;
            history.shareUrl = item.shareUrl;
            history.pic = item.pic;

            // Every item field is copied as is, including nulls, and stored through the DAO's
            // updateHistory.
            AppDataBase.getInstance().historyDao().updateHistory(history);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //check历史记录和外链类型
    private static boolean checkTypeAndLinkType(HistoryItem item){
        try {
            boolean flag = false;

            //判断是否属于需要保存历史的类型
            for (String type : SAVE_HISTORY_TYPE) {
                if (TextUtils.equals(type,item.type)){
                    flag = true;
                }
            }

            if (!flag)return false;

            //特殊check外链的类型
            if (TextUtils.equals(item.type,"outer_link")){
                flag = false;

                for (String linkType : SAVE_HISTORY_LINKTYPE) {
                    if (TextUtils.equals(linkType,item.linkType)){
                        flag = true;
                    }
                }

                if (!flag)return false;

            }



        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        return true;
    }

    //删除高于30天的数据
    public static void deleteBefore30DayData(){
        try {
            // Adds 8 hours to the current milliseconds, divides by the milliseconds in a day to
            // get a whole-day count, then subtracts 30; a day count of 20000 gives 19970, which is
            // passed to deleteDateToBegin.
            long date = (System.currentTimeMillis() +8 * 60 * 60 * 1000)  / (1000 * 60 * 60 * 24) - 30;
            AppDataBase.getInstance().historyDao().deleteDateToBegin(date);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
