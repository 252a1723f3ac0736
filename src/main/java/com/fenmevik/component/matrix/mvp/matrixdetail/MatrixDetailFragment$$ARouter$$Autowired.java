/*
 * Fills MatrixDetailFragment's id and titleName from its argument Bundle under the keys "id" and
 * "title". It also resolves newsService by navigating to its route path.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.news.NewsService;

public class MatrixDetailFragment$$ARouter$$Autowired implements ISyringe
{
    private SerializationService serializationService;

    @Override
    public void inject(Object target)
    {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MatrixDetailFragment substitute = (MatrixDetailFragment)target;
        // getArguments() is dereferenced directly, so the fragment must have an arguments Bundle
        // before inject runs, or this throws.
        substitute.id = substitute.getArguments().getString("id");
        substitute.titleName = substitute.getArguments().getString("title");
        substitute.newsService = (NewsService) ARouter.getInstance().build("/news_two/service/news_setting").navigation();
    }
}
