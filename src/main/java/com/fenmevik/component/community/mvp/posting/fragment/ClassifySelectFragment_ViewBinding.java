/*
 * Binds ClassifySelectFragment's view fields and its two button clicks to views found in a source
 * layout, and undoes both in unbind. The constructor assigns each field by id and routes clicks on
 * send and cancel through debouncing listeners to the fragment's onClick. It keeps the target and
 * both button views so that unbind can null the fields and remove the listeners.
 */
package com.fenmevik.component.community.mvp.posting.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.community.R;

public class ClassifySelectFragment_ViewBinding implements Unbinder {
    private ClassifySelectFragment target;

    private View sendView;
    private View cancleView;

    @UiThread
    public ClassifySelectFragment_ViewBinding(final ClassifySelectFragment target, View source) {
        this.target = target;

        View view;
        // The findRequired helpers throw when the id is absent or the view has the wrong type; the
        // quoted text names the field in the error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragemnt_classify_rv, "field 'recyclerView'", RecyclerView.class);
        target.childRV = Utils.findRequiredViewAsType(source, R.id.fragemnt_classify_rv_child, "field 'childRV'", RecyclerView.class);
        target.rvView = Utils.findRequiredView(source, R.id.fragemnt_classify_rv_view, "field 'rvView'");
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.fragemnt_classify_loading, "field 'loadingLayout'", LoadingLayout.class);
        view = Utils.findRequiredView(source, R.id.fragemnt_classify_send, "method 'onClick'");
        sendView = view;
        // The debouncing listener ignores a rapid second tap, so a double tap reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragemnt_classify_cancle, "method 'onClick'");
        cancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifySelectFragment target = this.target;
        // A second call to unbind throws rather than running twice. Clearing target first marks
        // this binding as used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.childRV = null;
        target.rvView = null;
        target.loadingLayout = null;

        sendView.setOnClickListener(null);
        sendView = null;
        cancleView.setOnClickListener(null);
        cancleView = null;
    }
}
