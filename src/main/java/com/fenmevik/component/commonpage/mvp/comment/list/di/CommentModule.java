/*
 * Wires the comment list's dependencies: an empty item list, an adapter that shows that list, and
 * CommentModel bound as the contract's Model. Both provides methods are activity scoped, so one
 * component hands out the same list everywhere it is asked for.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.di;

import android.view.View;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentModel;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.comment.list.holder.CommentHolder;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class CommentModule {
    @ActivityScope
    @Provides
    static List<CommentEntity.ListDTO> sets() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static BaseRecyclerAdapter provideCommentListAdapter(List<CommentEntity.ListDTO> list) {
        // Every row uses the commonpage_item_chat layout and a CommentHolder; createHolder ignores
        // viewType and layoutId.
        return new BaseRecyclerAdapter<CommentEntity.ListDTO>(list, R.layout.commonpage_item_chat) {

            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int layoutId) {
                return new CommentHolder(itemView);
            }
        };
    }

    @Binds
    abstract CommentContract.Model bindActivityModel(CommentModel model);
}
