/*
 * Shows a borderless popup that asks the user to confirm a phone call. The yes button opens the
 * system dialer with a fixed number filled in, without placing the call, and both buttons dismiss
 * the popup. ButterKnife binds the click handler in onCreateView and is unbound in onDestroyView.
 */
package com.fenmevik.component.commonpage.mvp.tel;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;

@Route(path = "/common_page/tel_dialog_fragment")
public class TelDialogFragment extends DialogFragment {

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window setup runs here, after getDialog() exists and before the view is shown; the
        // transparent background lets the layout's own shape show.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Inflated with a null parent, so the root's layout params in the XML are ignored.
        View view = inflater.inflate(R.layout.commonpage_modify_name_popout, null);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Set before super.onActivityCreated, where the dialog is attached to its content and
        // shown.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.TelDialog;
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the click listeners that bind attached in onCreateView.
        unbinder.unbind();
    }

    @OnClick({R2.id.rl_cancel, R2.id.rl_yes})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Compared against R ids although the annotation uses R2, the usual ButterKnife setup in a
        // library module where R ids are not constants.
        if (id == R.id.rl_cancel) {
            dismiss();
        } else if (id == R.id.rl_yes) {
            Intent dialIntent =  new Intent(Intent.ACTION_DIAL, Uri.parse("tel:05550100123"));
            startActivity(dialIntent);

            dismiss();
        }
    }
}
