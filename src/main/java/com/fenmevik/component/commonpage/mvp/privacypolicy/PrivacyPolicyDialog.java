/*
 * Modal privacy consent dialog fragment. It reads a PrivacyEntity from its arguments in onCreate
 * and then builds a custom dialog from it in onCreateDialog. Agreeing stores the policy version
 * and notifies an optional callback. Disagreeing closes the host activity. Two links open the user
 * agreement and privacy policy URLs in a web view screen through ARouter.
 */
package com.fenmevik.component.commonpage.mvp.privacypolicy;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.privacypolicy.bean.PrivacyEntity;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

public class PrivacyPolicyDialog extends AppCompatDialogFragment{
    private CallBack callBack;
    PrivacyEntity privacy;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the fragment must be created with arguments that hold a Parcelable under
        // "privacy". Otherwise this line or later reads of privacy throw. It runs before
        // onCreateDialog, which relies on the field.
        privacy = getArguments().getParcelable("privacy");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Dialog dialog = new Dialog(getActivity(), R.style.MyDialogForDialogFragment );
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.commonpage_dialog_privacy_policy);//自定义布局
        // Touching outside does not close the dialog, so the user has to pick one of the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);

        final Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        final WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);

        AppCompatTextView titleView = dialogWindow.findViewById(R.id.tv_title);
        AppCompatTextView contentView = dialogWindow.findViewById(R.id.tv_content);
        // Makes the intro text scroll inside its own view when it is longer than the space it has.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        AppCompatTextView userAgreementView = dialogWindow.findViewById(R.id.user_agreement_url);
        AppCompatTextView privacyPolicyView = dialogWindow.findViewById(R.id.privacy_policy_url);
        AppCompatTextView disAgree = dialogWindow.findViewById(R.id.disagree);
        AppCompatTextView agree = dialogWindow.findViewById(R.id.agree);

        // A null or empty title falls back to a fixed default heading.
        titleView.setText(TextUtils.isEmpty(privacy.getTitle()) ? "隐私政策" : privacy.getTitle());
        contentView.setText(privacy.getIntro());

        // Finishes the whole host activity rather than only dismissing the dialog. The callback is
        // not told.
        disAgree.setOnClickListener(v -> {
            getActivity().finish();
        });
        agree.setOnClickListener(v -> {
            // The version is saved before the dialog is dismissed and before the callback fires.
            // The callback runs only if setCallBack was called.
            UserConfigUtil.setPrivacyVersion(privacy.getVersion());
            getDialog().dismiss();
            if(callBack != null)
                callBack.agree();
        });
        userAgreementView.setOnClickListener(v -> {
            // Opens the web view route with the user agreement URL, an empty id and a hidden
            // status bar. The privacy link below does the same with the policy URL.
            ARouter.getInstance().build("/common_page/common_page_privacy_webview_activity")
                    .withString("id","")
                    .withString("url", privacy.getUserPolicy())
                    .withBoolean("statusInvisible",true)
                    .withString("title","用户协议").navigation();
        });
        privacyPolicyView.setOnClickListener(v -> {
            ARouter.getInstance().build("/common_page/common_page_privacy_webview_activity")
                    .withString("id","")
                    .withString("url", privacy.getPrivacyPolicy())
                    .withBoolean("statusInvisible",true)
                    .withString("title","隐私政策").navigation();
        });

        return dialog;
    }

    public interface CallBack {
        void agree();
        void disAgree();
    }

    /**
     * Optional. If nothing is set, agreeing still saves the version and closes the dialog.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
