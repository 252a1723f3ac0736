/*
 * Groups int status codes 200 and 202 through 206 as named constants, so response codes can be
 * compared without bare literals.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.entity;

public interface RedCode {


   /*
    正常情况下返回，
    200已经领取、
    202红包已领完，
    203请先关注、显示当前领取人、
    204请先登录、204状态页面单独显示、
    205请绑定手机号、
    206点击圈子pk助力、206pk助力、
    */

   int RED_CODE_200 = 200;
   int RED_CODE_202 = 202;
   int RED_CODE_203 = 203;
   int RED_CODE_204 = 204;
   int RED_CODE_205 = 205;
   int RED_CODE_206 = 206;
}
