/*
 * Supplies the fragment's comment editor dialog and share helper, both built from the bar view's
 * host activity and fragment manager. It also binds the Collect and Comment model interfaces to
 * their concrete classes, so each presenter can ask for the interface.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit.di;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectModel;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentModel;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class CommitCommentModule {

    @ActivityScope
    @Provides
    static EditCommentDialog provideEditCommentDialog(CommitCommentContract.View view) {
        // Built on first request, which is injection time, so view.getActivity() must already
        // return the host activity by then.
        return new EditCommentDialog(view.getActivity(), R.style.public_CustomDialogNew);
    }

    @ActivityScope
    @Provides
    static ShareUtils provideShareUtils(CommitCommentContract.View view) {
        return new ShareUtils(view.getActivity(), view.getCommitCommentFragmentManager());
    }

    @Binds
    abstract CollectContract.Model bindCollectModel(CollectModel model);

    @Binds
    abstract CommentContract.Model bindCommentModel(CommentModel model);
}
