/*
 * Shows the signed-in user's profile and lets them change avatar, nickname, password and inviter
 * code, manage shipping addresses, sign out, or open account cancellation. initData fills the
 * views from the user cached in UserInfoContainer, and onClick sends each tap to a dialog or a
 * routed screen. An avatar change runs picker, then onActivityResult, then the system crop, then
 * the presenter's avatar upload; upLoadHead gets the resulting URL and asks the presenter to save
 * it, and updateAvatar applies it. Nickname and inviter-code edits also go through the presenter
 * and return through updateNickName and inputInviteCode. The nickname and avatar fields carry the
 * pending value from request to callback.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chinablue.report.ReportManager;
import com.fenmevik.component.commonpage.mvp.webview.webcamera.LocalSmartMediaPicker;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.base.SettingContainer;
import com.fenmevik.component.mine.base.model.RefreshModel;
import com.fenmevik.component.mine.mvp.logout.LogoutActivity;
import com.fenmevik.component.mine.mvp.personalInfo.di.DaggerPersonalInfoActivityComponent;
import com.fenmevik.component.commonpage.mvp.webview.GlideFactSubEngine;
import com.fenmevik.res.AppConfig;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bzcoder.easyglide.EasyGlide;
import me.bzcoder.mediapicker.SmartMediaPicker;

import org.simple.eventbus.EventBus;

/**
 * 个人信息
 */
@Route(path = "/mine/personal_info_activity")
public class PersonalInfoActivity extends BaseActivity<PersonalInfoPresenter> implements PersonalInfoContract.PersonalInfoView {

    /**
     * ButterKnife binds these views and their clicks through the R2 ids, so they are non-null only
     * between binding and unbind.
     */
    @BindView(R2.id.public_toolbar_title)
    TextView tvTitle;

    @BindView(R2.id.iv_head)
    AppCompatImageView ivHead;//头像
    @BindView(R2.id.tv_nickname)
    AppCompatTextView tvNickname;
    /**
     * Text is set in initData and switched to the entered state by inputInviteCode.
     */
    @BindView(R2.id.input_status)
    AppCompatTextView tvInputStatus;//是否填写邀请人


    @BindView(R2.id.rl_update_pwd)
    RelativeLayout rlUpdatePwd;//修改密码
    /**
     * Hidden together with rlUpdatePwd when login and registration are merged.
     */
    @BindView(R2.id.rl_update_pwd_view)
    View rl_update_pwd_view;

    @BindView(R2.id.tv_logout)
    TextView loginout;//注销登录
    @BindView(R2.id.rl_nickname)
    RelativeLayout rlnickname;
    @BindView(R2.id.rl_invite_code)
    RelativeLayout rlionvite;//邀请码
    @BindView(R2.id.rl_input_invite_code)
    RelativeLayout rlinputinvitecode;//填写邀请码

    @BindView(R2.id.logout)
    LinearLayout logout;//注销账号
    @BindView(R2.id.rl_input_ship_address)
    RelativeLayout rl_input_ship_address;//收货地址管理

    /**
     * Fixed external-storage path where the crop activity writes its output and from which the
     * avatar is uploaded; each crop overwrites the same file.
     */
    private String fileCropPath = Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg";
    private File fileCropUri = new File(fileCropPath);
    /**
     * Lets onActivityResult tell a crop result from a picker result; any other request code goes
     * to SmartMediaPicker.
     */
    public static final int REQ_CROP = 333;
    /**
     * Set by crop just before the crop activity starts, and read back in onActivityResult.
     */
    private Uri cropImageUri;
    /**
     * The picker allows only this many images; one, since a single avatar is kept.
     */
    private int MaxSize = 1;

    /**
     * Must be set before the update request, because updateNickName copies this value into the
     * cached user and the view on success.
     */
    private String nickname;
    private String invitationCode;
    /**
     * Set from the upload result in upLoadHead and applied by updateAvatar once the profile update
     * succeeds.
     */
    private String avatar;


