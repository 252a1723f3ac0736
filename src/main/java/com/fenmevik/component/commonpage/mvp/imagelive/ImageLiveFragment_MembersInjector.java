/*
 * Wires the values an ImageLiveFragment needs onto its fields. The constructor and create only
 * store six Dagger providers. injectMembers then takes one value from each provider in a fixed
 * order. It hands the presenter to BaseFragment_MembersInjector and passes the other five values
 * to static setters that assign fields directly. Because ImageLiveModule binds the list, adapter,
 * image list and position map as FragmentScope, one component hands the fragment the same list
 * object that backs the adapter and the presenter.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;

import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Each provider is read only inside injectMembers, never at construction, so building the injector
 * creates no dependencies yet.
 */
public final class ImageLiveFragment_MembersInjector implements MembersInjector<ImageLiveFragment> {
  private final Provider<ImageLivePresenter> mPresenterProvider;

  /**
   * The list instance that backs the adapter. The fragment and the adapter stay in step only while
   * this provider and the adapter's provider return the same scoped list.
   */
  private final Provider<ArrayList<LiveRoomDetailEntity.NewslistBean>> mDataProvider;

  private final Provider<ImageLiveListAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ArrayList<String>> imageListProvider;

  /**
   * A SparseArray keyed by int with boxed Integer values. Nothing here fills it; it starts empty
   * from the module.
   */
  private final Provider<SparseArray<Integer>> imagesPositionProvider;

  public ImageLiveFragment_MembersInjector(
      Provider<ImageLivePresenter> mPresenterProvider,
      Provider<ArrayList<LiveRoomDetailEntity.NewslistBean>> mDataProvider,
      Provider<ImageLiveListAdapter> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ArrayList<String>> imageListProvider,
      Provider<SparseArray<Integer>> imagesPositionProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataProvider = mDataProvider;
    this.adapterProvider = adapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.imageListProvider = imageListProvider;
    this.imagesPositionProvider = imagesPositionProvider;
  }

  /**
   * Static factory that does the same as the constructor. It gives callers one entry point that
   * takes all six providers in constructor order.
   */
  public static MembersInjector<ImageLiveFragment> create(
      Provider<ImageLivePresenter> mPresenterProvider,
      Provider<ArrayList<LiveRoomDetailEntity.NewslistBean>> mDataProvider,
      Provider<ImageLiveListAdapter> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ArrayList<String>> imageListProvider,
      Provider<SparseArray<Integer>> imagesPositionProvider) {
    return new ImageLiveFragment_MembersInjector(
        mPresenterProvider,
        mDataProvider,
        adapterProvider,
        linearLayoutManagerProvider,
        imageListProvider,
        imagesPositionProvider);
  }

  @Override
  public void injectMembers(ImageLiveFragment instance) {
    // The presenter field belongs to the base fragment, so its own injector assigns it rather than
    // a setter in this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // get() is called once per injectMembers. Under a scoped binding, injecting a second fragment
    // from the same component receives the very same list, adapter and maps.
    injectMData(instance, mDataProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectImageList(instance, imageListProvider.get());
    injectImagesPosition(instance, imagesPositionProvider.get());
  }

  /**
   * Plain field writes with no null check. These fields must stay non-private and visible from
   * this package, or these assignments stop compiling.
   */
  public static void injectMData(ImageLiveFragment instance,
      ArrayList<LiveRoomDetailEntity.NewslistBean> mData) {
    instance.mData = mData;
  }

  public static void injectAdapter(ImageLiveFragment instance, ImageLiveListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLinearLayoutManager(ImageLiveFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectImageList(ImageLiveFragment instance, ArrayList<String> imageList) {
    instance.imageList = imageList;
  }

  public static void injectImagesPosition(ImageLiveFragment instance,
      SparseArray<Integer> imagesPosition) {
    instance.imagesPosition = imagesPosition;
  }
}
