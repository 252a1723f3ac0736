/*
 * Wraps content in a frame that switches between empty, error, loading and content views. The
 * constructor inflates the three state layouts, chosen by XML attributes or built-in defaults, as
 * children 0, 1 and 2. Children declared in XML are added after the constructor, so the content
 * view lands at index 3. onFinishInflate then hides every child but the last and sends taps on
 * both retry images to one shared listener. Each show method makes one child index visible and
 * hides the rest, so the child order must stay empty, error, loading, content.
 */
package com.fenmevik.component.commonres.loadinglayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenmevik.component.commonres.R;

public class LoadingLayout  extends FrameLayout {

    /**
     * Layout resource ids of the three state views; each falls back to a built-in layout when its
     * attribute is absent.
     */
    private int emptyView;
    private int errorView;
    private int loadingView;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        // defStyleAttr is passed as -1, but the three-argument constructor reads attributes with 0
        // for both default style arguments, so the value has no effect there.
        this(context, attrs, -1);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.public_LoadingLayout,  0, 0);
        try {
            emptyView =typedArray.getResourceId(R.styleable.public_LoadingLayout_public_emptyView, R.layout.public_empty_view);
            errorView =typedArray.getResourceId(R.styleable.public_LoadingLayout_public_errorView,R.layout.public_error_view);
            loadingView =typedArray.getResourceId(R.styleable.public_LoadingLayout_public_loadingView,R.layout.public_loading_view);

            LayoutInflater layoutInflater=LayoutInflater.from(getContext());

            // Inflation order fixes the child indices (empty 0, error 1, loading 2) that
            // showEmpty, showError and showLoading rely on.
            layoutInflater.inflate(emptyView, this, true);
            layoutInflater.inflate(errorView, this, true);
            layoutInflater.inflate(loadingView, this, true);

        } finally {
            // Recycling in finally releases the TypedArray even when an inflate call throws.
            typedArray.recycle();
        }

    }

    /**
     * A custom loadingView layout must contain an ImageView with id iv_loading, or the lookup
     * returns null and the call throws.
     */
    public  void  setLoadingImage(int resId){
        ((ImageView)findViewById(R.id.iv_loading)).setImageResource(resId);
    }

    /**
     * The empty layout's retry view must be an ImageView; this same view also receives the retry
     * click handler.
     */
    public  void  setEmptyImage(int resId){
        ((ImageView)findViewById(R.id.public_empty_retry)).setImageResource(resId);
    }

    public  void  setErrorImage(int resId){
        ((ImageView)findViewById(R.id.public_error_retry)).setImageResource(resId);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Hide every child except the last one (the content view)
        for (int i = 0; i < getChildCount() - 1; i++) {
            View view = getChildAt(i);
            view.setVisibility(GONE);
        }

        // The listener field is read at click time, so a listener set after inflation still
        // applies, and a null listener makes taps do nothing.
        findViewById(R.id.public_empty_retry).setOnClickListener(view -> {
            if (null != onRetryClickListener) {
                onRetryClickListener.onClick(view);
            }
        });

        findViewById(R.id.public_error_retry).setOnClickListener(view -> {
            if (null != onRetryClickListener) {
                onRetryClickListener.onClick(view);
            }
        });
    }

    private OnClickListener onRetryClickListener;

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    public void showEmpty() {
        for (int i = 0; i < getChildCount(); i++) {
            View curView = getChildAt(i);
            if (i == 0) {
                curView.setVisibility(VISIBLE);
            } else {
                curView.setVisibility(GONE);
            }
        }
    }

    public void showError() {
        for (int i = 0; i < getChildCount(); i++) {
            View curView = getChildAt(i);
            if (i == 1) {
                curView.setVisibility(VISIBLE);
            } else {
                curView.setVisibility(GONE);
            }
        }
    }

    public void showLoading() {
        for (int i = 0; i < getChildCount(); i++) {
            View curView = getChildAt(i);
            if (i == 2) {
                curView.setVisibility(VISIBLE);
            } else {
                curView.setVisibility(GONE);
            }
        }
    }

    /**
     * Index 3 is the first XML child; with no XML child no index matches, so every state view is
     * hidden.
     */
    public void showContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View curView = getChildAt(i);
            if (i == 3) {
                curView.setVisibility(VISIBLE);
            } else {
                curView.setVisibility(GONE);
            }
        }

    }
}
