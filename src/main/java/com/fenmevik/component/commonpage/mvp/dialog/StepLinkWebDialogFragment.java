/*
 * Shows a routed web page inside a bottom sheet dialog. ARouter fills url and type, and the dialog
 * is styled as a full-width bottom panel. Once the view exists, a child fragment chosen by type is
 * routed with the url and placed in the container. Injection in onCreate must run before
 * onViewCreated reads type and url, and dragging is turned back into the expanded state so the
 * sheet stays open.
 */
package com.fenmevik.component.commonpage.mvp.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonsdk.utils.ViewUtil;

@Route(path = "/common_page/common_page_step_link_web_dialogfragment", name = "商城")
public class StepLinkWebDialogFragment extends BaseFullBottomSheetFragment {

    @Autowired(name = "url")
    String url;
    @Autowired(name = "type")
    int type;
    public final int XIHUANTING_LINK = 1;
    public final int ASK_LINK = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before the view is built, so url and type are set by the
        // time onViewCreated picks the child route.
        ARouter.getInstance().inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        //设置弹出动画
        window.setWindowAnimations(R.style.public_DialogAnimation);

        //设置背景 半透明
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#40000000")));


        // Clears the decor view's padding so the MATCH_PARENT width set below reaches the screen
        // edges.
        window.getDecorView().setPadding(0, 0, 0, 0);

        //设置对话框大小
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The changed attributes take effect once written back with setAttributes.
        window.setAttributes(wlp);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Any drag is answered by forcing the expanded state, so the user cannot pull
                    // the sheet down; it closes instead by a touch outside or by dismiss.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            });
        } catch (Exception e) {

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View convertView = inflater.inflate(R.layout.commonpage_dialogfragment_steplink, container, false);
        int deviceHeight = ViewUtil.getScreenHeight(getActivity());
        // The offset is a fixed fraction of screen height; for example, a 2000 px screen gives
        // (int) 730.7 = 730.
        setTopOffset((int) (deviceHeight * 0.3653566229985444d));
        return convertView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        String path;
        // type 1 routes to the step link web fragment; every other value, including ASK_LINK (0)
        // and the 0 that a missing argument yields, routes to the ask policy fragment.
        if (type == XIHUANTING_LINK) {
            path = "/common_page/common_page_step_link_web_fragment";
        } else {
            path = "/common_page/common_page_ask_policy_fragment";
        }

        // The routed fragment receives the same url under the key "url" and replaces whatever the
        // container held.
        Fragment fragment = (Fragment) ARouter.getInstance().build(path).withString("url", url).navigation();
        transaction.replace(R.id.commonpage_dialog_steplink_containerId, fragment);
        transaction.commit();
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Ignores a second show while already added, since adding the same fragment again would
        // fail.
        if (isAdded()) {
            return;
        } else {
            super.show(fragmentManager, tag);
        }
    }
}
