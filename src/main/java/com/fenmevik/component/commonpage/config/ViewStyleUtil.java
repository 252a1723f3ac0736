/*
 * Keeps one process-wide layout template and applies its styles to views. Every section lookup
 * goes through getLayoutConfigEntity, which parses the saved JSON at most once when nothing has
 * been set, and returns null when a level of the template is missing. The apply helpers change a
 * view only for values that are given: they parse colours with Color.parseColor, turn dp into
 * pixels through DisplayUtil, and make no change when the view or its config is null.
 */
package com.fenmevik.component.commonpage.config;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonpage.config.LayoutConfigEntity2.NewsListBean;
import com.fenmevik.component.commonpage.config.newsList.ImageViewConfig;
import com.fenmevik.component.commonpage.config.newsList.TextViewConfig;
import com.fenmevik.component.commonpage.config.newsList.ViewConfig;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.google.gson.Gson;

/**
 * The app-wide layout template and the helpers that apply a template's styles to views.
 * The template is set after model/default loads (and kept by ConfigSPUtil); before that the
 * saved copy is used, and with none every getter returns null so the views keep their layouts.
 */
public class ViewStyleUtil {

    /**
     * The template in memory. It stays null until setLayoutConfigEntity is called or the saved
     * copy is read successfully.
     */
    private static LayoutConfigEntity2 layoutConfigEntity;
    /**
     * Makes sure the saved JSON is read at most once, so a missing or broken copy is not parsed
     * again on every lookup.
     */
    private static boolean savedCopyRead;

    /**
     * Takes effect on the next lookup. Passing null after the saved copy has been read makes every
     * lookup return null until another entity is set. If the saved copy has not been read yet, the
     * next lookup reads it.
     */
    public static void setLayoutConfigEntity(LayoutConfigEntity2 entity) {
        layoutConfigEntity = entity;
    }

    private static LayoutConfigEntity2 getLayoutConfigEntity() {
        if (layoutConfigEntity == null && !savedCopyRead) {
            // The flag is set before the read, so a parse that throws is not tried again on later
            // calls.
            savedCopyRead = true;
            try {
                String json = ConfigSPUtil.getConfigJson();
                if (!TextUtils.isEmpty(json)) {
                    layoutConfigEntity = new Gson().fromJson(json, LayoutConfigEntity2.class);
                }
            } catch (Exception e) {
                // Malformed JSON makes Gson throw. The template is then left empty, and callers
                // keep their own layouts instead of crashing.
                layoutConfigEntity = null;
            }
        }
        return layoutConfigEntity;
    }

    private static NewsListBean getNewsList() {
        LayoutConfigEntity2 entity = getLayoutConfigEntity();
        return entity == null ? null : entity.getNewsList();
    }

    public static LayoutConfigEntity2.TabBean getTab(int index) {
        LayoutConfigEntity2 entity = getLayoutConfigEntity();
        // Out-of-range positions give null. With three tabs, indexes 0 to 2 return a tab, while -1
        // and 3 return null.
        if (entity == null || entity.getTab() == null || index < 0 || index >= entity.getTab().size()) {
            return null;
        }
        return entity.getTab().get(index);
    }

    /**
     * The top bar of the bottom tab at this position.
     */
    public static LayoutConfigEntity2.Status getStatus(int position) {
        LayoutConfigEntity2 entity = getLayoutConfigEntity();
        // The same bounds rule as getTab, applied to the status list.
        if (entity == null || entity.getStatus() == null || position < 0 || position >= entity.getStatus().size()) {
            return null;
        }
        return entity.getStatus().get(position);
    }

    public static LayoutConfigEntity2.GroupHeader getGroupHeader() {
        LayoutConfigEntity2 entity = getLayoutConfigEntity();
        return entity == null ? null : entity.getGroupHeader();
    }

    public static NewsListBean.RecommendBean getRecommend() {
        // Each section getter below follows one pattern. It returns null when there is no
        // template, when the template has no news-list part, or when that part lacks the section.
        NewsListBean n = getNewsList();
        return n == null ? null : n.getRecommend();
    }

    public static NewsListBean.BannerCommon getBannerCommon() {
        NewsListBean n = getNewsList();
        return n == null ? null : n.getBannerCommon();
    }

    public static NewsListBean.BannerCommonTitleOutSide getBannerCommonTitleOutSide() {
        NewsListBean n = getNewsList();
        return n == null ? null : n.getBannerCommonTitleOutSide();
    }

    public static NewsListBean.BulletinImage getBulletinImage() {
        NewsListBean n = getNewsList();
        return n == null ? null : n.getBulletinImage();
    }

    public static NewsListBean.BulletinText getBulletinText() {
        NewsListBean n = getNewsList();
        return n == null ? null : n.getBulletinText();
    }

    public static NewsListBean.Carousel getCarousel() {
        NewsListBean n = getNewsList();
        return n == null ? null : n.getCarousel();
    }

