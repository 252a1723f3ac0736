/*
 * Turns layout resource ids into concrete view holders for a multi-type news list. NewsAdapter
 * passes the item list and a MultiTypeSupport to BaseRecyclerAdapter and overrides only
 * createHolder. createHolder compares the given layoutId against a fixed series of layouts and
 * wraps itemView in the matching holder. The layout ids tested here are the ones NewsAdapterUtil's
 * getLayoutId hands out for each view-type code, so a new block type needs both a layout returned
 * there and a branch here. Three holders are also given the adapter itself, not just the view.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.govaffair.GovAffairHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.ExpressHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendLeftImageItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendOneLargeImageItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendOneLargeImageOnlyItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendPlainBigImageHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendPlainTextItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendRightImageItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendShortVideoByKaiHuaHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendShortVideoTitleTop;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendThreeImageHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.activity.ActivityItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.activity.ActivityListHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.banner.BannerHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.banner.BannerHolderTitleOutside;
import com.fenmevik.component.newstwo.mvp.list.holder.banner.NewBannerHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.banner.VideoBannerHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.carousel.CarouselHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.classroom.ClassRoomHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.express.ExpressJobHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.header.HeaderHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.headrotary.MarqueeExpressHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.headrotary.TextBulletinHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.hotvideo.HotVideoHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.hotvideo.ScrollComplexHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.hotvideo.ScrollTitleInsideHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.liveplayer.LivePlayerHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.matrix.MatrixListHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.matrix.MatrixListTwoHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.matrix.MatrixRecommendNewsHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.matrix.NewMatrixGridListHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.matrix.NewMatrixHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.matrix.NewSubscribeMatrixHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject.PoliticalSituationSubjectListHolder2;
import com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject.PoliticalSituationSubjectListTwoHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.recommend2n.RecommendList2NHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.service.ServiceHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.service.ServiceTwoHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.subject.NewSubjectHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.subject.NewSubjectLeftHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.subject.NewSubjectLivingHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.subject.TownMenuButtonHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.towngrid.TownGridListHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.twoleader.TwoLeaderHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.visual.NewVisualHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.vod.VodHolder;

import java.util.List;

/**
 * T is bounded by ViewTypeItem so that the MultiTypeSupport can read each item's getViewType code
 * when it picks a layout.
 */
public class NewsAdapter<T extends ViewTypeItem> extends BaseRecyclerAdapter<T> {

    /**
     * Both arguments go straight to the superclass. NewsAdapterUtil supplies the MultiTypeSupport
     * that maps each item to a layout id.
     */
    public NewsAdapter(List<T> data, MultiTypeSupport<T> multiTypeSupport) {
        super(data, multiTypeSupport);
    }

