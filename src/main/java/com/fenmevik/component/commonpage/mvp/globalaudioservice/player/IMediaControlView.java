package com.fenmevik.component.commonpage.mvp.globalaudioservice.player;

/**
 * desc   : 媒体控制界面
 */
public interface IMediaControlView {

}
