/*
 * Carries the data needed to open or share one content item, such as title, image, jump and share
 * links, channel, block and position, plus reporting flags. Nearly every setter returns this, so a
 * caller can build the bean in one chained expression, for example new
 * DispatchBean().setID(5).setTitle(t). Fields that are never set keep Java defaults: null strings,
 * zero ints and false flags.
 */
package com.fenmevik.component.commonservice.commonpage.entity;

public class DispatchBean extends DispatchBaseBean {
    /**
     * Stays 0 until setID is called, so getIDStr then yields "0" rather than null.
     */
    private int ID;
    private String title;
    private String pic; //图片
    private String URL; //跳转url
    private String shareURL; //分享链接
    private boolean isMenu;
    private int blockID;
    private int position;
    private String gsPageType;
    private boolean nextPageOnlyNewBlueReport;
    private String channelName; //栏目名称
    private String channelId; //栏目id
    private boolean skipCurrentReport;



    // 原始数据ID
    private String originId;

    private String path;

    public String getGsPageType() {
        return gsPageType;
    }

    public DispatchBean setGsPageType(String gsPageType) {
        this.gsPageType = gsPageType;
        return this;
    }

    public boolean isNextPageOnlyNewBlueReport() {
        return nextPageOnlyNewBlueReport;
    }

    public DispatchBean setNextPageOnlyNewBlueReport(boolean nextPageOnlyNewBlueReport) {
        this.nextPageOnlyNewBlueReport = nextPageOnlyNewBlueReport;
        return this;
    }

    public String getChannelName() {
        return channelName;
    }

    public DispatchBean setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public String getChannelId() {
        return channelId;
    }

    public DispatchBean setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public boolean isSkipCurrentReport() {
        return skipCurrentReport;
    }

    public DispatchBean setSkipCurrentReport(boolean skipCurrentReport) {
        this.skipCurrentReport = skipCurrentReport;
        return this;
    }

    public int getID() {
        return ID;
    }

    /**
     * Concatenating the int with a string literal yields its decimal text, so an ID of 42 becomes
     * "42" and a negative ID keeps its minus sign.
     */
    public String getIDStr(){
        return ID + "";
    }

    /**
     * Also changes what getIDStr returns, since that string is rebuilt from ID on every call.
     */
    public DispatchBean setID(int ID) {
        this.ID = ID;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public DispatchBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPic() {
        return pic;
    }

    public DispatchBean setPic(String pic) {
        this.pic = pic;
        return this;
    }

    public String getURL() {
        return URL;
    }

    public DispatchBean setURL(String URL) {
        this.URL = URL;
        return this;
    }

    public String getShareURL() {
        return shareURL;
    }

    public DispatchBean setShareURL(String shareURL) {
        this.shareURL = shareURL;
        return this;
    }

    public boolean isMenu() {
        return isMenu;
    }

    /**
     * Unlike the other setters this returns void, so it cannot sit in the middle of a setter chain
     * and must be called as a separate statement.
     */
    public void setMenu(boolean menu) {
        isMenu = menu;
    }

    public int getBlockID() {
        return blockID;
    }

    public DispatchBean setBlockID(int blockID) {
        this.blockID = blockID;
        return this;
    }

    public int getPosition() {
        return position;
    }

    public DispatchBean setPosition(int position) {
        this.position = position;
        return this;
    }

    public String getOriginId() {
        return originId;
    }

    public DispatchBean setOriginId(String originId) {
        this.originId = originId;
        return this;
    }

    public String getPath() {
        return path;
    }

    public DispatchBean setPath(String path) {
        this.path = path;
        return this;
    }
}
