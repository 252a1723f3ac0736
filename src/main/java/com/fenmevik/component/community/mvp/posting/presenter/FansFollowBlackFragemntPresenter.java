/*
 * Loads paged lists of fans, follows or blocked users for one fragment, and handles the follow,
 * unfollow and unblock actions on their items. The fragment picks a type (1, 2 or 3) and calls
 * getFirstData or getMoreData. Both move one shared page counter and then route to one of three
 * near-identical fetch methods, which call the fragment's communityService off the main thread and
 * handle the reply on it. Replies go to the fragment's view model LiveData, its loadingLayout and
 * its smartRefresh control, all reached through the fragment reference. Item actions send a follow
 * update or an unblock request, then may trigger autoRefresh and post an event tagged
 * update_fans_follow_black_data.
 */
package com.fenmevik.component.community.mvp.posting.presenter;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.community.mvp.posting.bean.FansData;
import com.fenmevik.component.community.mvp.posting.fragment.FansFollowBlackFragemnt;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

/**
 * Holds no view state of its own; every UI change goes through fields of the fragment passed to
 * the constructor, so communityService and those views must already be set when a request method
 * runs.
 */
public class FansFollowBlackFragemntPresenter {
    private FansFollowBlackFragemnt fansFollowBlackFragemnt;

    public FansFollowBlackFragemntPresenter(FansFollowBlackFragemnt fansFollowBlackFragemnt) {
        this.fansFollowBlackFragemnt = fansFollowBlackFragemnt;
    }

    /**
     * Current page, starting at 1, shared by all three list types; switching to another type must
     * go through getFirstData so the counter restarts at 1 instead of continuing from the other
     * list's position.
     */
    private int page = 1;

    /**
     * Page size sent as limit with every list request; loading more stops on an empty page, not on
     * a page shorter than this size.
     */
    private static final int LIMIT = 20;

    //========================================获取首次数据=====================================start
    public void getFirstData(int type) {
        // Reset before dispatch so the callbacks treat the reply as the first page, which makes an
        // empty reply show the empty state instead of the no-more-data footer.
        page = 1;
        //根据type 判断拉取数据
        if (type == 1) {
            getFansData();
        } else if (type == 2) {
            getFollowData();
        } else if (type == 3) {
            getBlackData();
        } else {
            // An unknown type sends no request and leaves page at 1.
            ToastUtils.showShort("传入类型不对");
        }

    }

    //========================================获取首次数据=====================================end

    //========================================获取更多数据=====================================start
    public void getMoreData(int type) {
        // Incremented before the request, so the callbacks see the page that was just asked for.
        // The failure callbacks decrement it again; an empty page leaves it as it is.
        page++;
        //根据type 判断拉取数据
        if (type == 1) {
            getFansData();
        } else if (type == 2) {
            getFollowData();
        } else if (type == 3) {
            getBlackData();
        } else {
            // No request is made here, and the increment above is kept.
            ToastUtils.showShort("传入类型不对");
        }
    }
    //========================================获取更多数据=====================================end

