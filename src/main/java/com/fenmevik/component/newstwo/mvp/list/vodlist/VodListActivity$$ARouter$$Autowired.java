/*
 * Copies intent extras into a VodListActivity's fields when ARouter injection runs on it, keyed by
 * the names in its Autowired annotations, so the title extra lands in name and the picture extra
 * in thumb.
 */
package com.fenmevik.component.newstwo.mvp.list.vodlist;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VodListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VodListActivity substitute = (VodListActivity)target;
    // When the intent has no id extra, the field keeps its current value, which is 0 unless
    // something set it earlier.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.name = substitute.getIntent().getStringExtra("title");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.source = substitute.getIntent().getStringExtra("source");
    substitute.shareUrl = substitute.getIntent().getStringExtra("share_url");
    substitute.thumb = substitute.getIntent().getStringExtra("picture");
    // A missing picture extra is only logged; injection still finishes and thumb stays null.
    if (null != substitute.thumb) {
    } else {
      Log.e("ARouter::", "The field 'thumb' is null, in class '" + VodListActivity.class.getName() + "!");
    }
  }
}
