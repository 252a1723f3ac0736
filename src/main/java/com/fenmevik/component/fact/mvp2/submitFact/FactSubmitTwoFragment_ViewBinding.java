/*
 * Binds a FactSubmitTwoFragment to its inflated layout. The constructor looks up the title and
 * content inputs, the image list and the agreement checkbox by id, and routes taps on the phone
 * and agreement views to the fragment's onClick; unbind undoes all of it. Construction fails at
 * once if a required view is missing or of the wrong type, and each binding can be unbound only
 * once.
 */
package com.fenmevik.component.fact.mvp2.submitFact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class FactSubmitTwoFragment_ViewBinding implements Unbinder {
  private FactSubmitTwoFragment target;

  /**
   * Kept only so unbind can remove the click listeners from these two views.
   */
  private View callPhoneView;

  private View agreementTextView;

  @UiThread
  public FactSubmitTwoFragment_ViewBinding(final FactSubmitTwoFragment target, View source) {
    this.target = target;

    View view;
    target.mFactTitle = Utils.findRequiredViewAsType(source, R.id.et_fact_title, "field 'mFactTitle'", AppCompatEditText.class);
    target.mFactContent = Utils.findRequiredViewAsType(source, R.id.et_fact_content, "field 'mFactContent'", AppCompatEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.fact_call_phoneId, "method 'onClick'");
    callPhoneView = view;
    // The debouncing listener drops clicks that arrive before the main thread has handled the
    // first one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    agreementTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FactSubmitTwoFragment target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFactTitle = null;
    target.mFactContent = null;
    target.recyclerView = null;
    target.agreement = null;

    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    agreementTextView.setOnClickListener(null);
    agreementTextView = null;
  }
}
