/*
 * Declares presenter actions for loading interest pages by type and loading a contact detail, on
 * top of PresenterLife's lifecycle.
 */
package com.pelsaro.cyc.presenter.find.SupplyDemandInteresting.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface SupplyDemandInterestingPresenter extends PresenterLife {

    void onLoadSupplyDemandInteresting(boolean isRefresh, Map<String, Object> parames,int type);

    void onLoadSupplyDemandTel(boolean isRefresh, Map<String, Object> parames);
}
