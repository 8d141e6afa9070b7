/*
 * Package-private presenter contract for creating or updating an address, chosen by type, and for
 * deleting one; each call carries the pullToRefresh flag through.
 */
package com.pelsaro.cyc.presenter.me.createAddress.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

interface MeCreateAddressPresenter extends PresenterLife {
    void onLoadMeCreateAddress(boolean pullToRefresh,
                               Map<String, Object> parames,
                               int type);
    void onLoadMeDeleteAddress(boolean pullToRefresh,
                               Map<String, Object> parames);
}
