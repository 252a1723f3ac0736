/*
 * Shows one comment entry in a list row: setData writes the nickname in a light blue font tag,
 * then the content, and renders the whole string with Html.fromHtml into the bound text view.
 * getColorSpannableString is a separate helper that colors each non-overlapping keyword match;
 * setData does not call it.
 */
package com.fenmevik.component.commonpage.mvp.live_shop;

import android.support.annotation.ColorInt;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

public class DoushorLiveItemHolder extends BaseViewHolder<CommentEntity.ListDTO> {

    @BindView(R2.id.tv_content)
    TextView tv_content;


    public DoushorLiveItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(CommentEntity.ListDTO data, int position) {
        // String concatenation turns a null nickname into the text "null" instead of throwing.
        String name = data.getNickname() + "：  ";
        String tag = "<font color = '#8BD3FF'>" + name + "</font>";
        String comm = tag + data.getContent();
        // The content is joined into the HTML string as it is, so any markup inside it is also
        // interpreted by fromHtml.
        tv_content.setText(Html.fromHtml(comm));
    }


    // Colors every occurrence of keyword within text.
    public SpannableString getColorSpannableString(String text, String keyword, @ColorInt int color) {
        SpannableString span = new SpannableString(text);
        // An empty keyword would make indexOf match at the same index forever, so the span is
        // returned uncolored.
        if (!TextUtils.isEmpty(keyword)) {
            int length = keyword.length();
            int index = 0;
            while (true) {
                index = text.indexOf(keyword, index);
                if (index == -1) {
                    return span;
                }
                // Moving past the whole match keeps matches from overlapping: for text "abab" and
                // keyword "ab", spans cover 0..2 and 2..4, then indexOf returns -1, but for "aaa"
                // with "aa" only 0..2 is colored.
                int next = index + length;
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                span.setSpan(foregroundColorSpan, index, next, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                index = next;
            }
        } else {
            return span;
        }
    }
}
