/*
 * Custom status bar view that inflates commonpage_status_bar into itself and configures it from a
 * LayoutConfigEntity2.Status. Each setStatus call sizes root and content, applies an optional
 * background color and image, and decides visibility. When the bar is visible, it parses
 * comma-separated integer lists into MenuLayout children placed left, centered or right inside
 * content. Every constructor runs initView, so the child views exist before any setStatus call.
 * Failures inside setStatus are caught and logged, and the steps already applied stay in place.
 */
package com.fenmevik.component.commonpage.config.status;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;

import java.util.LinkedList;
import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

public class StatusBarView extends RelativeLayout {
    private AppCompatImageView bgImg;
    private RelativeLayout content;
    /**
     * rootView is the inflated layout added as a child of this view; root is the view with id root
     * found inside it. Both are public, so other code can reach them directly.
     */
    public ViewGroup rootView;
    public RelativeLayout root;
    private View systemStatus;

    public StatusBarView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public StatusBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StatusBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The layout is inflated with a null parent, so inflate applies no layout attributes from its
     * top element; addView then gives rootView the default params this RelativeLayout generates.
     */
    public void initView(Context context) {
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.commonpage_status_bar, null);
        root = rootView.findViewById(R.id.root);
        bgImg = rootView.findViewById(R.id.bgImg);
        content = rootView.findViewById(R.id.content);
        addView(rootView);
    }

    /**
     * A null status does nothing. All steps share one try block, so an exception from any step,
     * such as a bad color or a non-numeric menu entry, stops the rest and is only logged.
     */
    public void setStatus(LayoutConfigEntity2.Status status) {
        if (status == null) {
            return;
        }
        try {
            // A positive height sets content to that many dp and root to 25 dp more: height 44
            // gives content 44 dp and root 69 dp. Zero or a negative height falls back to content
            // 40 dp and root 65 dp, keeping the same 25 dp gap.
            if (status.getHeight() > 0) {
                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                layoutParams.width = LayoutParams.MATCH_PARENT;
                layoutParams.height = DisplayUtil.dp2px(root.getContext(), status.getHeight() + 25);
                root.setLayoutParams(layoutParams);

                ViewGroup.LayoutParams contentParams = content.getLayoutParams();
                contentParams.width = LayoutParams.MATCH_PARENT;
                contentParams.height = DisplayUtil.dp2px(root.getContext(), status.getHeight());
                content.setLayoutParams(contentParams);
            } else {
                ViewGroup.LayoutParams contentParams = content.getLayoutParams();
                contentParams.width = LayoutParams.MATCH_PARENT;
                contentParams.height = DisplayUtil.dp2px(root.getContext(), 40);
                content.setLayoutParams(contentParams);
                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                layoutParams.width = LayoutParams.MATCH_PARENT;
                layoutParams.height = DisplayUtil.dp2px(root.getContext(), 65);
                root.setLayoutParams(layoutParams);
            }
            // Color.parseColor throws on a string it cannot parse, which jumps to the catch block
            // before the image, visibility and menus are handled.
            if (!TextUtils.isEmpty(status.getBgColor())) {
                root.setBackgroundColor(Color.parseColor(status.getBgColor()));
            }
            // The background image's layout params get the same height as root above, then the
            // image is loaded from the bgResource string with EasyGlide.
            if (!TextUtils.isEmpty(status.getBgResource())) {
                if (status.getHeight() > 0) {
                    ViewGroup.LayoutParams layoutParams = bgImg.getLayoutParams();
                    layoutParams.width = LayoutParams.MATCH_PARENT;
                    layoutParams.height = DisplayUtil.dp2px(bgImg.getContext(), status.getHeight() + 25);
                } else {
                    ViewGroup.LayoutParams layoutParams = bgImg.getLayoutParams();
                    layoutParams.width = LayoutParams.MATCH_PARENT;
                    layoutParams.height = DisplayUtil.dp2px(bgImg.getContext(), 65);
                }
                EasyGlide.loadImage(getContext(), status.getBgResource(), bgImg);
            }
            // Values 1 and -1 show content and the image and go on to build menus; 0 hides both
            // and returns; any other value returns without touching visibility, so no menus are
            // added.
            if (status.getVisible() == 1 || status.getVisible() == -1) {
                content.setVisibility(VISIBLE);
                bgImg.setVisibility(VISIBLE);
            } else {
                if (status.getVisible() == 0) {
                    content.setVisibility(GONE);
                    bgImg.setVisibility(GONE);
                }
                return;
            }
            // Each non-empty side is a comma-separated list of integers, so "3,1,2" becomes [3, 1,
            // 2] in that order and goes to a new MenuLayout along with status. An entry such as
            // "a", or the empty entry in "1,,2", makes Integer.valueOf throw, which skips this
            // side and every later one. This method only adds menus to content and never removes
            // them, so a second call adds more.
            String left = status.getLeft();
            String center = status.getCenter();
            String right = status.getRight();
            if (!TextUtils.isEmpty(left)) {
                MenuLayout menuLayout = new MenuLayout(getContext());

                String[] strings = status.getLeft().split(",");
                List<Integer> list = new LinkedList<>();
                for (String value : strings) {
                    list.add(Integer.valueOf(value));
                }
                menuLayout.setMenu(list, status);
                // These params apply during addView, but arrangement then replaces them with
                // wrap_content in both directions plus its alignment rules.
                LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                content.addView(menuLayout, lp);
                arrangement(menuLayout, RelativeLayout.ALIGN_PARENT_LEFT);
            }
            if (!TextUtils.isEmpty(center)) {
                MenuLayout menuLayout = new MenuLayout(getContext());
                String[] strings = status.getCenter().split(",");
                List<Integer> list = new LinkedList<>();
                for (String value : strings) {
                    list.add(Integer.valueOf(value));
                }
                menuLayout.setMenu(list, status);
                LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                content.addView(menuLayout, lp);
                arrangement(menuLayout, RelativeLayout.CENTER_IN_PARENT);
            }
            if (!TextUtils.isEmpty(right)) {
                MenuLayout menuLayout = new MenuLayout(getContext());
                String[] strings = status.getRight().split(",");
                List<Integer> list = new LinkedList<>();
                for (String value : strings) {
                    list.add(Integer.valueOf(value));
                }
                menuLayout.setMenu(list, status);
                LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                content.addView(menuLayout, lp);
                arrangement(menuLayout, RelativeLayout.ALIGN_PARENT_RIGHT);
            }

        } catch (Exception e) {
            Log.w("StatusBarView", "setStatus stopped before completing", e);
        }

    }

    /**
     * Follows the same flow as setStatus(Status), except that visibility and the left, center and
     * right lists come from statusCombo. Sizing, background and the data handed to each MenuLayout
     * still come from status. A null statusCombo is not checked: the first getVisible call throws
     * after sizing and background are applied, and the exception is logged.
     */
    public void setStatus(LayoutConfigEntity2.Status status, LayoutConfigEntity2.Status.StatusCombo statusCombo) {
        if (status == null) {
            return;
        }
        try {
            if (status.getHeight() > 0) {
                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                layoutParams.width = LayoutParams.MATCH_PARENT;
                layoutParams.height = DisplayUtil.dp2px(root.getContext(), status.getHeight() + 25);
                root.setLayoutParams(layoutParams);

                ViewGroup.LayoutParams contentParams = content.getLayoutParams();
                contentParams.width = LayoutParams.MATCH_PARENT;
                contentParams.height = DisplayUtil.dp2px(root.getContext(), status.getHeight());
                content.setLayoutParams(contentParams);
            } else {
                ViewGroup.LayoutParams contentParams = content.getLayoutParams();
                contentParams.width = LayoutParams.MATCH_PARENT;
                contentParams.height = DisplayUtil.dp2px(root.getContext(), 40);
                content.setLayoutParams(contentParams);
                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                layoutParams.width = LayoutParams.MATCH_PARENT;
                layoutParams.height = DisplayUtil.dp2px(root.getContext(), 65);
                root.setLayoutParams(layoutParams);
            }
            if (!TextUtils.isEmpty(status.getBgColor())) {
                root.setBackgroundColor(Color.parseColor(status.getBgColor()));
            }
            if (!TextUtils.isEmpty(status.getBgResource())) {
                if (status.getHeight() > 0) {
                    ViewGroup.LayoutParams layoutParams = bgImg.getLayoutParams();
                    layoutParams.width = LayoutParams.MATCH_PARENT;
                    layoutParams.height = DisplayUtil.dp2px(bgImg.getContext(), status.getHeight() + 25);
                } else {
                    ViewGroup.LayoutParams layoutParams = bgImg.getLayoutParams();
                    layoutParams.width = LayoutParams.MATCH_PARENT;
                    layoutParams.height = DisplayUtil.dp2px(bgImg.getContext(), 65);
                }
                EasyGlide.loadImage(getContext(), status.getBgResource(), bgImg);
            }
            // Same visibility rule as the single-argument overload, read from the combo.
            if (statusCombo.getVisible() == 1 || statusCombo.getVisible() == -1) {
                content.setVisibility(VISIBLE);
                bgImg.setVisibility(VISIBLE);
            } else {
                if (statusCombo.getVisible() == 0) {
                    content.setVisibility(GONE);
                    bgImg.setVisibility(GONE);
                }
                return;
            }
            String left = statusCombo.getLeft();
            String center = statusCombo.getCenter();
            String right = statusCombo.getRight();
            if (!TextUtils.isEmpty(left)) {
                MenuLayout menuLayout = new MenuLayout(getContext());

                String[] strings = left.split(",");
                List<Integer> list = new LinkedList<>();
                for (String value : strings) {
                    list.add(Integer.valueOf(value));
                }
                menuLayout.setMenu(list, status);
                LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                content.addView(menuLayout, lp);
                arrangement(menuLayout, RelativeLayout.ALIGN_PARENT_LEFT);
            }
            if (!TextUtils.isEmpty(center)) {
                MenuLayout menuLayout = new MenuLayout(getContext());
                String[] strings = center.split(",");
                List<Integer> list = new LinkedList<>();
                for (String value : strings) {
                    list.add(Integer.valueOf(value));
                }
                menuLayout.setMenu(list, status);
                LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                content.addView(menuLayout, lp);
                arrangement(menuLayout, RelativeLayout.CENTER_IN_PARENT);
            }
            if (!TextUtils.isEmpty(right)) {
                MenuLayout menuLayout = new MenuLayout(getContext());
                String[] strings = right.split(",");
                List<Integer> list = new LinkedList<>();
                for (String value : strings) {
                    list.add(Integer.valueOf(value));
                }
                menuLayout.setMenu(list, status);
                LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                content.addView(menuLayout, lp);
                arrangement(menuLayout, RelativeLayout.ALIGN_PARENT_RIGHT);
            }

        } catch (Exception e) {
            Log.w("StatusBarView", "setStatus with combo stopped before completing", e);
        }
    }

    /**
     * Gives view new wrap_content params that hold ruleId, a RelativeLayout rule without an anchor
     * such as ALIGN_PARENT_LEFT or CENTER_IN_PARENT, plus CENTER_VERTICAL, so each menu is
     * vertically centered in content. It runs after addView because addView(view, lp) would
     * otherwise overwrite these params.
     */
    private static void arrangement(View view, int ruleId) {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(ruleId);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        view.setLayoutParams(layoutParams);
    }


}
