/*
 * Presenter contract for loading the invitation data; lifecycle handling comes from PresenterLife.
 */
package com.pelsaro.cyc.presenter.find.invitation.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface InvitationPresenter extends PresenterLife {

    void onLoadInvitation(final boolean pullToRefresh, Map<String, Object> parames);

}
