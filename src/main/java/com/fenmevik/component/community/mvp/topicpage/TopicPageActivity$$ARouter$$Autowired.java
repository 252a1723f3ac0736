package com.fenmevik.component.community.mvp.topicpage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * This class is generate by ARouter, do not edit.
 */
public class TopicPageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TopicPageActivity substitute = (TopicPageActivity)target;
    substitute.topicId = substitute.getIntent().getIntExtra("topic_id", substitute.topicId);
  }
}
