/*
 * Copies the title, id and type strings from a QingtianLeadersFragment's arguments Bundle into its
 * fields whenever ARouter injects that fragment.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QingtianLeadersFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QingtianLeadersFragment substitute = (QingtianLeadersFragment)target;
    // The arguments Bundle must be set before injection, since getArguments() is dereferenced for
    // every field.
    substitute.title = substitute.getArguments().getString("title");
    substitute.id_2 = substitute.getArguments().getString("id");
    // A missing id is only logged; injection goes on and id_2 stays null.
    if (null == substitute.id_2){
      Log.e("ARouter::", "The field 'id' is null, in class '" + QingtianLeadersFragment.class.getName() + "!");
    }
    substitute.type = substitute.getArguments().getString("type");
  }
}
