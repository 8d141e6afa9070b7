/*
 * Contract through which the address screen asks for its list or for a new default address,
 * passing a refresh flag and parameters.
 */
package com.pelsaro.cyc.presenter.me.address.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.HashMap;
import java.util.Map;

public interface MeAddressPresenter extends PresenterLife {

    void onLoadMeAddressList(boolean isPull, Map<String, Object> parames);

    void onLoadMeAddressDefalt(boolean isPull, HashMap<String, Object> parames);
}
