/*
 * Dagger component implementation for the my-tips list screen. The builder checks that both the
 * AppComponent and the view were given. inject then hands the activity a fresh presenter plus the
 * adapter, layout manager and list. Those three and the model are created lazily on first request
 * and then reused, and the adapter is built over the very list the activity receives.
 */
package com.fenmevik.component.fact.mvp.MyFactList.di;

import com.fenmevik.component.fact.mvp.MyFactList.MyFactListActivity;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListActivity_MembersInjector;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListContract;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListModel;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListPresenter;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListPresenter_MembersInjector;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Preconditions;

import java.util.List;

/**
 * The model, list, adapter and layout manager are activity-scoped: made once per component, so the
 * adapter and the activity share one list.
 */
public final class DaggerMyFactListComponent implements MyFactListComponent {
  private AppComponent appComponent;

  private MyFactListContract.View view;

  /**
   * Null until getMyFactListModel first runs; afterwards the one model used by every presenter
   * this component makes.
   */
  private MyFactListModel myFactListModel;

  private List<Tip> list;

  private BaseRecyclerAdapter adapter;

  private RecyclerView.LayoutManager layoutManager;

  private DaggerMyFactListComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.view = builder.view;
  }

  public static MyFactListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model takes its repository manager from the AppComponent; a null from there fails with
   * NullPointerException through checkNotNull.
   */
  private MyFactListModel getMyFactListModel() {
    if (myFactListModel == null) {
      myFactListModel = new MyFactListModel(Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }
    return myFactListModel;
  }

  /**
   * First call creates the list; later calls, including the one inside getAdapter, return that
   * same instance.
   */
  private List<Tip> getList() {
    if (list == null) {
      list = Preconditions.checkNotNull(MyFactListModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
    }
    return list;
  }

  private BaseRecyclerAdapter getAdapter() {
    if (adapter == null) {
      // Calls getList so the adapter wraps the exact list later injected into the activity as
      // mData.
      adapter = Preconditions.checkNotNull(MyFactListModule.provideMyFactListAdapter(getList()), "Cannot return null from a non-@Nullable @Provides method");
    }
    return adapter;
  }

  private RecyclerView.LayoutManager getLayoutManager() {
    if (layoutManager == null) {
      // The layout manager is built from view.getActivity() on first call, so the view must
      // already be able to return its activity then.
      layoutManager = Preconditions.checkNotNull(MyFactListModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
    }
    return layoutManager;
  }

  /**
   * Not cached: each call builds a new presenter over the shared model and the bound view, then
   * sets its error handler.
   */
  private MyFactListPresenter getMyFactListPresenter() {
    return injectMyFactListPresenter(new MyFactListPresenter(getMyFactListModel(), view));
  }

  @Override
  public void inject(MyFactListActivity activity) {
    injectMyFactListActivity(activity);
  }

  @CanIgnoreReturnValue
  private MyFactListPresenter injectMyFactListPresenter(MyFactListPresenter instance) {
    // The error handler comes from AppComponent and must not be null.
    MyFactListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(
        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private MyFactListActivity injectMyFactListActivity(MyFactListActivity instance) {
    // Each inject call creates one new presenter. The adapter, layout manager and list are the
    // cached instances, so injecting a second activity with the same component would share them.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyFactListPresenter());
    MyFactListActivity_MembersInjector.injectMAdapter(instance, getAdapter());
    MyFactListActivity_MembersInjector.injectLinearLayoutManager(instance, getLayoutManager());
    MyFactListActivity_MembersInjector.injectMData(instance, getList());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once, and build rejects any
   * input never set.
   */
  private static final class Builder implements MyFactListComponent.Builder {
    private AppComponent appComponent;

    private MyFactListContract.View view;

    @Override
    public MyFactListComponent build() {
      // Fails before constructing the component, naming the missing type in the message.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MyFactListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyFactListComponent(this);
    }

    @Override
    public Builder view(MyFactListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
