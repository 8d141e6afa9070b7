/*
 * Invitation screen for earning points, offering two actions. Tapping invitation shows progress
 * and asks the injected presenter to load the invitation with the saved token; the result returns
 * through onLoadInvitationSuccess and is handed to InvitationPop. Tapping invitationWx shares the
 * stored user id through ShareUtils. When the popup reports an image URL through commodityOnClick,
 * the activity asks for storage write permission and, once it is granted, saves that image with
 * SaveImage.
 */
package com.pelsaro.cyc.view.find.activity;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetConfig;
import com.pelsaro.cyc.presenter.find.invitation.presenter.InvitationPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.PermissionsResultListener;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.utils.SaveImage;
import com.pelsaro.cyc.utils.ShareUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.dialog.InvitationPop;
import com.pelsaro.cyc.view.find.view.InvitationView;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.HashMap;

import javax.inject.Inject;

public class InvitationActivity extends BaseActivity
        implements InvitationView, InvitationPop.InvitationPopListen {
    /**
     * Request code that tags the storage permission request made in applyPermissionWrite.
     */
    private final static int REQUEST_PERMISSION_CODE = 1004;
    @Inject
    InvitationPresenterImpl mInvitationPresenter;

    @BindView(R.id.invitation)
    TextView invitation;
    @BindView(R.id.invitation_wx)
    TextView invitationWx;

    private InvitationPop invitationPop;

    private ShareUtils shareUtils;

    @Override
    protected int getContentView() {
        return R.layout.activity_invitation;
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    /**
     * The component fills mInvitationPresenter, and that same object is also stored as the base
     * class's mPresenter; this must happen before either click handler can call the presenter.
     */
    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        this.mPresenter = mInvitationPresenter;
    }

    /**
     * Sends the saved token as the only parameter; pullToRefresh goes through the presenter
     * unchanged and comes back in onLoadInvitationSuccess.
     */
    private void loadCode(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(InvitationActivity.this).getString("token"));
        mInvitationPresenter.onLoadInvitation(pullToRefresh, parames);
    }

    @Override
    protected void initView() {
        setPagerTitle("邀请赚积分");
        showContentView();

        shareUtils = new ShareUtils(this);

        invitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress(false);
                loadCode(false);

            }
        });

        invitationWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares using the user id saved under "user_id" and the app logo resource; no
                // request is made to the presenter for this action.
                shareUtils.shareRes(
                        "邀请好友",
                        SPUtils.getInstance(InvitationActivity.this).getString("user_id"),
                        R.mipmap.app_logo
                        , "邀请好友", 8);
            }
        });

        // The popup is built once and reports image taps back through commodityOnClick, because
        // this activity registers itself as its listener.
        invitationPop = new InvitationPop(this);
        invitationPop.setInvitationPopListen(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    public void onLoadInvitationSuccess(boolean pullToRefresh, DataResultBean bean) {
        // Hides the progress shown by the invitation click, then passes the invitation view and
        // the returned data to the popup.
        hideProgress();
        invitationPop.tab1OnClick(invitation, bean.getData());
    }

    /**
     * 申请文件写入权限
     */
    private void applyPermissionWrite(String url) {
        // url is relative: once permission is granted, NetConfig.BASE_IMG_URL is put in front of
        // it, so "a.png" is fetched as BASE_IMG_URL + "a.png"; if permission is denied, a toast is
        // shown and nothing is saved.
        requestPermissions("您已拒绝授予该权限，如需进行此操作，请进入设置->应用开启相关权限",
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, REQUEST_PERMISSION_CODE, new PermissionsResultListener() {
                    @Override
                    public void onPermissionGranted() {
                        //允许写入文件
                        Log.e("test", "onPermissionGranted: "+url );
                        new SaveImage(
                                NetConfig.BASE_IMG_URL + url, InvitationActivity.this).execute();
                    }

                    @Override
                    public void onPermissionDenied() {
                        Global.showToast("没有权限进行此操作");
                    }
                });
    }

    @Override
    public void commodityOnClick(String url) {
        applyPermissionWrite(url);
    }
}
