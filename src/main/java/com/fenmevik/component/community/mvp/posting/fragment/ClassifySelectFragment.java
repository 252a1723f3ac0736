/*
 * Shows a full-width dialog pinned to the bottom of the screen for picking a category from a
 * two-level list, then opens the posting screen with the chosen id. onCreateView gets the Retrofit
 * service, binds the views, builds both adapters in initView and starts the fetch in getData. The
 * response fills the first-level list, and a click on a row either loads its children into the
 * second list or records the row's own id. The click handlers of both lists write selectId and the
 * send button reads it. The request's subscription is disposed in onDestroyView.
 */
package com.fenmevik.component.community.mvp.posting.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.app.CommunityService;
import com.fenmevik.component.community.mvp.posting.bean.ClassifyData;
import com.fenmevik.component.community.mvp.posting.holder.ClassifySelectItemHolder;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.jetbrains.annotations.NotNull;

@Route(path = "/community/classify_select_fragment")
public class ClassifySelectFragment extends DialogFragment{

    public CommunityService communityService;
    @BindView(R2.id.fragemnt_classify_rv)
    RecyclerView recyclerView;
    @BindView(R2.id.fragemnt_classify_rv_child)
    RecyclerView childRV;
    @BindView(R2.id.fragemnt_classify_rv_view)
    View rvView;
    @BindView(R2.id.fragemnt_classify_loading)
    public LoadingLayout loadingLayout;
    private BaseRecyclerAdapter baseRecyclerAdapter;
    private BaseRecyclerAdapter childBaseRecyclerAdapter;
    private List<ClassifyData> classifyData = new ArrayList<>();
    private List<ClassifyData> childClassifyData = new ArrayList<>();
    /**
     * Id passed to the posting screen. It is set by clicking a first-level row without children or
     * any second-level row, and stays 0 until then.
     */
    private int selectId;
    /**
     * Kept so that onDestroyView can cancel a request that is still running.
     */
    private Disposable classifyDisposable;

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The service must be obtained before getData runs below, because the request is made
        // through it.
        communityService = ArmsUtils.obtainAppComponentFromContext(getContext()).repositoryManager().obtainRetrofitService(CommunityService.class);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        // A tap outside the dialog does not dismiss it.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#4c000000")));
        View view = inflater.inflate(R.layout.fragment_layout_classify, null);
        // Order matters: views must be bound before initView attaches the adapters, and the
        // adapters must exist before getData's callback calls notifyDataSetChanged on them.
        ButterKnife.bind(this, view);
        initView();
        getData();
        return view;
    }

    private void getData() {
        loadingLayout.showLoading();
        // Fetches the category list for a fixed source value on the IO thread and delivers results
        // on the main thread. RetryWithDelay(3, 2) resubscribes up to 3 times, 2 seconds apart,
        // before onFail is reached.
        communityService.getClassifyList("1036").subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) {
                        classifyDisposable = d;
                    }
                })
                .subscribe(new BaseObserver<BaseEntity<List<ClassifyData>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<ClassifyData>> listBaseEntity) {
                        // Stops here if the views are not bound.
                        if (recyclerView == null) return;
                        if (listBaseEntity.isSuccess()) {
                            loadingLayout.showContent();
                            // With non-empty data, the second list and its divider start hidden
                            // until a first-level row is chosen; null or empty data shows the
                            // empty state instead.
                            if (listBaseEntity.getData() != null && listBaseEntity.getData().size() > 0) {
                                childRV.setVisibility(View.GONE);
                                rvView.setVisibility(View.INVISIBLE);
                                // Rows are appended to the same list the adapter already holds,
                                // not swapped for a new list.
                                classifyData.addAll(listBaseEntity.getData());
                                baseRecyclerAdapter.notifyDataSetChanged();
                                // Waits for the first layout pass so that row 0 has a view, then
                                // clicks it to select the first category by default. The listener
                                // then removes itself, so this happens once.
                                recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        recyclerView.getLayoutManager().findViewByPosition(0).performClick();
                                        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    }
                                });
                            } else {
                                loadingLayout.showEmpty();
                            }
                        } else {
                            // A response that reports failure shows the error state, just as a
                            // thrown error does in onFail.
                            loadingLayout.showError();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        loadingLayout.showError();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Disposing stops the response callback from touching views after they are torn down.
        if (classifyDisposable != null) {
            classifyDisposable.dispose();
            classifyDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizes the dialog window to the full screen width with content height. The block below
        // then sets bottom gravity. Because this runs in onStart, the layout is applied again each
        // time the dialog starts.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, WindowManager.LayoutParams.WRAP_CONTENT);

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        android.view.WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = metrics.widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(lp);
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        baseRecyclerAdapter = new BaseRecyclerAdapter(classifyData, R.layout.fragment_layout_classify_rv_item) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int margin) {
                return new ClassifySelectItemHolder(itemView);
            }

            // Last selected first-level row view, kept so that a new click can clear its highlight
            // and only one row stays selected.
            private View pre;

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // position is captured at bind time, and the listener reads classifyData at that
                // index when the row is clicked.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (pre != null)
                            pre.setSelected(false);
                        view.setSelected(true);
                        pre = view;
                        // Example: a row with three children fills the second list with those
                        // three and shows it. A row with no children sets selectId to its own id
                        // and hides the second list and its divider.
                        if (classifyData.get(position).child != null && classifyData.get(position).child.size() > 0) {
                            childClassifyData.clear();
                            childClassifyData.addAll(classifyData.get(position).child);
                            childBaseRecyclerAdapter.notifyDataSetChanged();
                            childRV.setVisibility(View.VISIBLE);
                            rvView.setVisibility(View.VISIBLE);
                            // After the second list is laid out, its first row is clicked so that
                            // a child id is chosen by default. While the list is empty, the
                            // listener returns early and stays registered.
                            childRV.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    if(childClassifyData.size() == 0) return;
                                    childRV.getLayoutManager().findViewByPosition(0).performClick();
                                    childRV.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                }
                            });
                        } else {
                            selectId = classifyData.get(position).id;
                            childRV.setVisibility(View.GONE);
                            rvView.setVisibility(View.GONE);
                        }

                    }
                });
            }
        };
        recyclerView.setAdapter(baseRecyclerAdapter);
        LinearLayoutManager childManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        childRV.setLayoutManager(childManager);
        childBaseRecyclerAdapter = new BaseRecyclerAdapter(childClassifyData, R.layout.fragment_layout_classify_rv_item_child) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int margin) {
                return new ClassifySelectItemHolder(itemView);
            }

            // Separate selection memory for the second list, so child highlights never clear
            // first-level rows.
            private View pre;

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (pre != null)
                            pre.setSelected(false);
                        view.setSelected(true);
                        // A child click always overwrites selectId, replacing any id set from the
                        // first list.
                        selectId = childClassifyData.get(position).id;
                        pre = view;
                    }
                });
            }
        };
        childRV.setAdapter(childBaseRecyclerAdapter);
    }

    @OnClick({R2.id.fragemnt_classify_send, R2.id.fragemnt_classify_cancle})
    public void onClick(View view) {
        int i = view.getId();
        // Send dismisses the dialog first, then navigates to the posting route with selectId as
        // the int extra "id". If nothing was selected, that value is 0.
        if (i == R.id.fragemnt_classify_send) {
            dismiss();
            ARouter.getInstance().build("/community/community_posting_activity")
                    .withInt("id", selectId).navigation();
        } else if (i == R.id.fragemnt_classify_cancle) {
            dismiss();
        }
    }
}