    public static NewsListBean.CarouselBanner getCarouselBanner() {
        NewsListBean n = getNewsList();
        return n == null ? null : n.getCarouselBanner();
    }

    public static NewsListBean.ExpressJob getExpressJob() {
        NewsListBean n = getNewsList();
        return n == null ? null : n.getExpressJob();
    }

    public static NewsListBean.MarqueeExpress getMarqueeExpress() {
        NewsListBean n = getNewsList();
        return n == null ? null : n.getMarqueeExpress();
    }

    public static NewsListBean.MatrixMenuButton getMatrixMenuButton() {
        NewsListBean n = getNewsList();
        return n == null ? null : n.getMatrixMenuButton();
    }

    public static NewsListBean.MultipleLinesMenuButton getMultipleLinesMenuButton() {
        NewsListBean n = getNewsList();
        return n == null ? null : n.getMultipleLinesMenuButton();
    }

    public static NewsListBean.MultipleLinesMenuButton getMultipleLinesMenuButton1313() {
        NewsListBean n = getNewsList();
        return n == null ? null : n.getMultipleLinesMenuButton1313();
    }

    public static NewsListBean.NewSubjectLiving getNewSubjectLiving() {
        NewsListBean n = getNewsList();
        return n == null ? null : n.getNewSubjectLiving();
    }

    public static NewsListBean.NewSubjectMenuButton getNewSubjectMenuButton() {
        NewsListBean n = getNewsList();
        return n == null ? null : n.getNewSubjectMenuButton();
    }

    public static NewsListBean.Recommend2N getRecommend2N() {
        NewsListBean n = getNewsList();
        return n == null ? null : n.getRecommend2N();
    }

    public static NewsListBean.ScrollComplex getScrollComplex() {
        NewsListBean n = getNewsList();
        return n == null ? null : n.getScrollComplex();
    }

    public static NewsListBean.ScrollTitleInside getScrollTitleInside() {
        NewsListBean n = getNewsList();
        return n == null ? null : n.getScrollTitleInside();
    }

    public static NewsListBean.ScrollTitleOutside getScrollTitleOutside() {
        NewsListBean n = getNewsList();
        return n == null ? null : n.getScrollTitleOutside();
    }

    public static NewsListBean.SingleMenuButton getSingleMenuButton() {
        NewsListBean n = getNewsList();
        return n == null ? null : n.getSingleMenuButton();
    }

    public static NewsListBean.TownMenuButton getTownMenuButton() {
        NewsListBean n = getNewsList();
        return n == null ? null : n.getTownMenuButton();
    }

    public static NewsListBean.TwoSubjectLeftMenuButton getTwoSubjectLeftMenuButton() {
        NewsListBean n = getNewsList();
        return n == null ? null : n.getTwoSubjectLeftMenuButton();
    }

    public static NewsListBean.TwoSubjectMenuButton getTwoSubjectMenuButton() {
        NewsListBean n = getNewsList();
        return n == null ? null : n.getTwoSubjectMenuButton();
    }

