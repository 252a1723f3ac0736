/*
 * Shows a bottom-sheet comment list for one media item and lets the user post a new top-level
 * comment. The Retrofit service is obtained while the dialog is created, route arguments are
 * injected as the view is inflated, and onViewCreated wires the input box, cancel button, retry
 * and paging before loading page 1. Both the list request and the post are signed with an MD5 over
 * a key, a seconds timestamp and request values. page is the shared cursor that load-more advances
 * and a failed load-more rolls back.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.dialog.BaseFullBottomSheetFragment;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.encrypt.MD5Util;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@Route(path = "/common_page/common_page_dou_comment_dialog_fragment", name = "抖短视频的评论页面")
public class DouCommentDialogFragment extends BaseFullBottomSheetFragment {

    DouCommentAdapter adapter;

    CommentFragment commentFragment;

    @Autowired(name = "id")
    int dataId;

    @Autowired(name = "type")
    String type;

    @Autowired(name = "key_str1")
    String commentUuid;

    @Autowired(name = "gs_channel_id")
    String gsChannelId;

    @Autowired(name = "gs_channel_name")
    String gsChannelName;
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    @Autowired(name = "title")
    String title;

    @Autowired(name = "url")
    String wapUrl;

    View cancelViewGroup;
    View inputView;
    LoadingLayout loadingLayout;
    private EditCommentDialog mEditCommentDialog;

    List<CommentEntity.ListDTO> mData;
    RecyclerView mRecyclerView;
    CommonPageService service;


    /**
     * page is the 1-based page being requested; page 1 means a full reload behind the loading
     * screen.
     */
    int page = 1;
    /**
     * size is never sent to the server; it is only the row count below which a page is treated as
     * the last one.
     */
    int size = 8;


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // ADJUST_NOTHING keeps the sheet from being resized or panned when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setWindowAnimations(R.style.public_DialogAnimation);

        // The dialog is created before onCreateView and onViewCreated, so service is ready by the
        // time the first requestCommentData runs.
        initData();

        return dialog;
    }

    private void initData() {
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection happens here, so the arguments are read before any request uses dataId or
        // commentUuid.
        ARouter.getInstance().inject(this);
        View convertView = inflater.inflate(R.layout.commonpage_dialog_fragment_doucomment, container, false);
        // The top offset is a fixed 500 regardless of screen height.
        setTopOffset(500);
        return convertView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built before the input listener is set, so showEditComment finds the edit dialog already
        // created.
        initCommentDialog();
        //输入框
        inputView = view.findViewById(R.id.commonpage_dialog_fragment_inputId);
        inputView.setOnClickListener(view1 -> {
            showEditComment();
        });

        //取消
        cancelViewGroup = view.findViewById(R.id.cancelId);
        cancelViewGroup.setOnClickListener(view1 -> {

            dismiss();
        });

        loadingLayout = (LoadingLayout) view.findViewById(R.id.loading_layoutId);
        // The error view's retry sends the request again with the current page value.
        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCommentData();
            }
        });

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewId);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mData = new ArrayList<>();
        adapter = new DouCommentAdapter(R.layout.commonpage_item_chat, mData);
        mRecyclerView.setAdapter(adapter);

        // Load-more advances page before requesting; loadMoreComment undoes the step when the next
        // page is empty or unsuccessful.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            requestCommentData();
        }, mRecyclerView);

        requestCommentData();
    }

    /**
     * 请求评论列表
     */
    public void requestCommentData() {
        // Only the first page swaps in the full loading view; later pages rely on the adapter's
        // load-more footer.
        if (page == 1) {
            loadingLayout.showLoading();
        }
        long currentTimeMillis = System.currentTimeMillis();

        Map<String, Object> map = new HashMap<>();
        map.put("mediaId", dataId);
        map.put("dataId", commentUuid);
        map.put("stationId", 1);
        map.put("centerId", 1);
        map.put("sourceId", 36);
        map.put("pageNo", page);
        map.put("ts", currentTimeMillis);
        // The first 10 characters of a 13-digit millisecond time are its whole seconds, e.g.
        // 1234567890123 gives 1234567890.
        String millisText = currentTimeMillis + "";
        // 签名：密钥 + 秒级时间戳 + commentUuid + stationId + centerId + sourceId
        String sign = "YOUR_COMMENT_SIGN_KEY" + millisText.substring(0, 10) + commentUuid + "1136";
        // The MD5 of the signing string is sent as md5 next to ts, and both come from the same
        // clock read.
        String md5 = MD5Util.encodeByMD5(sign);
        map.put("md5", md5);
        // Runs on the io scheduler, retries up to three times with a delay between attempts, and
        // delivers results on the main thread where the views are touched.
        service.getCommentList(map).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity<CommentEntity>>() {
            @Override
            public void onSuccess(BaseEntity<CommentEntity> data) {
                loadingLayout.showContent();
                // page is read when the response arrives: page 1 replaces the list, and any later
                // page is appended.
                if (page == 1) {
                    loadComment(data);
                } else {
                    loadMoreComment(data);
                }
            }

            @Override
            public void onFail(Throwable t) {
                // Any failure that survives the retries switches the whole layout to the error
                // view.
                loadingLayout.showError();
            }
        });
    }

    /**
     * 加载评论
     */
    public void loadComment(BaseEntity<CommentEntity> data) {
        // A failed response, missing data or an empty list all count as no comments and show the
        // empty view.
        if (data.isSuccess() && data.getData() != null && data.getData().getList().size() != 0) {
            List<CommentEntity.ListDTO> list = data.getData().getList();
            mData.clear();
            adapter.setNewData(list);
            adapter.notifyLoadMoreToLoading();

            // Fewer rows than size marks the end, e.g. 5 rows against size 8 stops further
            // load-more, while exactly 8 leaves it open.
            if (data.getData().getList().size() < size) {
                adapter.loadMoreEnd();
            }

        } else {
            loadingLayout.showEmpty();
        }
    }

    /**
     * 加载更多评论
     */
    private void loadMoreComment(BaseEntity<CommentEntity> data) {
        if (data.isSuccess() && data.getData() != null && data.getData().getList().size() != 0) {
            // Ends the footer's loading state before the new rows are appended.
            adapter.loadMoreComplete();
            adapter.addData(data.getData().getList());

            if (data.getData().getList().size() < size) {
                adapter.loadMoreEnd();
            }
        } else {
            // Steps page back, so the next load-more request, which increments it again, asks for
            // the same page.
            page--;
            adapter.loadMoreFail();
        }
    }

    @LoginCheck
    public void showEditComment() {
        mEditCommentDialog.show();
        // Focus is set first so the delayed showSoftInput targets the comment field.
        mEditCommentDialog.getEtContent().requestFocus();
        mEditCommentDialog.getEtContent().postDelayed(() -> {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is requested 100 ms after focus, once the edit dialog is showing.
            inputManager.showSoftInput(mEditCommentDialog.getEtContent(), InputMethodManager.SHOW_FORCED);
        }, 100L);
    }

    private void initCommentDialog() {
        mEditCommentDialog = new EditCommentDialog(getActivity(), R.style.public_CustomDialogNew);

        // Sends a top-level comment (fatherId 0, empty reply) and then clears the field; the
        // content is read into the request before clearContent runs.
        mEditCommentDialog.setSendListener(() -> {
            //发表评论
            requestUpLoadComment(dataId, mEditCommentDialog.getContent(), 0, "");
            mEditCommentDialog.dismiss();
            mEditCommentDialog.clearContent();
        });
    }

    /**
     * 上传评论
     *
     * @param mediaId    新闻id
     * @param content    评论
     * @param fatherId   父评论id
     */
    private void requestUpLoadComment(int mediaId, String content, int fatherId, String user_reply) {
        // The trimmed text is both validated and posted; whitespace-only input stops here with a
        // toast and no request.
        String text = content.trim();
        if (text.isEmpty()) {
            ToastUtils.showShort("评论内容不能为空");
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();

        Map<String, Object> map = new HashMap<>();
        // mediaId and ts are sent as strings here, unlike the list request, which sends them as
        // numbers.
        map.put("mediaId", "" + mediaId);//文章id
        map.put("dataId", commentUuid);
        map.put("dataTitle", title);
        map.put("dataType", type);
        map.put("fatherId", fatherId);
        map.put("deviceId", 1);
        map.put("centerId", 1);
        map.put("stationId", 1);
        map.put("content", text);
        map.put("sourceId", 36);
        map.put("ts", "" + currentTimeMillis);
        // Integer division gives whole seconds, e.g. 1234567890123 ms becomes 1234567890, the same
        // value the list request takes by substring.
        String secondsText = currentTimeMillis / 1000 + "";
        // The signed string joins the key, seconds, commentUuid, fatherId and the trimmed text
        // with fixed digit groups in this exact order; changing any part or the order changes the
        // md5.
        String sign = "YOUR_COMMENT_SIGN_KEY" + secondsText + commentUuid + "11" + fatherId + text +
                "361";
        String md5 = MD5Util.encodeByMD5(sign);
        map.put("md5", md5);
        // RetryWithDelay(0, 0) allows no retries, so a failed post is reported once rather than
        // resent.
        service.uploadComment2(map).
                subscribeOn(Schedulers.io()).
                retryWhen(new RetryWithDelay(0, 0)).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity data) {

                        // A reply that arrives but is not successful shows the server's message
                        // instead of the success toast.
                        if (data.isSuccess()){

                            GsManagerReportUtil.onEvent(new GsReportData().setEventCode("A0023").
                                setEventName("文章评论成功").setPageType( "新闻详情页").
                                setEventObjectName( title ).setEventLinkUrl(wapUrl).
                                setEventObjectType("C01").setEventChannelClassId( gsChannelId).
                                setEventChannelClassName(gsChannelName).setSelfObjectId(""+mediaId)
                                .setAction_type(NewBlueReportActionType.COMMENT));
                            ToastUtils.showShort("评论成功");
                            // Points are tracked only when the routed point service was found.
                            if (pointService!=null){
                                pointService.track(PointBehavior.CommentLive,""+mediaId);
                            }
                        }else{
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable t) {
                        ToastUtils.showShort("评论失败:" + t.getMessage());
                    }
                });
    }
}
