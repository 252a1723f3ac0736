/*
 * Sets up a one-page SlidingTabLayout pager whose only page is the report submission fragment from
 * ARouter. Its click handler either defers to the activity's back handling or makes that page
 * submit, so the form's own send logic runs from this fragment's toolbar.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.fact.mvp2.submitFact.FactSubmitTwoFragment;
import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * A single tab titled 新闻爆料 holding the report submission fragment, plus a back button and
 * the form's send button.
 */
@Route(path = "/news_two/news_activity_and_fact_fragment")
public class ActivityAndFactFragment extends BaseLazyLoadFragment {
    @BindView(R.id.tablayout_activity_factId)
    SlidingTabLayout tabLayout;
    @BindView(R.id.activity_fact_viewpagerId)
    ViewPager viewPager;
    private MyPagerAdapter adapter;
    /**
     * Index-aligned with title: title i names the fragment at index i, and onClick looks up the
     * page by the pager index.
     */
    List<Fragment> listFragment = new ArrayList<>();
    List<String> title = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_fact;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title is added before its fragment so the two lists line up when the adapter reads
        // them.
        title.add("新闻爆料");
        listFragment.add((Fragment) ARouter.getInstance().build("/report/report_submit_fragment").navigation());
        adapter = new MyPagerAdapter(getChildFragmentManager(), listFragment, title);
        viewPager.setAdapter(adapter);
        // With one page, the limit only keeps that page alive; it matters only if more pages are
        // added.
        viewPager.setOffscreenPageLimit(2);
        // The tab strip takes its tabs from the pager's adapter, so the adapter must be set first.
        tabLayout.setViewPager(viewPager);
    }


    @Override
    public void lazyLoadData() {

    }

    /**
     * Both ids reach this one method through the binding class, so each branch is chosen by view
     * id.
     */
    @OnClick({R.id.fragment_activity_fact_backId, R.id.public_toolbar_menu_textId})
    public void onClick(View view) {
        if (view.getId() == R.id.fragment_activity_fact_backId) {
            // Routes through the activity's back handling so the leave-confirmation dialog shows,
            // rather than finishing directly.
            getActivity().onBackPressed();
        } else if (view.getId() == R.id.public_toolbar_menu_textId) {
            // Sends what the shown tab's form holds, as FactSubmitActivity's toolbar does.
            Fragment form = listFragment.get(viewPager.getCurrentItem());
            // If the current page is not that form type, a tap on send does nothing.
            if (form instanceof FactSubmitTwoFragment) {
                ((FactSubmitTwoFragment) form).send();
            }
        }
    }

    /**
     * getItem returns the instances built in initData, so the same fragment object is the one
     * send() is called on.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        private List<String> mTitle;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> mTitle) {
            super(fm);
            this.fragments = fragments;
            this.mTitle = mTitle;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }



}
