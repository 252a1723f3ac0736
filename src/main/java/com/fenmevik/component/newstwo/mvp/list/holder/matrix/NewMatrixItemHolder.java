/*
 * Binds one matrix entry in a list row: a round cover image, the title, an optional intro and a
 * subscribe toggle. setData redraws every view from the entry on each bind, so a recycled row
 * carries nothing over. A click on the toggle hands the entry's current subscribed flag and id to
 * townSubscribe, which calls the injected MatrixSubscribeService and, on success, posts a tagged
 * EventBus event. The ARouter injector must have filled the service field before any click,
 * because townSubscribe uses it without a check.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.OnMultiClickListener;
import com.fenmevik.component.commonservice.matrix.MatrixSubscribeService;
import com.fenmevik.component.commonservice.matrix.OnResponseCallBack;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.lzy.widget.CircleImageView;

import org.simple.eventbus.EventBus;

public class NewMatrixItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.logo)
    CircleImageView logo;
    @BindView(R2.id.name)
    AppCompatTextView name;
    @BindView(R2.id.intro)
    AppCompatTextView intro;
    @BindView(R2.id.add_matrix)
    AppCompatImageView addMatrix;

    @Autowired(name = "/news_two/service/matrix_subscribe")
    MatrixSubscribeService matrixSubscribeService;

    public NewMatrixItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final NewsListEntity.BlockBean.ItemsBean data, int position) {

        // The border is reset on every bind, so the cover always draws without a ring.
        logo.setBorderWidth(0);
        // An empty cover address loads the bundled loading drawable directly; otherwise that
        // drawable shows while the remote image loads and if it fails, and both cases are cropped
        // to a circle.
        if (TextUtils.isEmpty(data.getSingleCover())) {
            Glide.with(mContext).load(R.drawable.loading).apply(RequestOptions.bitmapTransform(new
                    CircleCrop())).into(logo);
        } else {
            Glide.with(mContext)
                    .load(data.getSingleCover())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.drawable.loading)
                    .placeholder(R.drawable.loading)
                    .into(logo);
        }

        // Without an intro, the intro view is removed and the title's layout direction is switched
        // to right-to-left; with one, the intro shows and the title is left-to-right again.
        boolean noIntro = TextUtils.isEmpty(data.getIntro());
        intro.setVisibility(noIntro ? View.GONE : View.VISIBLE);
        // The cast needs the title's parent to be a LinearLayout; setLayoutParams is called again
        // so the changed direction takes effect.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) name
                .getLayoutParams();
        layoutParams.setLayoutDirection(noIntro ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        name.setLayoutParams(layoutParams);

        name.setText(data.getTitle());
        intro.setText(data.getIntro());

        // Each bind puts a fresh listener in place of the previous one, so a recycled row always
        // acts on the entry captured here.
        addMatrix.setOnClickListener(new OnMultiClickListener() {
                                         @Override
                                         public void onMultiClick(View v) {
                                             //切换是否订阅  需要改变前的状态
                                             townSubscribe(data.getIssubscribe() == 1,
                                                     data.getId() + "");
                                         }
                                     }

        );
    }

    /**
     * matrixId is parsed back to an int, so any id text that is not a plain decimal integer throws
     * NumberFormatException. On success the holder only posts an empty Object under the
     * event_matrix_subscribe_update tag and leaves the entry's own flag unchanged; a failure is
     * ignored.
     */
    private void townSubscribe(boolean subStatus, String matrixId) {
        matrixSubscribeService.matrixSubscribe(Integer.parseInt(matrixId), subStatus, new OnResponseCallBack() {
            @Override
            public void success(String msg) {
                EventBus.getDefault().post(new Object(), "event_matrix_subscribe_update");
            }

            @Override
            public void failure(String msg) {
            }
        });
    }
}
