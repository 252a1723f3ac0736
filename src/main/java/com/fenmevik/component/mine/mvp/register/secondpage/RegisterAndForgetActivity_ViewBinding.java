/*
 * Binds RegisterAndForgetActivity's click handlers. After the base class binds its views, each of
 * four clickable views is found in the source view, kept in a field and given a debouncing
 * listener that forwards to OnClick. unbind reverses this and then lets the base class unbind.
 */
package com.fenmevik.component.mine.mvp.register.secondpage;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity_ViewBinding;

public class RegisterAndForgetActivity_ViewBinding extends BaseSecondLoginActivity_ViewBinding {
    private RegisterAndForgetActivity target;
    /**
     * These four fields hold the clickable views so unbind can detach their listeners.
     */
    private View view2131427889;
    private View view2131427869;
    private View view2131427883;
    private View view2131427879;

    @UiThread
    public RegisterAndForgetActivity_ViewBinding(RegisterAndForgetActivity target){
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterAndForgetActivity_ViewBinding(final RegisterAndForgetActivity target, View source){
        super(target, source);
        this.target = target;
        View view;
        // findRequiredView throws when the id is not in the layout, naming the OnClick method in
        // its message. A layout missing one of these views therefore fails at bind time.
        view = Utils.findRequiredView(source, R.id.mine_send_activity_common_conatiner_verifyId, "method 'OnClick'");
        view2131427889 = view;
        // The debouncing listener ignores clicks that arrive before the previous one has been
        // posted through the main thread, so a fast double tap does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked){
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_confirmId, "method 'OnClick'");
        view2131427869 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked){
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_useragrementId, "method 'OnClick'");
        view2131427883 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked){
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_person_policyId, "method 'OnClick'");
        view2131427879 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked){
                target.OnClick(clicked);
            }
        });
    }

    @Override
    public void unbind(){
        // A second unbind throws because target is already null. Otherwise target is cleared, each
        // listener is removed and its view dropped, and the base class unbinds last.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131427889.setOnClickListener(null);
        view2131427889 = null;
        view2131427869.setOnClickListener(null);
        view2131427869 = null;
        view2131427883.setOnClickListener(null);
        view2131427883 = null;
        view2131427879.setOnClickListener(null);
        view2131427879 = null;

        super.unbind();
    }
}
