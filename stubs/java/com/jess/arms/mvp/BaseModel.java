// Stand-in for MVPArms (com.jess.arms): a model that reaches the Retrofit services through the repository manager.
package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    /**
     * Keeps the repository manager: a scoped model may serve several presenters of one screen.
     */
    @Override
    public void onDestroy() {
    }
}
