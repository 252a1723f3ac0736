/*
 * Holds the string keys that name navigation and column types, as implicitly public static final
 * constants. Some keys are words and others are numbers kept as text, so all of them must be
 * compared as strings with equals.
 */
package com.fenmevik.component.newstwo.mvp.navigation.config;

public interface NavType {

  String V_CHANNEL = "v_channel";
  String TWO_COL = "two_col";
  String VIDEO = "video";
  String MULTI_LAYER = "multi_layer";
  String MULTI_LAYER2 = "multi_layer2";
  String MULTI_LAYER3 = "multi_layer3";
  /**
   * Shares its value "service" with SERVICE, so an equals check against either constant matches
   * the same input.
   */
  String NavService = "service";
  String DEFAULT = "default";
  String M_LEVEL = "m_level";
  String SUB_LEVEL = "sub_level";
  String TV_AND_VOD = "tv_and_vod";

  String VOD_LIST = "vod_list";
  String LIVE = "live";
  String TV = "tv";
  String MAP_MATRIX = "map_matrix";
  String MATRIX_TWO = "matrix2";

  /**
   * From here on several keys are numeric text; matching needs the exact characters, so "096"
   * would not equal this "96".
   */
  String VisualPhoto = "96";
  String MATRIX_MAP_TYPE = "101"; //地图矩阵
  String PRACTICES = "practice";
  String LIVE_TYPE = "47";
  String MATRIX_TYPE = "41";
  String NEW_SERVICE = "51";
  String VOD_VISUAL_TYPE = "38";
  String TOWN_INDEX_TYPE = "77";
  String ACTIVITY = "87";
  String RADIO = "radio";

  String AUTH_LINK = "auth_link";
  String SERVICE = "service";
  String BROADCAST = "30";
  String TV_TAB = "29";
  String SUBJECT_TYPE = "26";
  String LINK_TAB = "23";    //外链
  String COMMUNITY = "community";
  String MATRIX_NEW = "137";
  String SUBSCRIPTION = "subscription";

  String MALL = "mall";
  // 互动
  String INTERACT = "interact";
  String SEARCH = "search";

  String VOD = "vod";
  String VISUAL_TYPE = "74";
  String PoliticalSituation = "71";
  String HOME = "home";

  String LinkAskPolicyTabByVerify = "34";//带认证的跳转
  String ASK_POLITICS = "ask_politics";//问政
  String OUTER_LINK = "outer_link";// 外链

  String RECOMMEND = "150";
  String SUB_MENU_TYPE = "127";  //子导航
  String PORTRAIT_SHORT_VIDEO = "128"; //竖短视频
  String PING_HU_HAO = "pinghuhao";
  String VIDEO_WATERFALL = "video_waterfall";//视频瀑布流
  String PING_HU_HAO_LIST = "ping_hu_hao_list";
  String PH_SUBSCRIBE_LIST = "ph_subscribe_list";
}
