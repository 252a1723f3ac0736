package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.jess.arms.mvp.IView;

/**
 * Contract of the bottom comment bar: its dialogs (comment editor, share panel) need the host
 * activity and the fragment manager to show in.
 */
public interface CommitCommentContract {
    interface View extends IView {
        Activity getActivity();

        FragmentManager getCommitCommentFragmentManager();
    }
}
