// Stand-in for q.rorbin:badgeview's QBadgeView (not served): draws a red dot with the number on a corner of the
// target view (through the target's overlay). 0 hides it; outside exact mode numbers over 99 show as "99+".
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class QBadgeView extends View implements Badge {
    private int badgeNumber;
    private boolean exactMode;
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private View target;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private static final Map<View, QBadgeView> BOUND = new WeakHashMap<>();
    private final OnLayoutChangeListener resizeListener = (v, l, t, r, b, ol, ot, or, ob) -> {
        badgeDrawable().setBounds(0, 0, r - l, b - t);
        v.invalidate();
    };
    private final Drawable badgeDrawable = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            drawBadge(canvas, getBounds());
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };

    public QBadgeView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        backgroundPaint.setColor(Color.parseColor("#E84E40"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public Badge bindTarget(View view) {
        // One badge per target: binding a new badge takes the earlier one off.
        QBadgeView previous = BOUND.get(view);
        if (previous != null) {
            previous.unbind();
        }
        unbind();
        target = view;
        BOUND.put(view, this);
        badgeDrawable.setBounds(0, 0, view.getWidth(), view.getHeight());
        // The badge is drawn in the target's overlay, so the target's layout is not changed; the
        // library instead moves the target into a container view in the target's parent.
        view.getOverlay().add(badgeDrawable);
        view.addOnLayoutChangeListener(resizeListener);
        view.invalidate();
        return this;
    }

    private void unbind() {
        if (target != null) {
            target.getOverlay().remove(badgeDrawable);
            target.removeOnLayoutChangeListener(resizeListener);
            BOUND.remove(target);
            target.invalidate();
            target = null;
        }
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        badgeNumber = badgeNum;
        refresh();
        return this;
    }

    @Override
    public Badge setExactMode(boolean isExact) {
        exactMode = isExact;
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        badgeGravity = gravity;
        refresh();
        return this;
    }

    private Drawable badgeDrawable() {
        return badgeDrawable;
    }

    private void refresh() {
        if (target != null) {
            target.invalidate();
        }
    }

    private String badgeText() {
        if (!exactMode && badgeNumber > 99) {
            return "99+";
        }
        return String.valueOf(badgeNumber);
    }

    private void drawBadge(Canvas canvas, Rect bounds) {
        // A negative number hides the badge here, just as 0 does; the library draws a plain dot
        // without a number for a negative one.
        if (badgeNumber <= 0 || bounds.isEmpty()) {
            return;
        }
        String text = badgeText();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float height = (fm.descent - fm.ascent) * 1.2f;
        float width = Math.max(height, textPaint.measureText(text) + height / 2);
        int horizontal = Gravity.getAbsoluteGravity(badgeGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        float left = horizontal == Gravity.LEFT ? bounds.left : horizontal == Gravity.CENTER_HORIZONTAL
                ? bounds.centerX() - width / 2 : bounds.right - width;
        int vertical = badgeGravity & Gravity.VERTICAL_GRAVITY_MASK;
        float top = vertical == Gravity.BOTTOM ? bounds.bottom - height : vertical == Gravity.CENTER_VERTICAL
                ? bounds.centerY() - height / 2 : bounds.top;
        RectF badge = new RectF(left, top, left + width, top + height);
        canvas.drawRoundRect(badge, height / 2, height / 2, backgroundPaint);
        canvas.drawText(text, badge.centerX(), badge.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
