/*
 * Shows the share panel as a full-width dialog at the bottom of the screen, with a grid of share
 * targets, and passes the label of the tapped cell to a listener. Callers create it with
 * getInstance, set the label array before the view is created, and set the listener. initView
 * falls back to AppConfig.SHARE_LIST_DEFAULT when the array is null or empty. Window setup is
 * split across the lifecycle: title and background in onCreateView, animation style in
 * onActivityCreated, size, gravity and dim in onStart.
 */
package com.fenmevik.component.commonpage.share;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import com.fenmevik.component.commonres.R;
import com.fenmevik.res.AppConfig;

public class ShareDialogFragment extends DialogFragment {

    //分享的列表
    private String[] titleStringList;

    private ShareDialogAdapter adapter;

    GridView shareGridView;

    /**
     * Read at click time, so it can be replaced while the dialog is showing; while it is null,
     * taps do nothing.
     */
    private ShareDialogItemClickListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requesting no title has to happen before the dialog content is added, which is why it
        // runs here at view creation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        // Replaces the default window background with a fully transparent color drawable.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.public_popout_share, null);
        shareGridView = view.findViewById(R.id.share_grid_view);
        // The exit view only dismisses; the item listener is not called.
        view.findViewById(R.id.rl_exit_text_view).setOnClickListener(v -> dismiss());

        initView();

        return view;
    }


    private void initView(){
        adapter = new ShareDialogAdapter(getActivity());
        if (null != titleStringList && titleStringList.length > 0) {
            adapter.setTitleStringList(titleStringList);
        } else {
            // The default is written back into the field, so the click handler maps positions
            // against the same array the adapter shows.
            titleStringList = AppConfig.SHARE_LIST_DEFAULT;
            adapter.setTitleStringList(titleStringList);
        }

        shareGridView.setAdapter(adapter);
        shareGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The checks keep an out-of-range position or a missing listener from throwing;
                // the listener gets the label string, not the position.
                if (titleStringList != null && position < titleStringList.length && mListener != null) {
                    mListener.onItemClick(titleStringList[position]);
                }
            }
        });


    }

    public interface ShareDialogItemClickListener{
        void onItemClick(String platform);
    }

    public void setGridViewListener(ShareDialogItemClickListener mListener){
        this.mListener = mListener;
    }


    /**
     * Read only in initView, so a call after the view is created does not reach the adapter.
     */
    public void setTitleStringList(String[] keyStringList) {
        this.titleStringList = keyStringList;
    }


    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        // Screen width in pixels, used so the dialog spans the whole width.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        getDialog().getWindow().setLayout(dm.widthPixels, WindowManager.LayoutParams.WRAP_CONTENT);//这行代码设置对话框宽度为手机屏幕宽度
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // The attributes are then set with the same width, wrap-content height and bottom gravity,
        // which anchors the panel to the bottom edge.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

        params.width = dm.widthPixels;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;

        getDialog().getWindow().setAttributes(params);


        Window window = getDialog().getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        // A dim amount of zero leaves the content behind the panel undimmed.
        lp.dimAmount = 0f;
        window.setAttributes(lp);
    }

    /**
     * Plain factory with no arguments; labels and listener come in through the setters.
     */
    public static ShareDialogFragment getInstance() {
        return new ShareDialogFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Puts the enter and exit animation style straight onto the window's attribute object.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.public_share_dialog;  //添加动画
        super.onActivityCreated(savedInstanceState);
    }
}
