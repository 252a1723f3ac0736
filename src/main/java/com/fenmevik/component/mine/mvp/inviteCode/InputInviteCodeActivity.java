/*
 * Screen where the user enters an invitation code and submits it for checking. Typing drives the
 * confirm button, because onTextChanged recolours it and switches its clickability on or off. A
 * click trims the text, puts it in a map under invitationCode and passes it to checkInvitation.
 * That method calls DataService on an IO thread and handles the answer on the main thread. An
 * accepted code marks the cached user as having used a code and closes the screen.
 */
package com.fenmevik.component.mine.mvp.inviteCode;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/mine/input_invite_code_activity")
public class InputInviteCodeActivity extends BaseActivity implements TextWatcher {
    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.input_invite_code_et)
    EditText input_invite_code_et;
    @BindView(R2.id.input_invite_code_sure)
    TextView input_invite_code_sure;
    /**
     * Retrofit service used for the check call; it is set in setupActivityComponent and must exist
     * before the first confirm click.
     */
    DataService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_input_invitecode;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // The toolbar's own title is blanked so that only tvTitle shows the heading; making the
        // toolbar the action bar routes its menu events to onOptionsItemSelected.
        toolbar.setTitle("");
        tvTitle.setText("邀请码");
        this.setSupportActionBar(toolbar);
        // Registering the activity as a TextWatcher makes every edit call onTextChanged, which
        // keeps the button state in step with the field.
        input_invite_code_et.addTextChangedListener(this);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes back, and the event is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Required by TextWatcher; only onTextChanged reacts to edits.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Checks the whole field rather than s: any character, even a space, enables the button,
        // and an empty field greys it out and blocks clicks. A field holding only spaces is
        // enabled here, but onClick reports it as empty after trimming.
        if (input_invite_code_et.getText() != null && input_invite_code_et.getText().toString().length() > 0) {
            input_invite_code_sure.setTextColor(getResources().getColor(R.color.public_global_color));
            input_invite_code_sure.setClickable(true);
        } else {
            input_invite_code_sure.setTextColor(getResources().getColor(R.color.color_BEBEBE));
            input_invite_code_sure.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @OnClick({R2.id.input_invite_code_sure})
    public void onClick(View view) {
        if (view.getId() == R.id.input_invite_code_sure) {
            // The text is trimmed before the empty check, so input such as "  " shows a toast
            // instead of sending a request.
            String invite_code = input_invite_code_et.getText().toString().trim();
            if (!TextUtils.isEmpty(invite_code)) {
                Map<String, String> map = new HashMap<>();
                // The server reads the code under the key invitationCode.
                map.put("invitationCode", invite_code);
                checkInvitation(map);
            } else {
                ToastUtils.showShort("邀请码不能为空");
            }
        }
    }


    /**
     * 校验 邀请码
     */
    private void checkInvitation(Map<String, String> map) {
        // subscribeOn runs the request on an IO thread, and observeOn brings onSuccess back to the
        // main thread, where the toasts, the user update and finish can touch the UI.
        service.checkInvitation(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity checkInvitationBean) {

                        // A rejected code shows the server's message and keeps the screen open for
                        // another try.
                        if (!checkInvitationBean.success) {
                            ToastUtils.showShort(checkInvitationBean.getMsg());
                            return;
                        }
                        if (checkInvitationBean.isSuccess()) {

                            // Updates the cached user so later reads see that a code has been
                            // used; 1 is the value stored for that.
                            UserInfoContainer.getPeople().getUser().setUsedInvitationCode(1);
                        }
                        ToastUtils.showShort(checkInvitationBean.getMsg());
                        finish();
                    }

                    @Override
                    public void onFail(Throwable t) {

                    }
                });
    }

}
