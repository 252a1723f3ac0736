/*
 * Confirmation screen shown after a successful post; its single complete button is shown selected
 * and clickable and finishes the activity when tapped.
 */
package com.fenmevik.component.community.mvp.posting.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/community/community_posting_result_activity")
public class PostingResultActivity extends BaseActivity {


    @BindView(R2.id.result_complete)
    TextView complete;

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_posting_result;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Selected state lets state-based drawables show the button as active.
        complete.setSelected(true);
        complete.setClickable(true);
    }

    @OnClick(value = {R2.id.result_complete})
    public void onViewClick(View view) {
        finish();
    }

    /**
     * Left empty because this screen injects no services or routed extras.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
