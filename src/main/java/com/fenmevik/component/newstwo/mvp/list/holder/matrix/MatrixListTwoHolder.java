/*
 * Lists a block of matrix items vertically inside one outer row. Each inner row is a
 * MatrixListTwoItemHolder built from news_holder_item_matrix_news_top. Tapping a row opens the
 * item's detail through dispatchNewsDetailService, and tapping its addMatrix button calls
 * callTownSubscribe with the item's current state and id. The subscribe path first builds a call
 * join point and then an execution join point, and each one goes to LoginAspect.beforePlay with a
 * closure. The closures unpack their five-slot state into townSubscribe_aroundBody2 and
 * townSubscribe_aroundBody0, and the last one sends the request whose callback refreshes the row.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.utils.OnMultiClickListener;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.matrix.MatrixSubscribeService;
import com.fenmevik.component.commonservice.matrix.OnResponseCallBack;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;

import java.util.LinkedList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.simple.eventbus.EventBus;

public class MatrixListTwoHolder extends BaseViewHolder<NewsListEntity.BlockBean> {
    /**
     * Shared static descriptors, built by ajc$preClinit; townSubscribe uses tjp_0 and
     * callTownSubscribe uses tjp_1.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Overwritten by each setData, so it refers to the adapter of the block that was bound most
     * recently.
     */
    public BaseRecyclerAdapter adapter;
    /**
     * Neither service is assigned in this class. MatrixListTwoHolder$$ARouter$$Autowired.inject
     * sets them by these route paths.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @Autowired(name = "/news_two/service/matrix_subscribe")
    MatrixSubscribeService matrixSubscribeService;

    static {
        // The descriptors must be built before townSubscribe or callTownSubscribe creates a join point.
        ajc$preClinit();
    }

    // Join point descriptors used by the login check woven around townSubscribe
    private static void ajc$preClinit() {
        Factory factory = new Factory("MatrixListTwoHolder.java", MatrixListTwoHolder.class);
        // tjp_0 is the execution descriptor used in townSubscribe. tjp_1 is the call descriptor
        // used in callTownSubscribe.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "townSubscribe",
                "com.fenmevik.component.newstwo.mvp.list.holder.matrix.MatrixListTwoHolder",
                "boolean:java.lang.String:com.fenmevik.component.newstwo.mvp.list.holder.matrix.MatrixListTwoItemHolder",
                "isSubscribe:idStr:holder", "", "void"), 108);
        ajc$tjp_1 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "townSubscribe",
                "com.fenmevik.component.newstwo.mvp.list.holder.matrix.MatrixListTwoHolder",
                "boolean:java.lang.String:com.fenmevik.component.newstwo.mvp.list.holder.matrix.MatrixListTwoItemHolder",
                "isSubscribe:idStr:holder", "", "void"), 49);
    }

    // Call site of townSubscribe, passed through LoginAspect first
    static void callTownSubscribe(MatrixListTwoHolder outer, boolean isSubscribe, String idStr, MatrixListTwoItemHolder holder) {
        try {
            // The call join point carries no this object (null) and uses outer as its target.
            // townSubscribe uses this for both.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, null, outer,
                    new Object[]{Conversions.booleanObject(isSubscribe), idStr, holder});
            LoginAspect aspect = LoginAspect.aspectOf();
            // The order here must match the casts in AjcClosure3.run.
            Object[] state = {outer, Conversions.booleanObject(isSubscribe), idStr, holder, joinPoint};
            // The holder reaches townSubscribe only if beforePlay runs this closure, through
            // AjcClosure3.run and then townSubscribe_aroundBody2.
            aspect.beforePlay(new AjcClosure3(state).linkClosureAndJoinPoint(16));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Run by AjcClosure3. It forwards to townSubscribe, so that method's own pass through
     * LoginAspect follows this one.
     */
    static final void townSubscribe_aroundBody2(MatrixListTwoHolder outer, boolean isSubscribe, String idStr,
            MatrixListTwoItemHolder holder, JoinPoint joinPoint) {
        outer.townSubscribe(isSubscribe, idStr, holder);
    }

    public MatrixListTwoHolder(View itemView) {
        super(itemView);

        // recyclerView and mContext must already be set by super(itemView), or this code throws
        // NullPointerException. Only the adapter changes on later setData calls.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void setData(final NewsListEntity.BlockBean data, final int position) {
        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = data.getItems();
        // Each inner row is inflated from news_holder_item_matrix_news_top and wrapped in a
        // MatrixListTwoItemHolder, the type that onBind looks for.
        adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(items, R.layout.news_holder_item_matrix_news_top) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int position) {
                return new MatrixListTwoItemHolder(itemView);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener() {
            @Override
            public void onBind(final int position, Object newsBean, Object viewHolderB) {
                // Rows whose holder is some other type keep whatever click listener they had.
                if (viewHolderB instanceof MatrixListTwoItemHolder) {
                    final MatrixListTwoItemHolder matrixListTwoItemHolder = (MatrixListTwoItemHolder) viewHolderB;
                    // Re-set on each bind, replacing the listener of a reused row, so a click uses
                    // the position and item holder from its most recent bind.
                    matrixListTwoItemHolder.addMatrix.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            //检查登录
                            NewsListEntity.BlockBean.ItemsBean matrix = data.getItems().get(position);
                            // getIsSub() == 1 gives true and any other value gives false. The id
                            // is turned into text here and parsed back in
                            // townSubscribe_aroundBody0, so id 7 is sent as "7" and parsed to 7.
                            MatrixListTwoHolder.callTownSubscribe(MatrixListTwoHolder.this, matrix.getIsSub() == 1, "" + matrix.getId(), matrixListTwoItemHolder);

                        }
                    });
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position is resolved against the list when the click happens; if the
                // position is out of range, LinkedList.get throws IndexOutOfBoundsException.
                NewsListEntity.BlockBean.ItemsBean itemsBean = data.getItems().get(position);
                NewsUtil.DispatchMatrixDetail(dispatchNewsDetailService, itemsBean);
            }
        });
    }

    /**
     * The body only wraps the request in an execution join point and a closure for
     * LoginAspect.beforePlay. The request is sent in townSubscribe_aroundBody0.
     */
    @LoginCheck
    private void townSubscribe(boolean isSubscribe, String idStr, MatrixListTwoItemHolder holder) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
                    new Object[]{Conversions.booleanObject(isSubscribe), idStr, holder});
            LoginAspect aspect = LoginAspect.aspectOf();
            // The order here must match the casts in AjcClosure1.run.
            Object[] state = {this, Conversions.booleanObject(isSubscribe), idStr, holder, joinPoint};
            aspect.beforePlay(new AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect or closure threw, checked or unchecked, without
            // wrapping it.
            throw rethrow$(throwable);
        }
    }

    static final void townSubscribe_aroundBody0(MatrixListTwoHolder outer, boolean isSubscribe, String idStr,
            MatrixListTwoItemHolder holder, JoinPoint joinPoint) {
        // Integer.parseInt throws NumberFormatException on text that is not a decimal int. The
        // flag is passed as it stands, and the callback uses the same flag to compute the new
        // state.
        outer.matrixSubscribeService.matrixSubscribe(Integer.parseInt(idStr), isSubscribe,
                new SubscribeCallBack(outer, holder, isSubscribe));
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Generic erasure makes the cast a no-op, so the original throwable propagates. The return
        // type exists so callers can write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Holds the row and the flag sent with the request, so the response updates exactly the row
     * that was tapped.
     */
    static class SubscribeCallBack implements OnResponseCallBack {
        final MatrixListTwoHolder outer;
        final MatrixListTwoItemHolder holder;
        final boolean isSubscribe;

        SubscribeCallBack(final MatrixListTwoHolder outer, final MatrixListTwoItemHolder holder, final boolean isSubscribe) {
            this.outer = outer;
            this.holder = holder;
            this.isSubscribe = isSubscribe;
        }

        @Override
        public void success(String message) {
            // Only the event_matrix_subscribe_update tag identifies the event, because the posted
            // payload is an empty Object.
            EventBus.getDefault().post(new Object(), "event_matrix_subscribe_update");
            // Stores the opposite of the sent state: isSubscribe true gives 0, and false gives 1.
            holder.updateSubscribe(isSubscribe == true ? 0 : 1);
        }

        @Override
        public void failure(String message) {
        }
    }

    /**
     * Execution-side closure passed to the aspect by townSubscribe. run ignores its args and reads
     * the state array given at construction.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            MatrixListTwoHolder.townSubscribe_aroundBody0((MatrixListTwoHolder) state[0], Conversions.booleanValue(state[1]), (String) state[2], (MatrixListTwoItemHolder) state[3], (JoinPoint) state[4]);
            // Returns null because townSubscribe is void.
            return null;
        }
    }

    /**
     * Call-side closure passed to the aspect by callTownSubscribe. It unpacks the same slots as
     * AjcClosure1, but into townSubscribe_aroundBody2.
     */
    public static class AjcClosure3 extends AroundClosure {
        public AjcClosure3(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            // Indexes 0 to 4 must match the state array in MatrixListTwoHolder.callTownSubscribe.
            MatrixListTwoHolder.townSubscribe_aroundBody2((MatrixListTwoHolder) state[0], Conversions.booleanValue(state[1]), (String) state[2], (MatrixListTwoItemHolder) state[3], (JoinPoint) state[4]);
            return null;
        }
    }

}
