/*
 * Integer key constants, one per name, declared in an interface so each is implicitly public
 * static final and usable as a switch case label. Values run from 0 to 40 in declaration order,
 * then 42; no constant takes 41.
 */
package com.fenmevik.component.commonsdk.utils;

public interface ProjectKey {

  int LAN_TV = 0;
  int LAN_XIN_WEN = 1;
  int XI_HUAN_TING = 2;
  int XIN_LAN_YUN = 3;
  int QING_TIAN = 4;
  int WEN_LING = 5;
  int YU_HANG = 6;
  int WUYI = 7;
  int SEHNG_ZHOU = 8;
  int YU_YAO = 9;
  int LONG_YOU = 10;
  int HAO_YI_GOU = 11;
  int LAN_XI = 12;
  int PU_TUO = 13;
  int KAI_HUA = 14;
  int ZHENG_WU_WANG = 15;
  int WEI_XIN = 16;
  int QQ = 17;
  int WEI_BO = 18;
  int QING_YUAN = 19;
  int LONG_QUAN = 20;
  int YUN_HE = 21;
  int LIAN_DU = 22;
  int YONG_JIA = 23;
  int XIANG_SHAN = 24;
  int QU_JIANG = 25;
  int SUI_CHANG = 26;
  int JIN_YUN = 27;
  int SONG_YANG = 28;
  int WU_YI_CUN_QING_TONG = 29;
  int SHENG_SI = 30;
  int QING_TIAN_THIRD = 31;
  int WEN_CHENG = 32;
  int CANG_NAN = 33;
  int JIN_YUN_QIAN_CHENG = 34;
  int YUN_HE_WEN_ZHENG = 35;
  int DONG_TOU = 36;
  int JIAO_TOU = 37;
  int DUI_BA = 38;
  int XIAO_SHAN = 39;
  int CIXI = 40;
  int PING_HU = 42;

}
