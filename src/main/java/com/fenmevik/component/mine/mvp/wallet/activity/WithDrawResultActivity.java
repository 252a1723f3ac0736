/*
 * Shows the last screen of the withdraw flow, reached through its router path, where the single
 * complete view closes the activity. initView supplies the layout, and initData marks the complete
 * view selected and clickable.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/mine/wallet/withdraw/result")
public class WithDrawResultActivity extends BaseActivity {
  @BindView(R2.id.result_complete)
  TextView complete;

  @Override public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_withdraw_result;
  }

  /**
   * Left empty because nothing in this class is injected.
   */
  @Override public void setupActivityComponent(@NonNull AppComponent appComponent) {

  }

  @Override public void initData(@Nullable Bundle savedInstanceState) {
    complete.setSelected(true);
    complete.setClickable(true);
  }

  /**
   * Reached through the debounced listener set up in WithDrawResultActivity_ViewBinding, so a fast
   * double tap calls finish once.
   */
  @OnClick(R2.id.result_complete)
  public void onViewClick(View view){
    this.finish();
  }
}
