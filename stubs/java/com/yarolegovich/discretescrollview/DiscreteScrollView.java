// Stand-in for com.yarolegovich:discrete-scrollview (not served): a horizontal RecyclerView that snaps one item
// to the centre and tells its listeners when the centred item changes.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {
    private final List<OnItemChangedListener<?>> onItemChangedListeners = new ArrayList<>();
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private int currentPosition;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Listeners hear of a change only after a scroll has settled, once the snapped
                // view's adapter position differs from the last one reported.
                if (newState == SCROLL_STATE_IDLE) {
                    notifyIfChanged();
                }
            }
        });
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // The position goes back to 0 without telling listeners; the library also reports the
        // first centred item once it is laid out, which this stub never does.
        currentPosition = 0;
        super.setAdapter(adapter);
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> onItemChangedListener) {
        onItemChangedListeners.add(onItemChangedListener);
    }

    @SuppressWarnings("unchecked")
    private void notifyIfChanged() {
        View centre = snapHelper.findSnapView(getLayoutManager());
        if (centre == null) {
            return;
        }
        int position = getChildAdapterPosition(centre);
        if (position == NO_POSITION || position == currentPosition) {
            return;
        }
        currentPosition = position;
        ViewHolder holder = getChildViewHolder(centre);
        for (OnItemChangedListener listener : onItemChangedListeners) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }
}
