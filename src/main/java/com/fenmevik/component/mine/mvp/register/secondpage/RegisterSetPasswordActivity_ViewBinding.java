/*
 * Wires the later and confirm buttons of RegisterSetPasswordActivity's layout to its onClick after
 * the base binding has run, and detaches them again in unbind.
 */
package com.fenmevik.component.mine.mvp.register.secondpage;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity_ViewBinding;

public class RegisterSetPasswordActivity_ViewBinding extends BaseSecondLoginActivity_ViewBinding {

    private RegisterSetPasswordActivity target;

    private View view2303;
    private View view2318;

    @UiThread
    public RegisterSetPasswordActivity_ViewBinding(RegisterSetPasswordActivity target) {
        // Binds against the activity's decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterSetPasswordActivity_ViewBinding(final RegisterSetPasswordActivity target, View source) {
        // The base binding runs first here, while unbind calls it last, so teardown reverses
        // setup.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, naming the bound method in its
        // message.
        view = Utils.findRequiredView(source, R.id.mine_activity_second_register_setpass_latersetId, "method 'onClick'");
        view2303 = view;
        // A debouncing listener, so a quick repeat tap is dropped instead of reaching onClick
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_confirmId, "method 'onClick'");
        view2318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is nulled here on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing each listener drops its reference to the activity.
        view2303.setOnClickListener(null);
        view2303 = null;
        view2318.setOnClickListener(null);
        view2318 = null;

        super.unbind();
    }
}
