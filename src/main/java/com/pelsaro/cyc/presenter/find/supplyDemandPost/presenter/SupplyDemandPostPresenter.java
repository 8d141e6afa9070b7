/*
 * Presenter contract for sending supply post and change requests. The change variant accepts only
 * a HashMap, while the post variant accepts any Map.
 */
package com.pelsaro.cyc.presenter.find.supplyDemandPost.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.HashMap;
import java.util.Map;

public interface SupplyDemandPostPresenter extends PresenterLife {

    public void onLoadSupplyDemandPost(boolean more,Map<String, Object> parames);

    public void onLoadSupplyDemandChange(boolean more,HashMap<String, Object> parames);


}
