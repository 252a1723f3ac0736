/*
 * Builds the authorization dialog that shows agreement text with two tappable links plus cancel
 * and agree buttons. The returned SYDialog.Builder inflates dialog_index_store_authorization, and
 * its build listener wires up the view once it is created. That listener turns two fixed character
 * ranges of tv_aut into colored links that route through ARouter to the web view page, then
 * attaches the button handlers. Each button first offers the click to its optional callback and
 * dismisses the dialog unless that callback returns true.
 */
package com.fenmevik.component.commonres.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.R;
import com.fenmevik.component.commonsdk.utils.dialog.IDialog;
import com.fenmevik.component.commonsdk.utils.dialog.SYDialog;

public class SYDialogUtil {

    /**
     * Passed as the type extra for both links, so the web view gets the same type for the
     * agreement and the privacy notice.
     */
    public static String privacy = "PRIVACY";


    /**
     * Returns only the configured builder, so the caller must build and show the dialog; either
     * callback may be null.
     */
    public static SYDialog.Builder getHaoyigouAuthorizeDialog(final Context context, final OnButtonClickCallback agreeClicked, final OnButtonClickCallback cancelClicked) {


        // Full screen width factor, centered, background value 0.4, and dismissible by back and by
        // outside touch. cancelClicked runs only for the tv_cancel button, not for those
        // dismissals.
        return new SYDialog.Builder(context)
                .setDialogView(R.layout.dialog_index_store_authorization)
                .setScreenWidthP(1f)
                .setGravity(Gravity.CENTER)
                .setWindowBackgroundP(0.4f)
                .setCancelable(true)
                .setCancelableOutSide(true)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(final IDialog dialog, View view, int layoutResId) {
                        TextView cancelView = view.findViewById(R.id.tv_cancel);
                        TextView agreeView = view.findViewById(R.id.tv_agree);
                        final TextView autView = view.findViewById(R.id.tv_aut);


                        // Spans are laid over the text already set on tv_aut in the layout, so the
                        // offsets depend on that string.
                        SpannableStringBuilder spStr = new SpannableStringBuilder(autView.getText().toString());
                        // Without LinkMovementMethod the ClickableSpans are drawn but never
                        // receive taps.
                        autView.setMovementMethod(LinkMovementMethod.getInstance());
                        // Characters 3 to 15 (end 16 is exclusive) open the user agreement page,
                        // passing an empty id, the URL, the type and the title.
                        spStr.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                ARouter.getInstance().build("/common_page/common_page_webview_activity")
                                        .withString("id", "")
                                        .withString("url", "https://shop.example/userAgreement")
                                        .withString("type", privacy)
                                        .withString("title", "示例商城平台用户服务协议")
                                        .navigation();
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // Link color comes from the shared palette and the underline is
                                // removed, so the links stand out by color only.
                                ds.setColor(context.getResources().getColor(R.color.public_color_3990E5));
                                ds.setUnderlineText(false);
                            }
                        }, 3, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Characters 17 to 25 open the privacy notice, leaving index 16 as plain
                        // text. Layout text shorter than 26 characters makes setSpan throw
                        // IndexOutOfBoundsException while the view is built.
                        spStr.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                ARouter.getInstance().build("/common_page/common_page_webview_activity")
                                        .withString("id", "")
                                        .withString("url", "https://shop.example/privacyNotice")
                                        .withString("type", privacy)
                                        .withString("title", "示例商城隐私政策")
                                        .navigation();
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(context.getResources().getColor(R.color.public_color_3990E5));
                                ds.setUnderlineText(false);
                            }
                        }, 17, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                        // The spans exist only in spStr until it is set back on the view.
                        autView.setText(spStr);


                        // Dismisses unless a callback exists and returns true, in which case the
                        // dialog stays open.
                        cancelView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (cancelClicked != null) {
                                    if (cancelClicked.onButtonClicked(v)) {
                                        return;
                                    }
                                }
                                dialog.dismiss();
                            }
                        });
                        // Same rule for agree: a true return keeps the dialog open, while false or
                        // no callback dismisses it.
                        agreeView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (agreeClicked != null) {

                                    if (agreeClicked.onButtonClicked(v)) {
                                        return;
                                    }
                                }
                                dialog.dismiss();
                            }
                        });
                    }
                });
    }

    /**
     * Return true when the click is fully handled and the dialog must stay open; false lets the
     * dialog dismiss itself.
     */
    public interface OnButtonClickCallback {
        boolean onButtonClicked(View v);
    }
}
