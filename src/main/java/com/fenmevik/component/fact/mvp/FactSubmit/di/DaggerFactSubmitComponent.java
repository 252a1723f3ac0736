/*
 * Builds the object graph for FactSubmitTwoFragment from an AppComponent and the screen's view.
 * inject gives the fragment a presenter, the adapter and the media list. Model, list and adapter
 * are created lazily on first request and then reused, while a presenter is built fresh each time,
 * each one sharing the cached model. The builder refuses to build unless both inputs are set.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitContract;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitModel;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitPresenter;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitPresenter_MembersInjector;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.fenmevik.component.fact.mvp2.submitFact.FactSubmitTwoFragment;
import com.fenmevik.component.fact.mvp2.submitFact.FactSubmitTwoFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

import java.util.ArrayList;

/**
 * The model, the media list and its adapter are fragment-scoped: made once per component, so the
 * adapter shows the very list the fragment edits.
 */
public final class DaggerFactSubmitComponent implements FactSubmitComponent {
  private AppComponent appComponent;

  private FactSubmitContract.View view;

  private FactSubmitModel factSubmitModel;

  private ArrayList<MediaSelectorFile> list;

  private BaseRecyclerAdapter adapter;

  /**
   * Only copies the two inputs; the model, list and adapter stay null until inject first asks for
   * them.
   */
  private DaggerFactSubmitComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.view = builder.view;
  }

  public static FactSubmitComponent.Builder builder() {
    return new Builder();
  }

  private FactSubmitModel getFactSubmitModel() {
    // The repository manager is fetched from the app component only on this first call, and a null
    // from it throws NullPointerException here.
    if (factSubmitModel == null) {
      factSubmitModel = new FactSubmitModel(Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }
    return factSubmitModel;
  }

  private ArrayList<MediaSelectorFile> getList() {
    if (list == null) {
      list = Preconditions.checkNotNull(FactSubmitModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
    }
    return list;
  }

  private BaseRecyclerAdapter getAdapter() {
    if (adapter == null) {
      // getList runs inside this call, so the first adapter request also creates the list and
      // wraps that same instance.
      adapter = Preconditions.checkNotNull(FactSubmitModule.provideAdapter(getList()), "Cannot return null from a non-@Nullable @Provides method");
    }
    return adapter;
  }

  private FactSubmitPresenter getFactSubmitPresenter() {
    // Not cached, so injecting two fragments with one component gives them separate presenters
    // over a shared model, list and adapter.
    FactSubmitPresenter instance = new FactSubmitPresenter(getFactSubmitModel(), view);
    FactSubmitPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(
        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(FactSubmitTwoFragment fragment) {
    injectFactSubmitTwoFragment(fragment);
  }

  @CanIgnoreReturnValue
  private FactSubmitTwoFragment injectFactSubmitTwoFragment(FactSubmitTwoFragment instance) {
    // The adapter is requested before the list, yet both end up with one ArrayList. getAdapter
    // creates the list through getList, and the later getList call returns that cached instance to
    // mData.
    BaseFragment_MembersInjector.injectMPresenter(instance, getFactSubmitPresenter());
    FactSubmitTwoFragment_MembersInjector.injectMAdapter(instance, getAdapter());
    FactSubmitTwoFragment_MembersInjector.injectMData(instance, getList());
    return instance;
  }

  private static final class Builder implements FactSubmitComponent.Builder {
    private AppComponent appComponent;

    private FactSubmitContract.View view;

    @Override
    public FactSubmitComponent build() {
      // A setter that was never called leaves its field null, so build fails here with the missing
      // type's canonical name in the message.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(FactSubmitContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerFactSubmitComponent(this);
    }

    @Override
    public Builder view(FactSubmitContract.View view) {
      // A null argument throws NullPointerException at once, before build gets to check it.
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
