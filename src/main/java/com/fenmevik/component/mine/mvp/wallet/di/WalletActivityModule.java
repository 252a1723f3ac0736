/*
 * Tells Dagger to supply WalletContractModel wherever WalletContract.Model is requested, with no
 * extra factory code.
 */
package com.fenmevik.component.mine.mvp.wallet.di;

import com.fenmevik.component.mine.mvp.wallet.WalletContract;
import com.fenmevik.component.mine.mvp.wallet.WalletContractModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WalletActivityModule {
  @Binds
  abstract WalletContract.Model bindActivityModel(WalletContractModel Model);
}
