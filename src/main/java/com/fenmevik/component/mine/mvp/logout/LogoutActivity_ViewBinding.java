/*
 * Binds LogoutActivity's toolbar title, web view and commit button from a view tree, and sends
 * commit clicks to the activity's onViewClick; unbind undoes both. Every lookup is required, so a
 * layout that lacks one of these ids, or holds a view of another type there, makes construction
 * throw an exception that names the field.
 */
package com.fenmevik.component.mine.mvp.logout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.widget.webview.MineBaseWebView;

public class LogoutActivity_ViewBinding implements Unbinder {
  private LogoutActivity target;

  /**
   * Kept only so unbind can take the click listener off the commit button again.
   */
  private View viewLogoutCommit;

  @UiThread
  public LogoutActivity_ViewBinding(LogoutActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutActivity_ViewBinding(final LogoutActivity target, View source) {
    this.target = target;

    View view;
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MineBaseWebView.class);
    view = Utils.findRequiredView(source, R.id.logout_commit, "field 'logoutCommit' and method 'onViewClick'");
    target.logoutCommit = Utils.castView(view, R.id.logout_commit, "field 'logoutCommit'", TextView.class);
    viewLogoutCommit = view;
    // Further clicks are ignored until the listener re-enables itself on the main thread, so a
    // quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the check above.
    this.target = null;

    target.publicToolbarTitle = null;
    target.webView = null;
    target.logoutCommit = null;

    // The listener captures the final target, so it is removed to stop the button keeping the
    // activity reachable.
    viewLogoutCommit.setOnClickListener(null);
    viewLogoutCommit = null;
  }
}