    /**
     * Picks the holder from layoutId alone. Each if tests one or more layouts and returns at once,
     * so at most one branch runs, and the order of these distinct branches does not change the
     * result. Every path builds a new holder, so the method never returns null. Example: an item
     * with view type 231 gets newstwo_holder_recommend_sub_holder_three_image_title_top from
     * NewsAdapterUtil, which matches the branch it shares with the plain three-image layout and
     * yields a RecommendThreeImageHolder.
     */
    @Override
    public BaseViewHolder createHolder(View itemView, int viewType, int layoutId) {
        BaseViewHolder baseViewHolder = null;

        // Reached for block code BLOCK1001.
        if (R.layout.newstwo_new_version_holder_express == layoutId) {
            baseViewHolder = new ExpressHolder(itemView);
            return baseViewHolder;
        }

        // Reached for block code BLOCK1602, the matrix street list.
        if (R.layout.news_holder_matrix_street_list == layoutId) {
            baseViewHolder = new NewMatrixHolder(itemView);
            return baseViewHolder;
        }

        // Reached for block code BLOCK1601.
        if (R.layout.news_holder_matrix_subscribe == layoutId) {
            baseViewHolder = new NewSubscribeMatrixHolder(itemView);
            return baseViewHolder;
        }

        // BLOCK1002 maps to the head rotary layout, and TextBulletinHolder binds it.
        if (R.layout.newstwo_new_version_holder_head_rotary == layoutId) {
            baseViewHolder = new TextBulletinHolder(itemView);
            return baseViewHolder;
        }

        // Reached for block code BLOCK1003.
        if (R.layout.newstwo_holder_marquee_express == layoutId) {
            baseViewHolder = new MarqueeExpressHolder(itemView);
            return baseViewHolder;
        }

        // Reached for block code BLOCK1004.
        if (R.layout.newstwo_new_version_holder_express_job == layoutId) {
            baseViewHolder = new ExpressJobHolder(itemView);
            return baseViewHolder;
        }

        // Reached for block code BLOCK1101.
        if (R.layout.newstwo_holder_banner == layoutId) {
            baseViewHolder = new BannerHolder(itemView);
            return baseViewHolder;
        }

        if (R.layout.newstwo_holder_video_banner == layoutId) {
            baseViewHolder = new VideoBannerHolder(itemView);
            return baseViewHolder;
        }

        // BLOCK1102 uses the carousel banner layout with NewBannerHolder, while BLOCK1103 uses the
        // plain carousel branch further down.
        if (R.layout.newstwo_new_version_holder_carousel_banner == layoutId) {
            baseViewHolder = new NewBannerHolder(itemView);
            return baseViewHolder;
        }

        // Reached for block code BLOCK1104.
        if (R.layout.newstwo_holder_banner_title_outside == layoutId) {
            baseViewHolder = new BannerHolderTitleOutside(itemView);
            return baseViewHolder;
        }

        // Reached for block code BLOCK1103.
        if (R.layout.newstwo_holder_carousel == layoutId) {
            baseViewHolder = new CarouselHolder(itemView);
            return baseViewHolder;
        }

        // BLOCK1201 maps to the scroll layout with the title outside, and HotVideoHolder binds it.
        if (R.layout.newstwo_new_version_holder_scroll_title_outside == layoutId) {
            baseViewHolder = new HotVideoHolder(itemView);
            return baseViewHolder;
        }

        // Reached for block code BLOCK1202.
        if (R.layout.newstwo_new_version_holder_scroll_title_inside == layoutId) {
            baseViewHolder = new ScrollTitleInsideHolder(itemView);
            return baseViewHolder;
        }

        // Reached for block code BLOCK1203.
        if (R.layout.newstwo_holder_political_situation_subject_list == layoutId) {
            baseViewHolder = new PoliticalSituationSubjectListHolder2(itemView);
            return baseViewHolder;
        }

        // Reached for block code BLOCK1204.
        if (R.layout.newstwo_new_version_holder_scroll_complex == layoutId) {
            baseViewHolder = new ScrollComplexHolder(itemView);
            return baseViewHolder;
        }

        // Reached for block code BLOCK1301.
        if (R.layout.newstwo_holder_service == layoutId) {
            baseViewHolder = new ServiceHolder(itemView);
            return baseViewHolder;
        }

        // Shared by two codes, BLOCK1302 and BLOCK1313, because NewsAdapterUtil maps both to this
        // layout.
        if (R.layout.newstwo_holder_service_two == layoutId) {
            baseViewHolder = new ServiceTwoHolder(itemView);
            return baseViewHolder;
        }

        // Reached for block code BLOCK1303.
        if (R.layout.newstwo_holder_visual_list == layoutId) {
            baseViewHolder = new NewVisualHolder(itemView);
            return baseViewHolder;
        }

        // BLOCK1305 maps to the town subscribe recommend list layout, and ClassRoomHolder binds
        // it.
        if (R.layout.newstwo_holder_town_subscribe_recommand_list == layoutId) {
            baseViewHolder = new ClassRoomHolder(itemView);
            return baseViewHolder;
        }

        // Reached for block code BLOCK1304.
        if (R.layout.newstwo_holder_new_subject_recyclerview_by_kaihua == layoutId) {
            baseViewHolder = new NewSubjectHolder(itemView);
            return baseViewHolder;
        }

        // Reached for block code BLOCK1307.
        if (R.layout.newstwo_holder_new_subject_left_recyclerview_by_kaihua == layoutId) {
            baseViewHolder = new NewSubjectLeftHolder(itemView);
            return baseViewHolder;
        }

        // Reached for block code BLOCK1309.
        if (R.layout.newstwo_holder_two_subject_living_button == layoutId) {
            baseViewHolder = new NewSubjectLivingHolder(itemView);
            return baseViewHolder;
        }

        // Reached for block code BLOCK1310.
        if (R.layout.newstwo_holder_town_menu == layoutId) {
            baseViewHolder = new TownMenuButtonHolder(itemView);
            return baseViewHolder;
        }

        // Reached for block code BLOCK1311.
        if (R.layout.newstwo_holder_two_leader_by_xihu == layoutId) {
            baseViewHolder = new TwoLeaderHolder(itemView);
            return baseViewHolder;
        }

        // Reached for block code BLOCK1312.
        if (R.layout.newstwo_holder_town_grid_list == layoutId) {
            baseViewHolder = new TownGridListHolder(itemView);
            return baseViewHolder;
        }

        // Reached for block code BLOCK1603.
        if (R.layout.newstwo_holder_matrix_list_list == layoutId) {
            baseViewHolder = new MatrixListHolder(itemView);
            return baseViewHolder;
        }

        // Reached for block code BLOCK1606.
        if (R.layout.newstwo_holder_matrix_list_list_two == layoutId) {
            baseViewHolder = new MatrixListTwoHolder(itemView);
            return baseViewHolder;
        }

        // Reached for block code BLOCK1607.
        if (R.layout.newstwo_holder_matrix_news == layoutId) {
            baseViewHolder = new MatrixRecommendNewsHolder(itemView);
            return baseViewHolder;
        }

        // BLOCK1308 maps to the two-column menu layout, and a
        // PoliticalSituationSubjectListTwoHolder binds it.
        if (R.layout.newstwo_holder_two_column_menu_recyclerview_by_kaihua == layoutId) {
            baseViewHolder = new PoliticalSituationSubjectListTwoHolder(itemView);
            return baseViewHolder;
        }

        // Reached for BLOCK1501. Unlike most holders here, this one is also given the adapter
        // instance.
        if (R.layout.newstwo_holder_live_player == layoutId) {
            baseViewHolder = new LivePlayerHolder(itemView, this);
            return baseViewHolder;
        }

        // Reached for block code BLOCK1401.
        if (R.layout.newstwo_holder_new_version_holder_recommend_2n == layoutId) {
            baseViewHolder = new RecommendList2NHolder(itemView);
            return baseViewHolder;
        }

        // The following branches mostly serve numeric item codes instead of BLOCK codes; this one
        // is reached for code 240.
        if (R.layout.newstwo_holder_recommend_sub_holder_plain_text == layoutId) {
            baseViewHolder = new RecommendPlainTextItemHolder(itemView);
            return baseViewHolder;
        }

        // Reached for item code 220.
        if (R.layout.newstwo_holder_recommend_sub_holder_left_image == layoutId) {
            baseViewHolder = new RecommendLeftImageItemHolder(itemView);
            return baseViewHolder;
        }

        // Reached for code 221. It is also reached for any NewsListEntity.BlockBean.ItemsBean with
        // an unrecognised code, which NewsAdapterUtil sends to this same layout.
        if (R.layout.newstwo_holder_recommend_sub_holder_right_image == layoutId) {
            baseViewHolder = new RecommendRightImageItemHolder(itemView);
            return baseViewHolder;
        }

        // Codes 230 and 231 differ only in their layout resource, and one holder class binds both.
        if (R.layout.newstwo_holder_recommend_sub_holder_three_image == layoutId || R.layout.newstwo_holder_recommend_sub_holder_three_image_title_top == layoutId) {
            baseViewHolder = new RecommendThreeImageHolder(itemView);
            return baseViewHolder;
        }

        // Reached for item code 200, which has its own holder apart from 201 to 203.
        if (R.layout.newstwo_holder_recommend_sub_holder_plain_big_image == layoutId) {
            baseViewHolder = new RecommendPlainBigImageHolder(itemView);
            return baseViewHolder;
        }

        // Codes 201, 202 and 203 all land here, so one holder class is built over three different
        // layouts.
        if (R.layout.newstwo_holder_recommend_sub_holder_one_large_image == layoutId
                || R.layout.newstwo_holder_recommend_sub_holder_one_large_image_title_top == layoutId
                || R.layout.newstwo_holder_recommend_sub_holder_one_large_image_title_inside == layoutId) {
            baseViewHolder = new RecommendOneLargeImageItemHolder(itemView);
            return baseViewHolder;
        }
        // Code 206 has a holder class of its own, separate from the other large-image codes.
        if (R.layout.newstwo_holder_recommend_sub_holder_one_large_image_title_only == layoutId) {
            baseViewHolder = new RecommendOneLargeImageOnlyItemHolder(itemView);
            return baseViewHolder;
        }

        // Reached for item code 204.
        if (R.layout.newstwo_activity_item_activity_list == layoutId) {
            baseViewHolder = new ActivityListHolder(itemView);
            return baseViewHolder;
        }

        // Reached for item code 205.
        if (R.layout.newstwo_holder_activity_by_kaihua == layoutId) {
            baseViewHolder = new ActivityItemHolder(itemView);
            return baseViewHolder;
        }

        // Code 212; this holder gets the adapter instance as well as the view.
        if (R.layout.newstwo_holder_recommend_sub_holder_video_by_kaihua == layoutId) {
            baseViewHolder = new RecommendShortVideoByKaiHuaHolder(itemView, this);
            return baseViewHolder;
        }

        // Code 211; this holder is also given the adapter.
        if (R.layout.newstwo_holder_recommend_sub_holder_video_title_top == layoutId) {
            baseViewHolder = new RecommendShortVideoTitleTop(itemView, this);
            return baseViewHolder;
        }

        // BLOCK1306 is tested among the numeric codes in NewsAdapterUtil but maps to this matrix
        // grid layout.
        if (R.layout.newstwo_holder_matrix_list == layoutId) {
            baseViewHolder = new NewMatrixGridListHolder(itemView);
            return baseViewHolder;
        }

        // Chosen when NewsAdapterUtil finds neither a known code nor an ItemsBean, for example a
        // non-ItemsBean item whose getViewType returns null.
        if (R.layout.newstwo_holder_header == layoutId) {
            baseViewHolder = new HeaderHolder(itemView);
            return baseViewHolder;
        }

        // Reached for code 52, the gov-affair layout.
        if (R.layout.home_holder_gov_affair == layoutId) {
            baseViewHolder = new GovAffairHolder(itemView);
            return baseViewHolder;
        }

        // Reached for item code 901.
        if (R.layout.newstwo_holder_item_vod_share == layoutId) {
            baseViewHolder = new VodHolder(itemView);
            return baseViewHolder;
        }

        // A layout id not tested above, such as one from a MultiTypeSupport other than
        // NewsAdapterUtil's, still gets a right-image holder instead of null.
        baseViewHolder = new RecommendRightImageItemHolder(itemView);
        return baseViewHolder;
    }
}
