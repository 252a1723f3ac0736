/*
 * Builds bulletin rows for live items. Each getView call fills title, first tag, source, publish
 * time and read count from the item at that position, applies optional text styles from a
 * BulletinText config, and lets LiveLayoutStatusUtil set up the status view. For live states 1, 2
 * and 3 the title's first line is indented by a fixed dp amount through getSpannableString.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headrotary;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity.BlockBean;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.utils.LiveLayoutStatusUtil;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinAdapter;

import java.util.List;

/**
 * 新版，正在直播
 */

public class NewVersionVideoLiveRotaryAdapter extends BulletinAdapter<BlockBean.ItemsBean> {
  private int width;
  private int height;
  private Context context;
  private LayoutConfigEntity2.NewsListBean.BulletinText text;

  public NewVersionVideoLiveRotaryAdapter(Context context, List<BlockBean.ItemsBean> datas) {
    super(context, datas);
    width = context.getResources().getDisplayMetrics().widthPixels;
    height=context.getResources().getDisplayMetrics().heightPixels;
    this.context = context;
    // Without a style config, getView skips all ViewStyleUtil calls and the rows keep their layout
    // styles.
    this.text = null;

  }


  public NewVersionVideoLiveRotaryAdapter(Context context, List<BlockBean.ItemsBean> datas,
      LayoutConfigEntity2.NewsListBean.BulletinText text) {
    super(context, datas);
    width = context.getResources().getDisplayMetrics().widthPixels;
    height=context.getResources().getDisplayMetrics().heightPixels;
    this.context = context;
    this.text = text;
  }
  @Override
  public View getView(int position) {
    View rootView = getRootView(R.layout.newstwo_new_version_item_bulletin_head_rotary);

    TextView mTvDescribe = (TextView) rootView.findViewById(R.id.describeId);
    TextView mTvHotType = (TextView) rootView.findViewById(R.id.tv_tag_news);
    TextView mIvBeforeClock = (TextView) rootView.findViewById(R.id.timeId);
    TextView mTvHotNums = (TextView) rootView.findViewById(R.id.iv_browse_news);
    TextView mTvStatus = (TextView) rootView.findViewById(R.id.status);
    TextView mTvSource = (TextView) rootView.findViewById(R.id.source);



    // Styles are applied before any text is set. Each of the five text views takes its own part of
    // the config: title, tag, time, read count and source. The status view is not styled from this
    // config.
    if(text!=null){
      ViewStyleUtil.setTextView(mTvDescribe,text.getTitle());
      ViewStyleUtil.setTextView(mTvHotType,text.getTag());
      ViewStyleUtil.setTextView(mIvBeforeClock,text.getTime());
      ViewStyleUtil.setTextView(mTvHotNums,text.getRead());
      ViewStyleUtil.setTextView(mTvSource,text.getReferer());
    }

    // The item is taken by position from the adapter's data list, so the position must lie within
    // that list.
    BlockBean.ItemsBean mItem = mData.get(position);

    LiveLayoutStatusUtil.setLayout(mTvStatus, mItem, false);
    // A live value of 2 indents the title's first line by 60 dp and values 1 and 3 by 35 dp, each
    // converted to pixels. Any other value shows the plain title with no span.
    if (mItem.getLive()==2){
      SpannableString spannableString = getSpannableString(60, context, mItem.getTitle());
      mTvDescribe.setText(spannableString);
    }else if (mItem.getLive()==1||mItem.getLive()==3){
      SpannableString spannableString = getSpannableString(35, context, mItem.getTitle());
      mTvDescribe.setText(spannableString);
    }else{
      mTvDescribe.setText(mItem.getTitle());
    }



    //标签
    if(mItem.getData_tags() != null && mItem.getData_tags().size() > 0 && StringUtils.isNotEmpty(mItem.getData_tags().get(0).getTag_name())){
      // Only the first tag is shown, and only when its name is non-empty. Tag type 0 gets grey
      // text and any other type gets the global color. Unlike the head rotary row, no tag
      // background is set here.
      mTvHotType.setVisibility(View.VISIBLE);
      mTvHotType.setText(mItem.getData_tags().get(0).getTag_name());
      mTvHotType.setTextColor(mItem.getData_tags().get(0).getTag_type()==0?mTvHotType.getContext().getResources().getColor(R.color.public_color_9B9B9B):mTvHotType.getContext().getResources().getColor(R.color.public_global_color));
    }else{
      mTvHotType.setVisibility(View.GONE);
    }
    // A null or empty source is shown as an empty string. Further down, the read count gets the
    // suffix 阅读, so a hit value of 128 shows as 128阅读.
    mTvSource.setText(TextUtils.isEmpty(mItem.getSource()) ? "" : mItem.getSource());

    //发布时间
    mIvBeforeClock.setText(DateFormatUtils.getNewsDateIndex20190610(mItem.getCreatedAt()));
    //阅读数
    mTvHotNums.setText(mItem.getHits_fake()+"阅读");
    return rootView;
  }

  /**
   * Wraps the text in a LeadingMarginSpan that covers the whole string and indents only the first
   * line, by firstLine dp converted to pixels, with a zero indent for the lines after it. For
   * example, firstLine 35 shifts line one right by 35 dp and leaves the wrapped lines flush.
   */
  public static SpannableString getSpannableString(float firstLine, Context context, String text) {
    SpannableString s = new SpannableString(text);
    int standard = DisplayUtil.dp2px(context, firstLine);
    LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(standard, 0);
    s.setSpan(span, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    return s;
  }

}
