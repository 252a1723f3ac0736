/*
 * Shows a block of matrix items as a vertical nested list and lets the user subscribe to or
 * unsubscribe from each item. setData builds a fresh adapter over the block's items. It wires a
 * row click to open that item's detail through dispatchNewsDetailService, and wires each row's
 * addMatrix button to callTownSubscribe. That call and the townSubscribe body each build a join
 * point and hand a closure to LoginAspect.beforePlay. The closures unpack their state arrays into
 * townSubscribe_aroundBody2 and townSubscribe_aroundBody0, and the latter sends the request to
 * matrixSubscribeService, whose SubscribeCallBack updates the row on success.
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

public class MatrixListHolder extends BaseViewHolder<NewsListEntity.BlockBean> {
    /**
     * These static descriptors are shared by all instances and stay null until ajc$preClinit runs
     * in the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Replaced on every setData call, so it refers to the adapter of the block that was bound
     * last.
     */
    public BaseRecyclerAdapter adapter;
    /**
     * The constructor does not set this field or matrixSubscribeService. Both stay null until
     * MatrixListHolder$$ARouter$$Autowired.inject runs on this holder.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @Autowired(name = "/news_two/service/matrix_subscribe")
    MatrixSubscribeService matrixSubscribeService;

    static {
        // Runs once when the class loads, before any instance can build a join point.
        ajc$preClinit();
    }

    // Join point descriptors used by the login check woven around townSubscribe
    private static void ajc$preClinit() {
        Factory factory = new Factory("MatrixListHolder.java", MatrixListHolder.class);
        // tjp_0 describes the execution of townSubscribe and is used inside townSubscribe. tjp_1
        // describes the call and is used by callTownSubscribe.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "townSubscribe",
                "com.fenmevik.component.newstwo.mvp.list.holder.matrix.MatrixListHolder",
                "boolean:java.lang.String:com.fenmevik.component.newstwo.mvp.list.holder.matrix.NewMyMatrixItemHolder",
                "isSubscribe:idStr:holder", "", "void"), 108);
        ajc$tjp_1 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "townSubscribe",
                "com.fenmevik.component.newstwo.mvp.list.holder.matrix.MatrixListHolder",
                "boolean:java.lang.String:com.fenmevik.component.newstwo.mvp.list.holder.matrix.NewMyMatrixItemHolder",
                "isSubscribe:idStr:holder", "", "void"), 49);
    }

    // Call site of townSubscribe, passed through LoginAspect first
    static void callTownSubscribe(MatrixListHolder outer, boolean isSubscribe, String idStr, NewMyMatrixItemHolder holder) {
        try {
            // Uses null as the this object and outer as the target, whereas townSubscribe passes
            // this for both.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, null, outer,
                    new Object[]{Conversions.booleanObject(isSubscribe), idStr, holder});
            LoginAspect aspect = LoginAspect.aspectOf();
            // The order here must match the casts in AjcClosure3.run: holder,
            // boxed flag, id string, row holder, join point.
            Object[] state = {outer, Conversions.booleanObject(isSubscribe), idStr, holder, joinPoint};
            // townSubscribe is not called directly here. It is reached only when beforePlay runs
            // the closure, through AjcClosure3.run and then townSubscribe_aroundBody2.
            aspect.beforePlay(new AjcClosure3(state).linkClosureAndJoinPoint(16));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * This is the body that AjcClosure3 runs. It forwards to townSubscribe, so the execution-side
     * pass through LoginAspect in that method also applies.
     */
    static final void townSubscribe_aroundBody2(MatrixListHolder outer, boolean isSubscribe, String idStr,
            NewMyMatrixItemHolder holder, JoinPoint joinPoint) {
        outer.townSubscribe(isSubscribe, idStr, holder);
    }

    public MatrixListHolder(View itemView) {
        super(itemView);

        // Relies on super(itemView) having bound recyclerView and set mContext, or this code
        // throws NullPointerException. The layout manager is set once, and each setData only swaps
        // the adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void setData(final NewsListEntity.BlockBean data, final int position) {
        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = data.getItems();
        // Each row is inflated from news_holder_item_matrix_my and wrapped in a
        // NewMyMatrixItemHolder, which is the type the bind listener below checks for.
        adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(items, R.layout.news_holder_item_matrix_my) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int position) {
                return new NewMyMatrixItemHolder(itemView);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener() {
            @Override
            public void onBind(final int position, Object newsBean, Object viewHolderB) {
                if (viewHolderB instanceof NewMyMatrixItemHolder) {
                    final NewMyMatrixItemHolder newMyMatrixItemHolder = (NewMyMatrixItemHolder) viewHolderB;
                    // Set again on every bind, which replaces the listener of a recycled row, so
                    // position and newMyMatrixItemHolder always come from that row's latest bind.
                    newMyMatrixItemHolder.addMatrix.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            //检查登录
                            NewsListEntity.BlockBean.ItemsBean matrix = data.getItems().get(position);
                            // An isSub of 1 becomes true and any other value becomes false. The id
                            // goes in as a string and townSubscribe_aroundBody0 parses it back, so
                            // id 42 travels as "42" and returns as 42.
                            MatrixListHolder.callTownSubscribe(MatrixListHolder.this, matrix.getIsSub() == 1, "" + matrix.getId(), newMyMatrixItemHolder);

                        }
                    });
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The item is looked up at click time by position, so a position past the end of
                // the list throws IndexOutOfBoundsException.
                NewsListEntity.BlockBean.ItemsBean itemsBean = data.getItems().get(position);
                NewsUtil.DispatchMatrixDetail(dispatchNewsDetailService, itemsBean);
            }
        });
    }

    /**
     * The body only builds the execution join point and passes a closure to
     * LoginAspect.beforePlay. The subscribe request itself is sent in townSubscribe_aroundBody0.
     */
    @LoginCheck
    private void townSubscribe(boolean isSubscribe, String idStr, NewMyMatrixItemHolder holder) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
                    new Object[]{Conversions.booleanObject(isSubscribe), idStr, holder});
            LoginAspect aspect = LoginAspect.aspectOf();
            // The order here must match the casts in AjcClosure1.run.
            Object[] state = {this, Conversions.booleanObject(isSubscribe), idStr, holder, joinPoint};
            aspect.beforePlay(new AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void townSubscribe_aroundBody0(MatrixListHolder outer, boolean isSubscribe, String idStr,
            NewMyMatrixItemHolder holder, JoinPoint joinPoint) {
        // Throws NumberFormatException if idStr is not a decimal int. The current flag is sent as
        // it is, and the callback uses the same flag to work out the new state.
        outer.matrixSubscribeService.matrixSubscribe(Integer.parseInt(idStr), isSubscribe,
                new SubscribeCallBack(outer, holder, isSubscribe));
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Holds the row and the flag that were sent with the request, so the result is applied to the
     * row that asked for it.
     */
    static class SubscribeCallBack implements OnResponseCallBack {
        final MatrixListHolder outer;
        final NewMyMatrixItemHolder holder;
        final boolean isSubscribe;

        SubscribeCallBack(final MatrixListHolder outer, final NewMyMatrixItemHolder holder, final boolean isSubscribe) {
            this.outer = outer;
            this.holder = holder;
            this.isSubscribe = isSubscribe;
        }

        @Override
        public void success(String message) {
            // The payload is a bare Object, so receivers can only react to the
            // event_matrix_subscribe_update tag.
            EventBus.getDefault().post(new Object(), "event_matrix_subscribe_update");
            // Flips the state that was sent: isSubscribe true (from isSub 1) gives 0, and false
            // gives 1.
            holder.updateSubscribe(isSubscribe == true ? 0 : 1);
        }

        @Override
        public void failure(String message) {
        }
    }

    /**
     * Closure that townSubscribe hands to the aspect. run ignores its args parameter and reads
     * only the state array given to the constructor.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            MatrixListHolder.townSubscribe_aroundBody0((MatrixListHolder) state[0], Conversions.booleanValue(state[1]), (String) state[2], (NewMyMatrixItemHolder) state[3], (JoinPoint) state[4]);
            // Returns null because the subscribe body returns nothing.
            return null;
        }
    }

    /**
     * Closure for the call site built in callTownSubscribe. It unpacks the same five-slot layout
     * as AjcClosure1, but passes it to townSubscribe_aroundBody2.
     */
    public static class AjcClosure3 extends AroundClosure {
        public AjcClosure3(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            // Indexes 0 to 4 must match the state array built in MatrixListHolder.callTownSubscribe.
            MatrixListHolder.townSubscribe_aroundBody2((MatrixListHolder) state[0], Conversions.booleanValue(state[1]), (String) state[2], (NewMyMatrixItemHolder) state[3], (JoinPoint) state[4]);
            return null;
        }
    }

}
