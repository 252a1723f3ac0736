/*
 * Loads one album with the request on a background thread and the result on the main thread. A
 * usable reply goes to the view; any other reply only shows the server's message. Comment uploads
 * pass the album id as a string to the comment presenter.
 */
package com.fenmevik.component.commonpage.mvp.album;

import com.fenmevik.component.commonpage.mvp.album.entity.Album;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Fetches the album for the view; a comment goes through the comment presenter of the page's
 * component.
 */
@ActivityScope
public class AlbumPresenter extends BasePresenter<AlbumContract.Model, AlbumContract.View> {
    private final RxErrorHandler mErrorHandler;
    private final CommentPresenter mCommentPresenter;

    @Inject
    public AlbumPresenter(AlbumContract.Model model, AlbumContract.View rootView,
                          CommentPresenter commentPresenter, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mCommentPresenter = commentPresenter;
        this.mErrorHandler = errorHandler;
    }

    public void fetch(int id) {
        // Binding to the view's lifecycle ends the stream when the view goes away, so a late reply
        // is not delivered to a destroyed view; network errors go to the RxErrorHandler, not to
        // onNext.
        mModel.fetch(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Album>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Album> data) {
                        // A reply marked successful but carrying null data counts as a failure and
                        // only shows its message.
                        if (data.isSuccess() && data.getData() != null) {
                            mRootView.loadAlbumData(data.getData());
                        } else {
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                });
    }

    public void uploadComment(int id, String content, int fatherId, String location) {
        mCommentPresenter.uploadComment(id + "", content, fatherId, location);
    }
}
