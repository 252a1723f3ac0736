/*
 * Builds the shared second-step login form that the password and verification-code login views
 * specialize. Each constructor calls the overridable initView, which inflates one layout, keeps
 * references to its input groups, fields and buttons, and wires the region label and the two
 * agreement links. The base class never adds the inflated layout to itself, so a subclass's
 * initView must call addView(contentView) once it has hidden the groups it does not use. The
 * selected region is kept in the shared countryCode field, which subclasses read when they build
 * their request maps.
 */
package com.fenmevik.component.mine.mvp.login.secondpage.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.countrydialogfragment.CountryDialogFragment;

/**
 * A FrameLayout whose child views live in a separately inflated contentView; subclasses reach them
 * through these package-private fields.
 */
public class BaseSecondCommonView extends FrameLayout {
    LinearLayout contentView;
    TextView titleTextView;
    /**
     * Holds 86 until the user picks a region, then the numeric value parsed from the dialog's
     * selection; subclasses send it as a string or prepend it to the mobile number.
     */
    public int countryCode = 86;
    ViewGroup viewGroup;
    //密码框
    ViewGroup passwordViewGroup;
    EditText passwordEditText;
    //邀请码
    ViewGroup inviteViewGroup;
    //验证码
    ViewGroup verifyViewGroup;
    //二次输入密码
    ViewGroup againPasswordViewGroup;
    //用户协议
    CheckBox checkBox;
    //确认按钮
    TextView confirmTextView;
    //验证获取
    RelativeLayout verifyContainer;
    TextView verifyTextView;
    EditText verifyEditText;
    //手机号
    EditText mobileEditText;

    /**
     * Every constructor ends in initView, so an override runs while the subclass's own field
     * initializers have not yet executed.
     */
    public BaseSecondCommonView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BaseSecondCommonView(@NonNull Context context, @Nullable AttributeSet attrs) {

        super(context, attrs);
        initView(context);
    }

    public BaseSecondCommonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BaseSecondCommonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Subclasses call super.initView first so that every field below is set before they hide
     * groups or attach listeners.
     */
    public void initView(Context context) {
        // The inflation passes no parent, so the root's XML layout params are dropped and nothing
        // is attached here; contentView reaches the screen only through a subclass's addView.
        contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.mine_activity_second_common, null);
        viewGroup = contentView.findViewById(R.id.public_toolbar);
        passwordViewGroup = contentView.findViewById(R.id.mine_second_actiivty_common_container_passwordId);
        passwordEditText = contentView.findViewById(R.id.mine_second_actiivty_common_edit_passwordId);
        againPasswordViewGroup = contentView.findViewById(R.id.mine_second_actiivty_common_container_again_passwordId);
        inviteViewGroup = contentView.findViewById(R.id.mine_second_actiivty_common_container_inviteId);
        verifyViewGroup = contentView.findViewById(R.id.mine_second_actiivty_common_container_verifyId);
        titleTextView = contentView.findViewById(R.id.mine_second_actiivty_common_titleId);
        checkBox = contentView.findViewById(R.id.mine_second_actiivty_common_checkbox_useragrementId);
        confirmTextView = contentView.findViewById(R.id.mine_second_actiivty_common_confirmId);
        verifyContainer = contentView.findViewById(R.id.mine_send_activity_common_conatiner_verifyId);
        verifyTextView = contentView.findViewById(R.id.mine_send_activity_common_textview_verifyId);
        verifyEditText = contentView.findViewById(R.id.mine_second_actiivty_common_edit_verifyId);
        mobileEditText = contentView.findViewById(R.id.mine_send_activity_common_edit_mobileId);
        TextView areaTextView = contentView.findViewById(R.id.mine_send_activity_common_areaId);
        TextView againTextView = contentView.findViewById(R.id.mine_second_actiivty_common_useragrementId);
        TextView personPolicyTextView = contentView.findViewById(R.id.mine_second_actiivty_common_person_policyId);

        // The clicked view is passed on so the dialog's selection can be written back onto this
        // same label.
        areaTextView.setOnClickListener(view -> showCountryDialog(view));

        // Both agreement links open the same routed web-view activity with the privacy type; only
        // the title and the path segment before the app version string differ.
        againTextView.setOnClickListener(v -> {
            String url = "http://docs.example/agreement/" + AppUtil.getAppVersionAndCode();
            ARouter.getInstance().build("/common_page/common_page_webview_activity")
                    .withString("id", "")
                    .withString("url", url)
                    .withString("type", CommonWebViewActivity.privacy)
                    .withString("title", "用户协议")
                    .navigation();
        });

        personPolicyTextView.setOnClickListener(v -> {
            String url = "http://docs.example/privacy/" + AppUtil.getAppVersionAndCode();
            ARouter.getInstance().build("/common_page/common_page_webview_activity")
                    .withString("id", "")
                    .withString("url", url)
                    .withString("type", CommonWebViewActivity.privacy)
                    .withString("title", "隐私政策")
                    .navigation();
        });
    }

    /**
     * 显示地区
     */
    private void showCountryDialog(View view) {
        // The routed object is cast straight to CountryDialogFragment, so this route must resolve
        // to that fragment type.
        CountryDialogFragment countryDialogFragment = (CountryDialogFragment) ARouter.getInstance().build("/mine/country_dialog_fragment").navigation();
        // The hosting activity is looked up from the clicked view to get its support
        // FragmentManager, so this only works when the view sits in an activity that has one.
        countryDialogFragment.show(Utils.getActivity(view).getSupportFragmentManager(),"COUNTRY_TAG");
        // The listener is set after show(), which still precedes any selection because the
        // selection comes later from user input.
        countryDialogFragment.setOnSelectlListener(new CountryDialogFragment.OnSelectlListener() {
            @Override
            public void onselected(String area) {
                try {
                    ((TextView)view).setText("+"+ Integer.valueOf(area));
                    countryCode = Integer.valueOf(area);
                }catch (Exception e){}
            }
        });
    }
}
