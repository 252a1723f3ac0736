/*
 * Starts or stops rotation when the support fragment holding this flipper reports a visibility
 * change on the event bus. On attach it finds that fragment once by matching its ancestors against
 * every fragment's root view and then registers; on detach it unregisters.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import com.fenmevik.component.newstwo.mvp.event.FragmentVisibleEvent;

import java.util.Collection;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MyViewFliper extends ViewFlipper {
    public MyViewFliper(Context context) {
        super(context);
    }

    public MyViewFliper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        // This mirrors the attach condition, and fragment is never cleared, so register and
        // unregister stay paired.
        if (fragment != null){
            EventBus.getDefault().unregister(this);
        }

        super.onDetachedFromWindow();
    }

    private Fragment fragment;

    @Override
    protected void onAttachedToWindow() {
        // A failed lookup is retried on the next attach, and a found fragment is kept.
        if (fragment == null) {
            initFragmentInfo();
        }

        if (fragment != null){
            EventBus.getDefault().register(this);
        }

        super.onAttachedToWindow();

    }


    private void initFragmentInfo() {
        if (fragment == null) {
            // Only a FragmentActivity context is searched; any other context leaves fragment null,
            // so the view never registers.
            if (getContext() instanceof FragmentActivity){
                fragment = findSupportFragment(this,(FragmentActivity) getContext());
            }

        }
    }

    /**
     * A scratch map from each fragment's root view to its fragment, emptied after each lookup so
     * it keeps no views.
     */
    private final ArrayMap<View, Fragment> tempViewToSupportFragment = new ArrayMap<View, Fragment>();

    private Fragment findSupportFragment(@NonNull View target,
                                         @NonNull FragmentActivity activity) {
        tempViewToSupportFragment.clear();
        findAllSupportFragmentsWithViews(activity.getSupportFragmentManager().getFragments(),
                tempViewToSupportFragment);

        Fragment result = null;
        View activityRoot = activity.findViewById(android.R.id.content);
        View current = target;
        // Walks up from this view, and the first view that is a fragment root wins, so a nested
        // fragment beats its parent. The walk stops at the content view or at a non-View parent.
        while (!current.equals(activityRoot)) {
            result = tempViewToSupportFragment.get(current);
            if (result != null || !(current.getParent() instanceof View)) {
                break;
            }
            current = (View) current.getParent();
        }

        tempViewToSupportFragment.clear();
        return result;
    }


    private static void findAllSupportFragmentsWithViews(
            @Nullable Collection<Fragment> topLevelFragments,
            @NonNull Map<View, Fragment> result) {
        if (topLevelFragments == null) {
            return;
        }

        for (Fragment fragment : topLevelFragments) {
            // A fragment without a view is skipped together with all of its child fragments.
            if (fragment == null || fragment.getView() == null) {
                continue;
            }
            result.put(fragment.getView(), fragment);
            findAllSupportFragmentsWithViews(
                    fragment.getChildFragmentManager().getFragments(), result);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN,tag = "fragment_visible_status")
    public void Event(FragmentVisibleEvent fragmentVisibleEvent){

        // Every registered flipper gets these events; only the one whose fragment hash matches
        // reacts.
        if (fragment.hashCode() != fragmentVisibleEvent.fragmenHashCode){
            return;
        }

        if (fragmentVisibleEvent.visible){
            startFlipping();
        }else{
            stopFlipping();
        }
    }

}
