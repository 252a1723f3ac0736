/*
 * MineFragment_ViewBinding finds each view of a MineFragment in its root view, stores the views in
 * the fragment's fields, and routes clicks on many of them to the single method
 * target.onViewClicked. Each view that gets a listener is also kept in a private field here, so
 * that unbind can detach it later. Required ids must be present in the layout or the lookup throws
 * during construction. Optional ids may be absent, and are then left null and skipped. The
 * constructor runs once when the views are bound, and unbind runs once afterwards to clear every
 * reference it set.
 */
package com.fenmevik.component.mine.mvp.indexMine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

/**
 * The binding holds the fragment and the clickable views, and it is released through the Unbinder
 * contract, whose unbind may be called only once.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The target is non-null from construction until unbind, and unbind uses it being null to detect
   * a second call.
   */
  private MineFragment target;

  /**
   * Each field from here to sanASanIdView holds a view that had a click listener attached, which
   * lets unbind detach it; a field stays null when its optional view is missing from the layout.
   */
  private View ivHeadView;

  private View tvNicknameView;

  private View ivBackView;

  private View fansView;

  private View followView;

  private View llMineInviteTextView;

  private View rlSupportMailView;

  private View messageView;

  private View llActivityView;

  private View llMineInviteCodeView;

  private View llMineInviteView;

  private View llMineIntegralView;

  private View llCommentView;

  private View loginView;

  private View llTipOffView;

  private View llCollectView;

  private View rlFeedbackView;

  private View rlAboutUsView;

  private View rlReportTelView;

  private View rlSystemSettingView;

  private View sanASanIdView;

  private View rlOrderView;

  private View llHistoryView;

  /**
   * The binding runs on the UI thread, because it touches views and attaches listeners.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names the field if iv_head is missing,
    // so a layout without this id fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
    ivHeadView = view;
    // Every listener extends DebouncingOnClickListener, which drops a click that arrives too soon
    // after the last accepted one, and all of them forward the clicked view to onViewClicked,
    // which tells them apart by view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = Utils.castView(view, R.id.tv_nickname, "field 'tvNickname'", AppCompatTextView.class);
    tvNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // mRoot, reportTel and reportMail are required but get no listener, so they are assigned in
    // one call and not kept in this class.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.reportTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'reportTel'", AppCompatTextView.class);
    target.reportMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'reportMail'", AppCompatTextView.class);
    // score is optional; if the layout has no R.id.score the field is null, so code in the
    // fragment that uses it has to check for null.
    target.score = Utils.findOptionalViewAsType(source, R.id.score, "field 'score'", AppCompatTextView.class);
    // fans is looked up with plain findViewById, so it may be absent; castView then leaves the
    // field null, and the null check below skips the listener and leaves fansView null for unbind.
    view = source.findViewById(R.id.fans);
    target.fans = Utils.castView(view, R.id.fans, "field 'fans'", AppCompatTextView.class);
    if (view != null) {
      fansView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }
    view = source.findViewById(R.id.follow);
    target.follow = Utils.castView(view, R.id.follow, "field 'follow'", AppCompatTextView.class);
    if (view != null) {
      followView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }
    // major_root and minor_root are optional containers with no click handling, so only the
    // fragment fields are set.
    target.major_root = Utils.findOptionalViewAsType(source, R.id.major_root, "field 'major_root'", LinearLayout.class);
    target.minor_root = Utils.findOptionalViewAsType(source, R.id.minor_root, "field 'minor_root'", LinearLayout.class);
    view = source.findViewById(R.id.ll_mine_invite_text);
    target.ll_mine_invite_text = Utils.castView(view, R.id.ll_mine_invite_text, "field 'll_mine_invite_text'", AppCompatTextView.class);
    if (view != null) {
      llMineInviteTextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }
    target.support_mail = Utils.findOptionalViewAsType(source, R.id.support_mail, "field 'support_mail'", AppCompatTextView.class);
    view = source.findViewById(R.id.rl_support_mail);
    target.rl_support_mail = Utils.castView(view, R.id.rl_support_mail, "field 'rl_support_mail'", RelativeLayout.class);
    if (view != null) {
      rlSupportMailView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }
    target.more_root = Utils.findOptionalViewAsType(source, R.id.more_root, "field 'more_root'", LinearLayout.class);
    target.mine_more_tip = Utils.findOptionalViewAsType(source, R.id.mine_more_tip, "field 'mine_more_tip'", AppCompatTextView.class);
    target.mine_function_tip = Utils.findOptionalViewAsType(source, R.id.mine_function_tip, "field 'mine_function_tip'", AppCompatTextView.class);
    // message is required and clickable, so its listener is attached without a null check, in the
    // same way as iv_head, tv_nickname and iv_back.
    view = Utils.findRequiredView(source, R.id.message, "field 'message'");
    target.message = Utils.castView(view, R.id.message, "field 'message'", ImageView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_activity and the optional views after it get click listeners but no fragment field, so
    // the fragment can only tell them apart by the view passed to onViewClicked.
    view = source.findViewById(R.id.ll_activity);
    if (view != null) {
      llActivityView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }
    view = source.findViewById(R.id.ll_mine_invite_code);
    if (view != null) {
      llMineInviteCodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }
    view = source.findViewById(R.id.ll_mine_invite);
    if (view != null) {
      llMineInviteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }
    view = source.findViewById(R.id.ll_mine_integral);
    if (view != null) {
      llMineIntegralView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }
    view = source.findViewById(R.id.ll_comment);
    if (view != null) {
      llCommentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }
    view = source.findViewById(R.id.login);
    if (view != null) {
      loginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }
    view = source.findViewById(R.id.ll_tip_off);
    if (view != null) {
      llTipOffView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }
    view = source.findViewById(R.id.ll_collect);
    if (view != null) {
      llCollectView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }
    view = source.findViewById(R.id.rl_feedback);
    if (view != null) {
      rlFeedbackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }
    view = source.findViewById(R.id.rl_about_us);
    if (view != null) {
      rlAboutUsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }
    view = source.findViewById(R.id.rl_report_tel);
    if (view != null) {
      rlReportTelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }
    view = source.findViewById(R.id.rl_system_setting);
    if (view != null) {
      rlSystemSettingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }
    // Like the other optional click targets, this view gets a listener only when it is present in
    // the inflated layout.
    view = source.findViewById(R.id.san_a_sanId);
    if (view != null) {
      sanASanIdView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }
    view = source.findViewById(R.id.rl_order);
    if (view != null) {
      rlOrderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }
    view = source.findViewById(R.id.ll_history);
    if (view != null) {
      llHistoryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call to unbind fails loudly here, because the first call has already cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so that the binding no longer holds the fragment even while the
    // remaining fields are being reset.
    this.target = null;

    // Only the fields that the constructor assigned are reset, so views bound just for clicks,
    // such as ll_activity, have no fragment field to clear.
    target.ivHead = null;
    target.tvNickname = null;
    target.mRoot = null;
    target.ivBack = null;
    target.reportTel = null;
    target.reportMail = null;
    target.score = null;
    target.fans = null;
    target.follow = null;
    target.major_root = null;
    target.minor_root = null;
    target.ll_mine_invite_text = null;
    target.support_mail = null;
    target.rl_support_mail = null;
    target.more_root = null;
    target.mine_more_tip = null;
    target.mine_function_tip = null;
    target.message = null;

    // The required clickable views were always set by the constructor, so their listeners are
    // removed without a null check.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvNicknameView.setOnClickListener(null);
    tvNicknameView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    // Optional views are null-checked, because the constructor stored only the optional views it
    // found.
    if (fansView != null) {
      fansView.setOnClickListener(null);
      fansView = null;
    }
    if (followView != null) {
      followView.setOnClickListener(null);
      followView = null;
    }
    if (llMineInviteTextView != null) {
      llMineInviteTextView.setOnClickListener(null);
      llMineInviteTextView = null;
    }
    if (rlSupportMailView != null) {
      rlSupportMailView.setOnClickListener(null);
      rlSupportMailView = null;
    }
    // message is required, so it is handled without a check, like the other required views above.
    messageView.setOnClickListener(null);
    messageView = null;
    if (llActivityView != null) {
      llActivityView.setOnClickListener(null);
      llActivityView = null;
    }
    if (llMineInviteCodeView != null) {
      llMineInviteCodeView.setOnClickListener(null);
      llMineInviteCodeView = null;
    }
    if (llMineInviteView != null) {
      llMineInviteView.setOnClickListener(null);
      llMineInviteView = null;
    }
    if (llMineIntegralView != null) {
      llMineIntegralView.setOnClickListener(null);
      llMineIntegralView = null;
    }
    if (llCommentView != null) {
      llCommentView.setOnClickListener(null);
      llCommentView = null;
    }
    if (loginView != null) {
      loginView.setOnClickListener(null);
      loginView = null;
    }
    if (llTipOffView != null) {
      llTipOffView.setOnClickListener(null);
      llTipOffView = null;
    }
    if (llCollectView != null) {
      llCollectView.setOnClickListener(null);
      llCollectView = null;
    }
    if (rlFeedbackView != null) {
      rlFeedbackView.setOnClickListener(null);
      rlFeedbackView = null;
    }
    if (rlAboutUsView != null) {
      rlAboutUsView.setOnClickListener(null);
      rlAboutUsView = null;
    }
    if (rlReportTelView != null) {
      rlReportTelView.setOnClickListener(null);
      rlReportTelView = null;
    }
    if (rlSystemSettingView != null) {
      rlSystemSettingView.setOnClickListener(null);
      rlSystemSettingView = null;
    }
    if (sanASanIdView != null) {
      sanASanIdView.setOnClickListener(null);
      sanASanIdView = null;
    }
    if (rlOrderView != null) {
      rlOrderView.setOnClickListener(null);
      rlOrderView = null;
    }
    // Clearing the last listener and field leaves no view with a listener that calls back into the
    // fragment.
    if (llHistoryView != null) {
      llHistoryView.setOnClickListener(null);
      llHistoryView = null;
    }
  }
}
