/*
 * Lifecycle ViewModel that keeps the IPlayerView passed to bindVideo, so the reference lasts as
 * long as the ViewModel does; each bindVideo call replaces the previous view.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice.viewmodel;

import android.arch.lifecycle.ViewModel;

import com.fenmevik.component.commonpage.mvp.globalaudioservice.player.IMediaControlView;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.player.IPlayerView;

public class Mp3ViewModel extends ViewModel {

  private IPlayerView iPlayerView;

  public void bindVideo(IPlayerView iPlayerView){
    this.iPlayerView = iPlayerView;
  }

  public void attachMediaControlView(IMediaControlView iMediaControlView){

  }
}
