/*
 * Shared holder of playback state: three public LiveData fields carry the current play info,
 * position and duration, which callers set and observe directly, and each holds no value until
 * first set.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.fenmevik.component.commonpage.mvp.globalaudioservice.bean.BasePlayInfo;

public class PlayInfoViewModel extends ViewModel {

  public MutableLiveData<BasePlayInfo> basePlayInfo = new MutableLiveData<>();
  public MutableLiveData<Long> currentPosition = new MutableLiveData<>();
  public MutableLiveData<Long> duration = new MutableLiveData<>();
}
