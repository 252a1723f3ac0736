/*
 * Abstract base activity for forms built on one shared layout, with the presenter type left to
 * subclasses. ButterKnife binds the layout's views to public fields: the area code, mobile, verify
 * code, password, repeat password, invite and agreement rows, plus the container group of each
 * row. Subclasses can therefore fill, show or hide each row. `initData` hides the toolbar's public
 * title. Tapping the area text opens a country picker found by ARouter path, and the picked string
 * goes to `setCountrySelected`, which subclasses can override and which does nothing here.
 */
package com.fenmevik.component.mine.base.secondpage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.countrydialogfragment.CountryDialogFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

public abstract class BaseSecondLoginActivity<P extends IPresenter> extends BaseActivity<P> {

    @BindView(R2.id.mine_second_actiivty_common_titleId)
    public TextView titleTextView;
    @BindView(R2.id.mine_send_activity_common_areaId)
    public TextView areaTextView;
    @BindView(R2.id.mine_send_activity_common_edit_mobileId)
    public EditText mobileEditText;
    @BindView(R2.id.mine_send_activity_common_conatiner_verifyId)
    public RelativeLayout verifyContainer;
    @BindView(R2.id.mine_send_activity_common_textview_verifyId)
    public TextView verifyTextView;
    @BindView(R2.id.mine_second_actiivty_common_edit_verifyId)
    public EditText verifyEditText;
    @BindView(R2.id.mine_second_actiivty_common_edit_passwordId)
    public EditText passwordEditText;
    @BindView(R2.id.mine_second_actiivty_common_text_forget_passwordId)
    public TextView forgetPasswordTextView;
    @BindView(R2.id.mine_second_actiivty_common_edit_again_passwordId)
    public EditText againPasswordEditText;
    @BindView(R2.id.mine_second_actiivty_common_edit_inviteId)
    public EditText inviteEditText;
    @BindView(R2.id.mine_second_actiivty_common_confirmId)
    public TextView confirmTextView;
    @BindView(R2.id.mine_second_actiivty_common_checkbox_useragrementId)
    public CheckBox userAgrementCheckBox;
    @BindView(R2.id.mine_second_actiivty_common_textview_zzzId)
    public TextView zzTextView;
    @BindView(R2.id.mine_second_actiivty_common_useragrementId)
    public TextView userAgrementTextView;
    @BindView(R2.id.mine_second_actiivty_common_person_policyId)
    public TextView personPolicyTextView;


    @BindView(R2.id.mine_second_actiivty_common_container_verifyId)
    public ViewGroup verifyViewGroup;
    @BindView(R2.id.mine_second_actiivty_common_container_passwordId)
    public ViewGroup passwordViewGroup;
    @BindView(R2.id.mine_second_actiivty_common_container_again_passwordId)
    public ViewGroup againPasswordViewGroup;
    @BindView(R2.id.mine_second_actiivty_common_container_inviteId)
    public ViewGroup inviteViewGroup;
    @BindView(R2.id.mine_second_actiivty_common_container_useragrementId)
    public ViewGroup userAgrementViewGroup;
    @BindView(R2.id.mine_send_activity_common_container_mobileId)
    public ViewGroup mobileViewGroup;

    /**
     * Package-private rather than public, so only code in this package, such as the generated
     * binding, can set it.
     */
    @BindView(R2.id.public_toolbar_title)
    TextView publicTitleTextView;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A subclass that overrides `initData` must call through to this version, or the toolbar
        // title stays visible.
        publicTitleTextView.setVisibility(View.GONE);
    }

    @OnClick({R2.id.mine_send_activity_common_areaId})
    public void onClick(View view) {
        // Only the area id is wired to this handler, so the check matters only if more ids are
        // added to the annotation.
        if (view.getId() == R.id.mine_send_activity_common_areaId) {
            // The route must resolve to a `CountryDialogFragment`; the result is cast and shown
            // without a type or null check.
            final CountryDialogFragment countryDialogFragment = (CountryDialogFragment) ARouter.getInstance().build("/mine/country_dialog_fragment").navigation();
            countryDialogFragment.show(getSupportFragmentManager(), "COUNTRY_TAG");
            // Setting the listener after `show()` still works because `show()` only commits a
            // fragment transaction, so no selection can arrive before this line runs.
            countryDialogFragment.setOnSelectlListener(new CountryDialogFragment.OnSelectlListener() {
                @Override
                public void onselected(String s) {
                    setCountrySelected(s);
                }
            });
        }
    }

    /**
     * Receives the string the country picker reports; subclasses override this to apply it, for
     * example to the area text.
     */
    public void setCountrySelected(String s) {

    }
}
