/*
 * ButterKnife binder for `BaseSecondLoginActivity`. It finds each bound view by id under a source
 * view, checks and casts its type, and assigns it to the activity's field. The area view also gets
 * a debounced click listener that forwards to the activity's `onClick`. `unbind` reverses this by
 * nulling every field and detaching that listener. It may run once only, since the cleared target
 * marks the binding as finished.
 */
package com.fenmevik.component.mine.base.secondpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class BaseSecondLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which then serves as the "already unbound" marker.
   */
  private BaseSecondLoginActivity target;

  /**
   * Kept only so `unbind` can remove the click listener it set.
   */
  private View areaView;

  @UiThread
  public BaseSecondLoginActivity_ViewBinding(BaseSecondLoginActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseSecondLoginActivity_ViewBinding(final BaseSecondLoginActivity target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_titleId, "field 'titleTextView'", TextView.class);
    // The area view is looked up as a plain `View` first because it serves both as the
    // `areaTextView` field and as the click-listener host.
    view = Utils.findRequiredView(source, R.id.mine_send_activity_common_areaId, "field 'areaTextView' and method 'onClick'");
    target.areaTextView = Utils.castView(view, R.id.mine_send_activity_common_areaId, "field 'areaTextView'", TextView.class);
    areaView = view;
    // The debouncing listener drops clicks that arrive before it re-enables, so a quick double tap
    // opens the country picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Each required lookup fails if the id is missing or the view has the wrong type, and the
    // message names the field, such as `field 'mobileEditText'`.
    target.mobileEditText = Utils.findRequiredViewAsType(source, R.id.mine_send_activity_common_edit_mobileId, "field 'mobileEditText'", EditText.class);
    // The layout must use a `RelativeLayout` (or subclass) for this id, or the cast check fails at
    // bind time.
    target.verifyContainer = Utils.findRequiredViewAsType(source, R.id.mine_send_activity_common_conatiner_verifyId, "field 'verifyContainer'", RelativeLayout.class);
    target.verifyTextView = Utils.findRequiredViewAsType(source, R.id.mine_send_activity_common_textview_verifyId, "field 'verifyTextView'", TextView.class);
    target.verifyEditText = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_edit_verifyId, "field 'verifyEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_edit_passwordId, "field 'passwordEditText'", EditText.class);
    target.forgetPasswordTextView = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_text_forget_passwordId, "field 'forgetPasswordTextView'", TextView.class);
    target.againPasswordEditText = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_edit_again_passwordId, "field 'againPasswordEditText'", EditText.class);
    target.inviteEditText = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_edit_inviteId, "field 'inviteEditText'", EditText.class);
    target.confirmTextView = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_confirmId, "field 'confirmTextView'", TextView.class);
    target.userAgrementCheckBox = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_checkbox_useragrementId, "field 'userAgrementCheckBox'", CheckBox.class);
    target.zzTextView = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_textview_zzzId, "field 'zzTextView'", TextView.class);
    target.userAgrementTextView = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_useragrementId, "field 'userAgrementTextView'", TextView.class);
    target.personPolicyTextView = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_person_policyId, "field 'personPolicyTextView'", TextView.class);
    // The container fields accept any `ViewGroup`, so the layout may use any layout class for
    // these rows.
    target.verifyViewGroup = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_container_verifyId, "field 'verifyViewGroup'", ViewGroup.class);
    target.passwordViewGroup = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_container_passwordId, "field 'passwordViewGroup'", ViewGroup.class);
    target.againPasswordViewGroup = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_container_again_passwordId, "field 'againPasswordViewGroup'", ViewGroup.class);
    target.inviteViewGroup = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_container_inviteId, "field 'inviteViewGroup'", ViewGroup.class);
    target.userAgrementViewGroup = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_container_useragrementId, "field 'userAgrementViewGroup'", ViewGroup.class);
    target.mobileViewGroup = Utils.findRequiredViewAsType(source, R.id.mine_send_activity_common_container_mobileId, "field 'mobileViewGroup'", ViewGroup.class);
    // The toolbar title must be part of the same view tree as the form, since it is looked up
    // under the same source.
    target.publicTitleTextView = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicTitleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSecondLoginActivity target = this.target;
    // A second `unbind` throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a re-entrant `unbind` also hits the check above.
    this.target = null;

    target.titleTextView = null;
    target.areaTextView = null;
    target.mobileEditText = null;
    target.verifyContainer = null;
    target.verifyTextView = null;
    target.verifyEditText = null;
    target.passwordEditText = null;
    target.forgetPasswordTextView = null;
    target.againPasswordEditText = null;
    target.inviteEditText = null;
    target.confirmTextView = null;
    target.userAgrementCheckBox = null;
    target.zzTextView = null;
    target.userAgrementTextView = null;
    target.personPolicyTextView = null;
    target.verifyViewGroup = null;
    target.passwordViewGroup = null;
    target.againPasswordViewGroup = null;
    target.inviteViewGroup = null;
    target.userAgrementViewGroup = null;
    target.mobileViewGroup = null;
    target.publicTitleTextView = null;

    // Removing the listener stops the area view from holding a reference to the activity through
    // the binder after unbinding.
    areaView.setOnClickListener(null);
    areaView = null;
  }
}
