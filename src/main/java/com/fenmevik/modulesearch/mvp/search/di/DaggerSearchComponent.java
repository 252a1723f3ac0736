/*
 * Builds the object graph of one search screen from an AppComponent and a view, then fills the
 * fields of SearchActivity or SearchTwoActivity. initialize wires the providers once, and
 * DoubleCheck caches the first instance of each, so within one component the model, the presenter,
 * both lists and both adapters are each created only once. The repository manager and the error
 * handler are read from the AppComponent on every request. Both activities injected by the same
 * component therefore share one presenter, one news adapter and one news list.
 */
package com.fenmevik.modulesearch.mvp.search.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.modulesearch.mvp.search.SearchActivity;
import com.fenmevik.modulesearch.mvp.search.SearchActivity_MembersInjector;
import com.fenmevik.modulesearch.mvp.search.SearchContract;
import com.fenmevik.modulesearch.mvp.search.SearchModel;
import com.fenmevik.modulesearch.mvp.search.SearchModel_Factory;
import com.fenmevik.modulesearch.mvp.search.SearchPresenter;
import com.fenmevik.modulesearch.mvp.search.SearchPresenter_Factory;
import com.fenmevik.modulesearch.mvp.search.SearchTwoActivity;
import com.fenmevik.modulesearch.mvp.search.SearchTwoActivity_MembersInjector;
import com.fenmevik.modulesearch.mvp.search.entity.HistorySearch;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph of one search activity: presenter, model, history list with its adapter, and the
 * "NewData" list with its news adapter, each shared within the activity.
 */
public final class DaggerSearchComponent implements SearchComponent {
  private Provider<SearchContract.View> viewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<SearchModel> searchModelProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private Provider<List<HistorySearch>> provideHistoryListProvider;

  private Provider<BaseRecyclerAdapter> provideHistoryAdapterProvider;

  private Provider<List<ViewTypeItem>> provideNewListProvider;

  private Provider<NewsAdapter> provideNewsAdapterProvider;

  /**
   * Builder.build has already checked both inputs, so initialize can rely on them being non-null.
   */
  private DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static SearchComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Dependencies are wired before the providers that use them: the repository before the model,
   * and the model, view and error handler before the presenter.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck returns the same model on every later get of this component.
    this.searchModelProvider =
        DoubleCheck.provider(SearchModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The raw Provider cast lets the SearchModel provider pass where a SearchContract.Model
    // provider is expected, because a SearchModel is the model the contract needs.
    this.searchPresenterProvider =
        DoubleCheck.provider(
            SearchPresenter_Factory.create(
                (Provider) searchModelProvider, viewProvider, rxErrorHandlerProvider));
    // The history list is cached, so the adapter below and the activity field receive the same
    // list object.
    this.provideHistoryListProvider =
        DoubleCheck.provider(
            new Provider<List<HistorySearch>>() {
              @Override
              public List<HistorySearch> get() {
                return SearchModule.provideHistoryList();
              }
            });
    this.provideHistoryAdapterProvider =
        DoubleCheck.provider(
            new Provider<BaseRecyclerAdapter>() {
              @Override
              public BaseRecyclerAdapter get() {
                // Asking for the adapter first also creates and caches the history list it is
                // given.
                return SearchModule.provideHistoryAdapter(provideHistoryListProvider.get());
              }
            });
    // The list injected as mNewData is cached, so it is the same object that is passed to
    // provideNewsAdapter.
    this.provideNewListProvider =
        DoubleCheck.provider(
            new Provider<List<ViewTypeItem>>() {
              @Override
              public List<ViewTypeItem> get() {
                return SearchModule.provideNewList();
              }
            });
    this.provideNewsAdapterProvider =
        DoubleCheck.provider(
            new Provider<NewsAdapter>() {
              @Override
              public NewsAdapter get() {
                return SearchModule.provideNewsAdapter(provideNewListProvider.get());
              }
            });
  }

  @Override
  public void inject(SearchActivity activity) {
    // The presenter is injected first, and the history list is requested before the history
    // adapter, although both calls return the same cached objects in any order.
    BaseActivity_MembersInjector.injectMPresenter(activity, searchPresenterProvider.get());
    SearchActivity_MembersInjector.injectHistoryList(activity, provideHistoryListProvider.get());
    SearchActivity_MembersInjector.injectHistoryAdapter(activity, provideHistoryAdapterProvider.get());
    SearchActivity_MembersInjector.injectNewsAdapter(activity, provideNewsAdapterProvider.get());
    SearchActivity_MembersInjector.injectMNewData(activity, provideNewListProvider.get());
  }

  @Override
  public void inject(SearchTwoActivity activity) {
    // SearchTwoActivity receives the presenter and the news objects but no history list or history
    // adapter.
    BaseActivity_MembersInjector.injectMPresenter(activity, searchPresenterProvider.get());
    SearchTwoActivity_MembersInjector.injectNewsAdapter(activity, provideNewsAdapterProvider.get());
    SearchTwoActivity_MembersInjector.injectMNewData(activity, provideNewListProvider.get());
  }

  /**
   * Holds the two inputs until build. Setters reject null at once, and build rejects any input
   * that was never set.
   */
  private static final class Builder implements SearchComponent.Builder {
    private AppComponent appComponent;

    private SearchContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException when given null.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(SearchContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SearchComponent build() {
      // Each missing input is reported with its class name.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            SearchContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }
  }

  /**
   * Reads the manager from the AppComponent on every get and keeps nothing itself.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent is turned into a NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same check as for the repository manager, applied to the error handler.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
