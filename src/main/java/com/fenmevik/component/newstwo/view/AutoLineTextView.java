/*
 * Draws its text by hand instead of through TextView's layout. It wraps the text by measured pixel
 * width, honors maxLines, and ends a cut-off last line with an ellipsis. On each draw, onDraw
 * rebuilds the line list through autoSplit, then draws the lines from top to bottom with a fixed
 * extra gap of 2dp. setRetract makes getContent put an indent before the text ahead of splitting.
 */
package com.fenmevik.component.newstwo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.fenmevik.component.commonsdk.utils.ViewUtil;

import java.util.ArrayList;

public class AutoLineTextView extends TextView {

    /**
     * Reused by every autoSplit call and cleared each time, so drawList ends up pointing at this
     * same list.
     */
    private ArrayList<String> autoSplit = new ArrayList<>();

    private float leading;
    private ArrayList<String> drawList = new ArrayList<>();
    private boolean retract;

    public AutoLineTextView(Context context) {
        super(context);
        init();
    }


    public AutoLineTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoLineTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AutoLineTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Extra spacing added between lines on top of the font's own leading.
        leading = ViewUtil.dip2px(getContext(), 2.0F);
    }


    @Override
    protected void onDraw(Canvas canvas) {
       try {
           // super.onDraw is not called, so the paint must take the current text color itself.
           getPaint().setColor(getCurrentTextColor());

           Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
           float fontTotalHeight = fontMetrics.descent - fontMetrics.ascent;

           float startX = this.getPaddingLeft();
           // startY is the first baseline: the top padding plus a full ascent-to-descent height.
           float startY = this.getPaddingTop() + fontTotalHeight;

           //构建自动换行后的集合 对此每一项的 x,y 坐标进行计算
           drawList = autoSplit(getContent(), getPaint(), getWidth() - 50);

           // With maxLines 2 and five wrapped lines, realSize is 2; when maxLines is not positive,
           // every line is drawn.
           int realSize = 0;//真实行数

           if (getMaxLines() > 0) {
               if (getMaxLines() <= drawList.size()) {
                   realSize = getMaxLines();
               } else {
                   realSize = drawList.size();
               }
           } else {
               realSize = drawList.size();
           }

           int size = drawList.size();

           for (int i = 0; i < realSize; i++) {
               String text = drawList.get(i);

               if (!TextUtils.isEmpty(text)) {
                   // The ellipsis goes only on the last drawn line, and only when more wrapped
                   // lines follow: "abcdef" becomes "abcd···".
                   if ((i == realSize - 1) && (i < size - 1)) {
                       if (text.length() > 2) {
                           text = text.substring(0, text.length() - 2) + "···";//如果是最后一个就要判断是否拼接省略号
                       }
                   }
                   canvas.drawText(text, startX, startY, getPaint());
                   // Empty lines are skipped without moving startY, so they take no vertical
                   // space.
                   startY += (fontTotalHeight + fontMetrics.leading * getLineSpacingMultiplier() + leading);//换行
               }
           }
       }catch (Exception e){
           // Any exception during drawing is printed and swallowed, which leaves the view blank or
           // partly drawn.
           e.printStackTrace();
       }
    }

    private String getContent() {
        if (retract) {
            return "　　 " + getText().toString();
        } else {
            return getText().toString();
        }
    }

    private ArrayList<String> autoSplit(String content, Paint p, float width) {
        // When the whole content fits within width, it becomes one line without per-character
        // measuring.
        int length = content.length();
        float textWidth = p.measureText(content);
        autoSplit.clear();
        if (textWidth <= width) {
            autoSplit.add(content);
            return autoSplit;
        }

        int start = 0, end = 1;
        float lineWidth = 0;
        // A line ends just before the character that first pushes it past width; that character
        // starts the next line. A single character wider than width takes a line of its own.
        while (start < length) {
            lineWidth = p.measureText(content, start, end);
            if (lineWidth > width) {
                // With width 100 and each character 30 wide, measuring "abcd" gives 120, so cut is
                // 3, "abc" is stored and the next line starts at "d".
                int cut = end - 1 > start ? end - 1 : end;
                autoSplit.add((String) content.subSequence(start, cut));
                start = cut;
            }
            // At the end of the text, whatever is left since start becomes the last line.
            if (end == length) {
                if (start < end) {
                    autoSplit.add((String) content.subSequence(start, end));
                }
                break;
            }
            end += 1;
        }
        return autoSplit;
    }

    public void setRetract(boolean retract) {
        this.retract = retract;
    }

    private DisplayMetrics metric;

    private float getDensityDpi() {

        // Returns 0 while the view is not attached to a display; after that the metrics are read
        // once and cached in metric.
        if (getDisplay() == null) {
            return 0;
        }

        if (metric == null) {
            metric = new DisplayMetrics();
            getDisplay().getMetrics(metric);
        }
        return metric.densityDpi;
    }


}
