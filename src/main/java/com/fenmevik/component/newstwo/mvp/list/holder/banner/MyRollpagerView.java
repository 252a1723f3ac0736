/*
 * A RollPagerView that pauses and resumes autoplay with the visibility of the support Fragment
 * that hosts it. When attached, it walks up its parent views to find the fragment whose root view
 * contains it. If one is found, it registers on EventBus. FragmentVisibleEvent messages tagged
 * "fragment_visible_status" whose hash code matches that fragment then resume or pause it.
 * Detaching unregisters it again.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.View;

import com.fenmevik.component.newstwo.mvp.event.FragmentVisibleEvent;
import com.jude.rollviewpager.RollPagerView;

import java.util.Collection;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MyRollpagerView extends RollPagerView {

    /**
     * Found at most once per view and never cleared, so registration on attach and unregistration
     * on detach always match.
     */
    private Fragment fragment;

    public MyRollpagerView(Context context) {
        super(context);
    }

    public MyRollpagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRollpagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initFragmentInfo(){
        if(fragment == null){
            if(getContext() instanceof FragmentActivity){
                fragment = findSupportFragment(this,
                        (FragmentActivity) getContext());
            }
        }
    }

    /**
     * Scratch map from fragment root views to fragments. It is cleared before and after each
     * search so fragment references are not kept between searches.
     */
    private final ArrayMap<View,Fragment> tempViewToSupportFragment = new ArrayMap<>();

    /**
     * The search climbs from target through its parents, looking each one up in the map, and stops
     * at the activity's content view. For example, if the carousel sits inside layout X and X is
     * fragment F's root view, the climb reaches X and returns F. It returns null if the content
     * view is reached or a parent is not a View.
     */
    private Fragment findSupportFragment(@NonNull View target, @NonNull FragmentActivity activity) {
        tempViewToSupportFragment.clear();
        findAllSupportFragmentsWithViews(activity.getSupportFragmentManager()
                .getFragments(), tempViewToSupportFragment);

        View bestPossible = activity.findViewById(android.R.id.content);

        Fragment result = null;
        while (!target.equals(bestPossible)) {
            result = tempViewToSupportFragment.get(target);

            if (result != null) {
                break;
            } else {
                if(target.getParent()instanceof View){
                    target = (View)target.getParent();
                }else {
                    break;
                }
            }
        }
        tempViewToSupportFragment.clear();
        return result;
    }

    /**
     * Recurses through each fragment's child fragment manager, so nested fragments are found too.
     * Fragments that are null or have no view are skipped. A null collection ends that branch.
     */
    private static void findAllSupportFragmentsWithViews(@Nullable Collection<Fragment> topLevelFragments,
                                                         @NonNull Map<View, Fragment> result) {
        if (topLevelFragments == null) {
            return;
        }

        for (Fragment fragment : topLevelFragments) {
            if (fragment == null || fragment.getView() == null) {
                continue;
            }

            result.put(fragment.getView(), fragment);
            findAllSupportFragmentsWithViews(fragment.getChildFragmentManager().getFragments(), result);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if(fragment != null){
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        if(fragment ==  null){
            initFragmentInfo();
        }

        if(fragment != null){
            // Registration happens before super.onAttachedToWindow. Only a view with a found
            // fragment listens for events.
            EventBus.getDefault().register(this);
        }

        super.onAttachedToWindow();
    }

    @Subscriber(mode = ThreadMode.MAIN ,tag = "fragment_visible_status")
    public void Event(FragmentVisibleEvent data){
        // Events for other fragments are ignored by comparing hash codes. This method is only
        // registered when fragment is non-null.
        if(fragment.hashCode() != data.fragmenHashCode){
            return;
        }
        if(data.visible){
            resume();
        }else {
            pause();
        }
    }
}
