/*
 * Declares the activity-scoped injection graph for the subject-intro screens. It draws shared
 * objects from AppComponent, adds the bindings of SubjectIntroModule, and fills the injected
 * fields of either of two activities. The builder must receive both the view instance and the
 * AppComponent before build is called.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.di;

import com.fenmevik.component.newstwo.mvp.subjectintro.MultiTopicActivity;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroDetailActivity;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * Description:
 *
 * 专题列表
 * @Component注意事项：
 * 1.接口的定义
 * 2.dependencies表示对其他组件的依赖
 * 3.modules表示对哪些Module管理
 *
 *
 * ================================================
 */
@ActivityScope
@Component(
    dependencies = AppComponent.class,
    modules = SubjectIntroModule.class
)
public interface SubjectIntroComponent {

  void inject(MultiTopicActivity activity);

  void inject(SubjectIntroDetailActivity activity);

  @Component.Builder
  interface Builder {

    @BindsInstance
    Builder view(SubjectIntroContract.View view);

    Builder appComponent(AppComponent appComponent);

    SubjectIntroComponent build();
  }
}