    //========================================拉取粉丝数据=====================================start
    private void getFansData() {
        // sourceId is the fixed value 36 on every request in this class; page is boxed into the
        // map now, so later changes to the field do not alter this request.
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", 36);
        map.put("limit", LIMIT);
        map.put("page", page);
        // Runs on the io scheduler, retries through RetryWithDelay(3, 2) before onFail is reached,
        // returns to the main thread because the callbacks touch views, and binds to the
        // fragment's lifecycle so the chain is disposed with it.
        fansFollowBlackFragemnt.communityService.getFansList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(fansFollowBlackFragemnt))
                .subscribe(new BaseObserver<BaseEntity<FansData>>() {
                    @Override
                    public void onSuccess(BaseEntity<FansData> entity) {
                        // A reply whose isSuccess is false is handled like a failure: its message
                        // is toasted, the page is rolled back and the error view is shown.
                        if (entity.isSuccess()) {
                            //加载数据成功
                            if (entity.getData().list == null || entity.getData().list.size() == 0) {
                                //返回数据为空 判断是否第一页
                                if (page == 1) {
                                    fansFollowBlackFragemnt.loadingLayout.showEmpty();
                                } else {
                                    // On a later page an empty list only closes load-more on the
                                    // refresh control; loadingLayout is left as it is.
                                    fansFollowBlackFragemnt.smartRefresh.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                // All three list types post to this same LiveData, and the posted
                                // FansData carries no type marker; showContent receives the page
                                // that produced it, e.g. 1 after getFirstData, 3 after two
                                // getMoreData calls.
                                fansFollowBlackFragemnt.fansFollowBlackViewModel.getFansDataMutableLiveData().postValue(entity.getData());
                                fansFollowBlackFragemnt.showContent(page);
                            }
                        } else {
                            //加载数据异常
                            ToastUtils.showShort(entity.getMsg());
                            // Undoes the increment from getMoreData so the same page is asked for
                            // again: a failed page 3 leaves page at 2, and the next getMoreData
                            // requests 3 again. Page 1 is never lowered.
                            if (page > 1) page--;
                            fansFollowBlackFragemnt.loadingLayout.showError();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                        // Same rollback as for a rejected reply, applied after the retries have
                        // run out.
                        if (page > 1) page--;
                        fansFollowBlackFragemnt.loadingLayout.showError();
                    }
                });
    }
    //========================================拉取粉丝数据=====================================end

    //========================================拉取关注数据=====================================start
    private void getFollowData() {
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", 36);
        map.put("limit", LIMIT);
        map.put("page", page);
        // Same as getFansData except for the getFollowList call; any change to paging or to reply
        // handling has to be made in all three fetch methods.
        fansFollowBlackFragemnt.communityService.getFollowList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(fansFollowBlackFragemnt))
                .subscribe(new BaseObserver<BaseEntity<FansData>>() {
                    @Override
                    public void onSuccess(BaseEntity<FansData> entity) {
                        if (entity.isSuccess()) {
                            //加载数据成功
                            if (entity.getData().list == null || entity.getData().list.size() == 0) {
                                //返回数据为空 判断是否第一页
                                if (page == 1) {
                                    fansFollowBlackFragemnt.loadingLayout.showEmpty();
                                } else {
                                    fansFollowBlackFragemnt.smartRefresh.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                fansFollowBlackFragemnt.fansFollowBlackViewModel.getFansDataMutableLiveData().postValue(entity.getData());
                                fansFollowBlackFragemnt.showContent(page);
                            }
                        } else {
                            //加载数据异常
                            ToastUtils.showShort(entity.getMsg());
                            // Same rollback rule as in the fans list.
                            if (page > 1) page--;
                            fansFollowBlackFragemnt.loadingLayout.showError();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                        if (page > 1) page--;
                        fansFollowBlackFragemnt.loadingLayout.showError();
                    }
                });
    }
    //========================================拉取关注数据=====================================end

    //========================================拉去黑名单数据=====================================start
    private void getBlackData() {
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", 36);
        map.put("limit", LIMIT);
        map.put("page", page);
        // Same as getFansData except for the getUserBlackList call.
        fansFollowBlackFragemnt.communityService.getUserBlackList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(fansFollowBlackFragemnt))
                .subscribe(new BaseObserver<BaseEntity<FansData>>() {
                    @Override
                    public void onSuccess(BaseEntity<FansData> entity) {
                        if (entity.isSuccess()) {
                            //加载数据成功
                            if (entity.getData().list == null || entity.getData().list.size() == 0) {
                                //返回数据为空 判断是否第一页
                                if (page == 1) {
                                    fansFollowBlackFragemnt.loadingLayout.showEmpty();
                                } else {
                                    fansFollowBlackFragemnt.smartRefresh.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                fansFollowBlackFragemnt.fansFollowBlackViewModel.getFansDataMutableLiveData().postValue(entity.getData());
                                fansFollowBlackFragemnt.showContent(page);
                            }
                        } else {
                            //加载数据异常
                            ToastUtils.showShort(entity.getMsg());
                            if (page > 1) page--;
                            fansFollowBlackFragemnt.loadingLayout.showError();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                        // Same rollback rule as in the fans list.
                        if (page > 1) page--;
                        fansFollowBlackFragemnt.loadingLayout.showError();
                    }
                });
    }
    //========================================拉去黑名单数据=====================================end

    //========================================根据type 处理列表item相关的点击=====================================start
    public void itemClick(int type, FansData.ListDTO listDTO) {

        // type must match the list the item came from, because each branch reads a different id
        // field from the item: fansUserId, userId or blockUserId.
        if (type == 1) {
            //处理粉丝 加关注 取消关注
            if (listDTO.follow == 2) {
                //取消关注
                updateFlollow(2, listDTO.fansUserId);
            } else {
                // Any follow value other than 2, including unset values, sends type 1 for this
                // fan.
                updateFlollow(1, listDTO.fansUserId);
            }
        } else if (type == 2) {
            //取消关注
            updateFlollow(2, listDTO.userId);
        } else if (type == 3) {
            //取消黑名单
            delUserBlack(listDTO.blockUserId);
        } else {
            // No request is made for an unknown type.
            ToastUtils.showShort("传入类型不对");
        }

    }

    //========================================粉丝关注=====================================start
    private void updateFlollow(int type, int userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", 36);
        // type is passed through unchanged as the request's type value, and userId names the
        // target user.
        map.put("type", type);
        map.put("userId", userId);
        // Same scheduling, retry and lifecycle binding as the list fetches.
        fansFollowBlackFragemnt.communityService.updateFlollow(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(fansFollowBlackFragemnt))
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        // The server message is shown whether or not the update succeeded.
                        ToastUtils.showShort(entity.getMsg());
                        if (entity.isSuccess()) {
                            // autoRefresh starts a refresh on the smartRefresh control; the
                            // EventBus post then lets any subscriber to the
                            // update_fans_follow_black_data tag reload as well.
                            fansFollowBlackFragemnt.smartRefresh.autoRefresh();
                            //重新获取数据
                            EventBus.getDefault().post(new Object(), "update_fans_follow_black_data");
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // A failure only shows the error; the list, the page counter and any other
                        // subscribers are left untouched.
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }
    //========================================粉丝关注=====================================end

    //========================================黑名单处理=====================================start
    private void delUserBlack(int blackUserId) {
        Map<String, Object> map = new HashMap<>();
        // The id read from the item's blockUserId is sent under the key blackUserId.
        map.put("blackUserId", blackUserId);
        map.put("sourceId", 36);
        fansFollowBlackFragemnt.communityService.delUserBlack(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(fansFollowBlackFragemnt))
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        ToastUtils.showShort(entity.getMsg());
                        if (entity.isSuccess()) {
                            fansFollowBlackFragemnt.smartRefresh.autoRefresh();
                        }
                        // Unlike updateFlollow, the event is posted even when isSuccess is false,
                        // while autoRefresh still requires success.
                        EventBus.getDefault().post(new Object(), "update_fans_follow_black_data");
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // A failure posts no event and triggers no refresh.
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }
    //========================================黑名单处理=====================================end
}