    /**
     * Visibility 0 hides the text; otherwise the colour, size (sp), weight and line count given
     * are applied and the text shows.
     */
    public static void setTextView(TextView textView, TextViewConfig config) {
        if (textView == null || config == null || config.getStyle() == null) return;
        TextViewConfig.Style style = config.getStyle();
        // Only the value 0 hides the text. Any other value, even one other than 1, shows it.
        if (style.getVisible() == 0) {
            textView.setVisibility(View.GONE);
            return;
        }
        // Set back to visible so that a view hidden by an earlier call with visible 0 shows again.
        textView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(style.getColor())) {
            // The colour must be a string Color.parseColor accepts, such as #RRGGBB or #AARRGGBB.
            // Otherwise it throws IllegalArgumentException, which is not caught here.
            textView.setTextColor(Color.parseColor(style.getColor()));
        }
        if (style.getSize() > 0) {
            // Sizes are in sp, so 14 means 14sp and scales with the user's font setting. A size of
            // 0 or below keeps the current size.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.getSize());
        }
        // The typeface is always reset. A value of 1 makes it bold, and any other value makes it
        // normal, which clears bold from an earlier call.
        textView.setTypeface(style.getBold() == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // A line count of 0 or below leaves the max lines and the ellipsize setting as they were.
        if (style.getLines() > 0) {
            textView.setMaxLines(style.getLines());
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * Visibility 0 hides the image; a width or height above 0 (dp) sizes it.
     */
    public static void setImageView(ImageView imageView, ImageViewConfig config) {
        if (imageView == null || config == null || config.getChild() == null) return;
        ImageViewConfig.Child child = config.getChild();
        if (child.getVisible() == 0) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        // Sizing is skipped when the view has no layout params yet. Only the sides given change:
        // width 40 with height 0 sets the width to 40dp in pixels and keeps the current height.
        if (lp != null && (child.getWidth() > 0 || child.getHeight() > 0)) {
            if (child.getWidth() > 0) lp.width = DisplayUtil.dp2px(imageView.getContext(), child.getWidth());
            if (child.getHeight() > 0) lp.height = DisplayUtil.dp2px(imageView.getContext(), child.getHeight());
            // Setting the params again is what makes the view lay out at its new size.
            imageView.setLayoutParams(lp);
        }
    }

    /**
     * The outer view of a template row: background colour and padding.
     */
    public static void setContainerView(View view, LayoutConfigEntity2.ContentStyle style) {
        if (view == null || style == null) return;
        if (!TextUtils.isEmpty(style.getBgColor())) {
            view.setBackgroundColor(Color.parseColor(style.getBgColor()));
        }
        // A padding of "8,4,8,4" becomes the pixel values of 8dp, 4dp, 8dp and 4dp, in the left,
        // top, right, bottom order that setPadding takes.
        int[] padding = parseEdges(view, style.getPadding());
        if (padding != null) view.setPadding(padding[0], padding[1], padding[2], padding[3]);
    }

    public static void setContentView(View view, LayoutConfigEntity2.ContentStyle style) {
        setContentView(view, style, false);
    }

    /**
     * The content view of a template row: margin, padding and background colour; with
     * withCorner the background gets the style's corner radius (dp).
     */
    public static void setContentView(View view, LayoutConfigEntity2.ContentStyle style, boolean withCorner) {
        if (view == null || style == null) return;
        int[] margin = parseEdges(view, style.getMargin());
        // Margins apply only when the parent uses MarginLayoutParams. Otherwise they are skipped
        // without notice, but padding and background still apply.
        if (margin != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.setMargins(margin[0], margin[1], margin[2], margin[3]);
            view.setLayoutParams(lp);
        }
        int[] padding = parseEdges(view, style.getPadding());
        if (padding != null) view.setPadding(padding[0], padding[1], padding[2], padding[3]);
        if (!TextUtils.isEmpty(style.getBgColor())) {
            // A rounded GradientDrawable is used only when withCorner is true and the corner is
            // above 0. Otherwise the background is a plain, square colour.
            if (withCorner && style.getCorner() > 0) {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(Color.parseColor(style.getBgColor()));
                drawable.setCornerRadius(DisplayUtil.dp2px(view.getContext(), style.getCorner()));
                view.setBackground(drawable);
            } else {
                view.setBackgroundColor(Color.parseColor(style.getBgColor()));
            }
        }
    }

    /**
     * A grid or list item: sets its layout width and height, then styles it as content.
     */
    public static void setItemContentView(View view, int width, int height, LayoutConfigEntity2.ContentStyle style) {
        // The width and height go straight into the layout params. Callers therefore pass pixels
        // or MATCH_PARENT and WRAP_CONTENT, not dp. A null style still sets the size and then
        // skips the styling.
        if (view == null) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            lp.width = width;
            lp.height = height;
            view.setLayoutParams(lp);
        }
        // Items are always styled with corners allowed, so a corner above 0 rounds their
        // background.
        setContentView(view, style, true);
    }

    /**
     * The block header row.
     */
    public static void setHead(View headView, LayoutConfigEntity2.GroupHeader groupHeader) {
        // The group header is styled as content with no corner, so a bgColor is always drawn as a
        // square colour.
        setContentView(headView, groupHeader);
    }

    /**
     * A top-to-bottom gradient behind a text that lies on an image.
     */
    public static void setViewGradient(View view, ViewConfig config) {
        // Both colours are needed. If either is missing, the view keeps its current background.
        if (view == null || config == null || TextUtils.isEmpty(config.getStartColor()) || TextUtils.isEmpty(config.getEndColor())) {
            return;
        }
        // The start colour is drawn at the top and fades into the end colour at the bottom.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor(config.getStartColor()), Color.parseColor(config.getEndColor())});
        view.setBackground(drawable);
    }

    /**
     * "l,t,r,b" in dp to pixels; null when not given.
     */
    private static int[] parseEdges(View view, String edges) {
        if (TextUtils.isEmpty(edges)) return null;
        // Spaces around each part are trimmed, so "8, 4, 8, 4" parses the same as "8,4,8,4".
        String[] s = edges.split(",");
        // Any count other than four parts, such as "8,4", gives null, and callers then leave those
        // edges unchanged.
        if (s.length != 4) return null;
        int[] px = new int[4];
        for (int i = 0; i < 4; i++) {
            // A part that is not a number makes Float.parseFloat throw NumberFormatException,
            // which is not caught here. Fractions such as 0.5 are accepted before the dp-to-pixel
            // conversion.
            px[i] = DisplayUtil.dp2px(view.getContext(), Float.parseFloat(s[i].trim()));
        }
        return px;
    }
}