    /**
     * Builds this screen's Dagger component from the app-wide component and this view, then
     * injects mPresenter.
     */
    @Override
    public void setupActivityComponent(@android.support.annotation.Nullable AppComponent appComponent) {
        DaggerPersonalInfoActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * BaseActivity inflates the returned layout.
     */
    @Override
    public int initView(@android.support.annotation.Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_personal_info_by_lanhu;
    }

    @Override
    public void initData(@android.support.annotation.Nullable Bundle savedInstanceState) {
        tvTitle.setText("个人中心");
        // When no user is cached, the views keep their layout defaults.
        if (UserInfoContainer.getPeople() != null) {
            PersonalInfo.UserBean user = UserInfoContainer.getPeople().getUser();
            tvNickname.setText(TextUtils.isEmpty(user.getNickname()) ? "" : user.getNickname());

            EasyGlide.loadCircleImage(this, user.getAvatar(), ivHead, R.drawable.mine_ico_default_head);
            // 0 means no inviter code has been entered. Any other value shows the entered text and
            // disables the row, so a code can be given only once.
            tvInputStatus.setText(user.getUsedInvitationCode() == 0 ? "未填写邀请人" : "已填写邀请人");
            rlinputinvitecode.setEnabled(user.getUsedInvitationCode() == 0);
        }
        // With merged login and registration there is no password-change entry, so the row and its
        // separator are hidden.
        if (AppConfig.loginRegistrationMerge) {
            rlUpdatePwd.setVisibility(View.GONE);
            rl_update_pwd_view.setVisibility(View.GONE);
        }
    }

    /**
     * Created on the first avatar tap and reused after that.
     */
    LocalSmartMediaPicker smartMediaPicker;

    /**
     * Dispatches on the view id; an id with no branch below does nothing.
     */
    @OnClick({R2.id.rl_input_ship_address, R2.id.rl_head, R2.id.rl_invite_code, R2.id.rl_nickname, R2.id.rl_update_pwd, R2.id.tv_logout, R2.id.rl_input_invite_code, R2.id.logout, R2.id.iv_head})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_head) {
            getPicture();
        } else if (id == R.id.rl_nickname) {
            showEditTextDialog();
        } else if (id == R.id.rl_update_pwd) {
            showChangePwdDialog();
        } else if (id == R.id.tv_logout) {
            showExit();
        } else if (id == R.id.rl_invite_code) {
            ARouter.getInstance().build("/mine/invite_code_activity").navigation();
        } else if (id == R.id.rl_input_invite_code) {
            inputInviteCode();
        } else if (id == R.id.logout) {
            // Opens the cancellation agreement with a page address that carries the app version,
            // then closes this screen.
            ARouter.getInstance().build("/mine/logout_activity").withString("id","").withString("url",  "http://app.example/cancel/"+ AppUtil.getAppVersionAndCode())
                    .withString("type", LogoutActivity.logout).withString("title","注销协议").navigation();
            onBackPressed();
        } else if (id == R.id.rl_input_ship_address) {
            ARouter.getInstance().build("/mine/MyAddressListActivity").navigation();
        }
    }

    /**
     * Set up for one image and no videos; the chosen path comes back through onActivityResult.
     */
    private void getPicture() {
        if (smartMediaPicker == null)
            smartMediaPicker = LocalSmartMediaPicker.builder(this)
                    .withMaxImageSelectable(MaxSize)
                    .withMaxVideoSelectable(0)
                    .withCountable(true)
                    .withMaxVideoLength(15 * 1000)
                    .withMaxVideoSize(1)
                    .withMaxHeight(20000)
                    .withMaxWidth(19200)
                    .withMaxImageSize(5)
                    .withImageEngine(new GlideFactSubEngine())
                    .build();
        smartMediaPicker.show();
    }


    /**
     * REQ_CROP means the crop finished, and the cropped file is uploaded only when resultCode is
     * RESULT_OK. Any other code is read as a picker result: the first path becomes a URI and is
     * sent to crop. A null or empty list does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @android.support.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CROP) {
            try {
                // An exception while reading the cropped image is printed and swallowed, so the
                // upload below still depends only on resultCode.
                MediaStore.Images.Media.getBitmap(getContentResolver(), cropImageUri);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (resultCode == RESULT_OK)
                mPresenter.avatar(fileCropPath);
        } else {
            List<String> filePaths = SmartMediaPicker.getResultData(this, requestCode, resultCode, data);
            if (filePaths != null && filePaths.size() > 0) {
                String filePath = filePaths.get(0);
                Uri uri = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    uri = FileProvider.getUriForFile(this, "com.veldazo.dongtou.fileprovider", new File(filePath));
                else uri = Uri.fromFile(new File(filePath));
                crop(uri);
            }
        }
    }

    /**
     * Asks the system crop activity for a square crop scaled to 480×480. The JPEG is written to
     * fileCropUri rather than returned in the result intent, and the result comes back under
     * REQ_CROP.
     */
    private void crop(Uri uri) {
        cropImageUri = Uri.fromFile(fileCropUri);
        Intent intent = new Intent("com.android.camera.action.CROP");
        //android 7.0兼容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");// 发送裁剪信号
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 480);
        intent.putExtra("outputY", 480);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropImageUri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, REQ_CROP);
    }


    /**
     * Offline or invalid input keeps the dialog open so the user can retry; only an accepted name
     * dismisses it.
     */
    private void showEditTextDialog() {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        builder.setTitle("修改昵称")
                .setPlaceholder("在此输入您的昵称")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    if (!NetUtils.isConnected(PersonalInfoActivity.this)) {
                        ToastUtils.showShort("当前网络已断开");
                        return;
                    }
                    nickname = builder.getEditText().getText().toString().trim();
                    // The check runs on the trimmed text; length counts UTF-16 chars. For example,
                    // with a limit of 8, "  Tom  " becomes "Tom" and is sent, while a
                    // nine-character name shows the toast.
                    if (!TextUtils.isEmpty(nickname) && nickname.length() <= getResources().getInteger(R.integer.mine_nickname_length)) {
                        Map<String, String> params = new HashMap<>();
                        params.put("nickName", nickname);
                        // The result returns through updateNickName.
                        mPresenter.updateByUser(mPresenter.NickName, params);
                        dialog.dismiss();
                    } else {
                        ToastUtils.showShort("昵称不能为空并且不能多于" + getResources().getInteger(R.integer.mine_nickname_length) + "个字");
                    }
                })
                .create(SettingContainer.mCurrentDialogStyle).show();

    }

    /**
     * Positions 0 and 1 open the old-password or phone-verification screen and close this one;
     * position 2 only dismisses the sheet.
     */
    private void showChangePwdDialog() {
        new QMUIBottomSheet.BottomListSheetBuilder(this)
                .addItem("通过旧密码方式")
                .addItem("通过手机验证方式")
                .addItem("取消")
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    dialog.dismiss();
                    switch (position) {
                        case 0:
                            ARouter.getInstance().build("/mine/update_code_by_code_activity").navigation();
                            onBackPressed();
                            break;
                        case 1:
                            ARouter.getInstance().build("/mine/update_code_by_tel_activity").navigation();
                            onBackPressed();
                            break;
                        case 2:
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }
                })
                .build().show();
    }

    /**
     * Sends the trimmed code to checkInvitation; the result returns through
     * inputInviteCode(BaseEntity). Empty input shows a toast and keeps the dialog open.
     */
    private void inputInviteCode() {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        builder.setTitle("填写邀请码")
                .setPlaceholder("在此输入邀请人的邀请码")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    if (!NetUtils.isConnected(PersonalInfoActivity.this)) {
                        ToastUtils.showShort("当前网络已断开");
                        return;
                    }
                    invitationCode = builder.getEditText().getText().toString().trim();
                    if (!TextUtils.isEmpty(invitationCode)) {
                        Map<String, String> params = new HashMap<>();
                        params.put("invitationCode", invitationCode);
                        mPresenter.checkInvitation(params);
                        dialog.dismiss();
                    } else {
                        ToastUtils.showShort("邀请码不能为空！");
                    }
                })
                .create(SettingContainer.mCurrentDialogStyle).show();
    }


    /**
     * On confirm it clears the stored session id, token, user id and cached user, and cancels
     * report authorization. It then closes the screen, sends the server logout, clears WebView
     * cookies and posts the login-status event for listening screens.
     */
    private void showExit() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("")
                .setMessage("确定要退出吗？")
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    dialog.dismiss();
                    UserConfigUtil.setSessionId("");
                    UserConfigUtil.setToken("");
                    UserInfoContainer.setPeople(null);
                    UserConfigUtil.setUserId("");
                    ReportManager.cancelAuthorized();
                    onBackPressed();
                    loginOutLanHe();
                    removeCookie();
                    //通知刷新登录状态
                    EventBus.getDefault().post(new Object(), "event_refresh_login_status");
                })
                .create(SettingContainer.mCurrentDialogStyle).show();
    }

    /**
     * Removes session and persistent WebView cookies, then saves the change. Before Lollipop this
     * goes through CookieSyncManager, which needs createInstance before getInstance. On Lollipop
     * and later it goes through CookieManager.flush.
     */
    public void removeCookie() {
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }

    }

    /**
     * Sends the logout request through RefreshModel. Local sign-out has already happened and does
     * not depend on the response.
     */
    private void loginOutLanHe() {
        RefreshModel refreshModel = new RefreshModel(this);
        refreshModel.loginOut(new BaseObserver<BaseEntity<Boolean>>() {
            @Override
            public void onSuccess(BaseEntity<Boolean> response) {
                if (response.isSuccess()) {
                    Boolean isSuccess = response.getData();
                    if (isSuccess) {

                    }
                }
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    /**
     * The toolbar home arrow acts like back; the item is still passed to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showMessage(@android.support.annotation.Nullable String message) {

    }

    /**
     * On success, writes the pending nickname into the cached user (if any) and into the view; on
     * failure nothing changes.
     */
    @Override
    public void updateNickName(BaseEntity entity) {
        if (entity.isSuccess()) {
            PersonalInfo.UserBean user = UserInfoContainer.getPeople() == null ? null : UserInfoContainer.getPeople().getUser();
            if (user != null) {
                user.setNickname(nickname);
            }
            tvNickname.setText(nickname);
        }
    }

    /**
     * Same pattern as updateNickName, but it also reloads the circular head image from the new
     * URL.
     */
    @Override
    public void updateAvatar(BaseEntity entity) {
        if (entity.isSuccess()) {
            PersonalInfo.UserBean user = UserInfoContainer.getPeople() == null ? null : UserInfoContainer.getPeople().getUser();
            if (user != null) {
                user.setAvatar(avatar);
            }
            EasyGlide.loadCircleImage(this, avatar, ivHead, R.drawable.mine_ico_default_head);
        }
    }

    /**
     * Casts the result data to the uploaded image URL and keeps it in avatar. It then asks the
     * presenter to store that URL on the profile; updateAvatar finishes the change.
     */
    @Override
    public void upLoadHead(BaseEntity entity) {
        avatar = (String) entity.getData();
        Map<String, String> params = new HashMap<>();
        params.put("avatar", (String) entity.getData());
        mPresenter.updateByUser(mPresenter.Avatar, params);
    }

    /**
     * Marks the cached user as having used a code (1) and switches the status text.
     */
    @Override
    public void inputInviteCode(BaseEntity entity) {
        PersonalInfo.UserBean user = UserInfoContainer.getPeople() == null ? null : UserInfoContainer.getPeople().getUser();
        if (user != null) {
            user.setUsedInvitationCode(1);
        }
        tvInputStatus.setText("已填写邀请人");
    }

    /**
     * Posts the same tagged event as sign-out, so listeners refresh login state whenever this
     * screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        //通知刷新登录状态
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
        super.onDestroy();
    }
}
