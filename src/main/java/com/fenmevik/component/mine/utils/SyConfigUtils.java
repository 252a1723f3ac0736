/*
 * Builds the ShanYan one-tap login screen configuration. It prepares a logo, a login button image,
 * an inflated custom view, an other-login-method text and a bottom image view, then passes them to
 * ShanYanUIConfig.Builder with position offsets and privacy-clause settings. Only the text view
 * reacts to taps, and it forwards them to the caller's OnSyClickListenser.
 */
package com.fenmevik.component.mine.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.mine.R;

public class SyConfigUtils {

    /**
     * Each call returns a new configuration with new view instances. The listener is captured and
     * called only later, from the SDK's click callback on the text.
     */
    public static ShanYanUIConfig getCConfig(Context context, OnSyClickListenser onSyClickListenser) {



        Drawable logoBtn = context.getResources().getDrawable(R.drawable.shanyan_demo_auth_bt);//授权登录按钮图片
        Drawable logo = context.getResources().getDrawable(R.mipmap.ic_app_logo);//logo
        // The view is inflated with no parent, so its root layout attributes are dropped and the
        // params set below decide its placement.
        RelativeLayout otherLoginView2 = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.shanyan_demo_other_cus_b, null);




        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The 30dp left and 15dp top margins are converted to pixels, and the view is anchored to
        // the parent's left edge.
        layoutParams2.setMargins((int)ViewUtil.dip2px(context,30),(int)ViewUtil.dip2px(context, 15),0,0);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        otherLoginView2.setLayoutParams(layoutParams2);

        TextView otherLoginText = new TextView(context);
        otherLoginText.setText("其他方式登录");
        otherLoginText.setTextColor(context.getResources().getColor(R.color.public_color_4A4A4A));
        otherLoginText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

        RelativeLayout.LayoutParams loginTextParma = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The text sits 380dp below the top of its parent, converted to pixels, and is centred
        // horizontally.
        loginTextParma.setMargins(0,(int)ViewUtil.dip2px(context,380),0,0);
        loginTextParma.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherLoginText.setLayoutParams(loginTextParma);





        ImageView bottomImage = new ImageView(context);
        // FIT_XY stretches any image to the whole slot: full width, 100dp high, pinned to the
        // parent's bottom.
        bottomImage.setScaleType(ImageView.ScaleType.FIT_XY);
        RelativeLayout.LayoutParams bottomparm = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ViewUtil.dip2px(context,100));
        bottomparm.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomImage.setLayoutParams(bottomparm);




        // The vertical offsets, measured from the navigation bar by the inline notes, stack from
        // the top as logo 100, slogan 190, number 220, button 320. Reordering them would overlap
        // the fields.
        ShanYanUIConfig uiConfig = new ShanYanUIConfig.Builder()
                .setNavText("")//导航栏文字
                .setLogoImgPath(logo)//logo图片
                .setLogoOffsetY(100)//logo相对导航栏底部偏移
                .setNumFieldOffsetY(220)//手机号码栏相对导航栏底部偏移
                .setNumberSize(20)//手机号码字体大小
                .setSloganOffsetY(190)//标语相对导航栏底部偏移
                .setLogBtnOffsetY(320)//登录按钮相对导航栏底部偏移
                .setLogBtnImgPath(logoBtn)//登录按钮图片
                .addCustomView(otherLoginView2, false, false, null)
                .addCustomView(otherLoginText, false, false, new ShanYanCustomInterface() {
                    @Override
                    public void onClick(Context context, View view) {
                        // Taps on the other-login text reach the caller here, so the listener must
                        // be non-null by the time the user taps.
                        onSyClickListenser.onClick();
                    }
                })    //其他方式

                .setPrivacyState(false)//隐私选择框状态
                .setCheckBoxHidden(false) //选择框不隐藏
                .setPrivacyOffsetBottomY(80)//运营商隐私条款距离底部偏移量
                .setcheckBoxOffsetXY(5, 5)//隐私选择框位移偏移
                .setUncheckedImgPath(context.getResources().getDrawable(R.drawable.mine_ico_checkbox_unselect))//未选中图片
                .setCheckedImgPath(context.getResources().getDrawable(R.drawable.mine_ico_checkbox_select))//选中图片
                .setAppPrivacyColor(context.getResources().getColor(R.color.public_color_4A4A4A), context.getResources().getColor(R.color.public_global_color))//app自定义隐私条款颜色
                .setAppPrivacyOne("用户协议","http://app.example/agreement")
                .setAppPrivacyTwo("隐私协议","http://app.example/privacy")
                .setPrivacyText("同意","和","及","","并授权闪验获取本机号码")
                .setPrivacyTextSize(14)//隐私条款文字大小
                .setPrivacyOffsetGravityLeft(true)//隐私文字居左
                .addCustomView(bottomImage, false, false, null)//底部图片
                .build();
        return uiConfig;

    }

    /**
     * Used only for the other-login-method text.
     */
    public interface OnSyClickListenser{
        void onClick();
    }
}
