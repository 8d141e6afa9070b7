/*
 * Shows the platform's customer-service contacts as a list of a chat group and a phone group.
 * loadData sends the stored token through the presenter. loadServiceData then parses the reply's
 * "a:b;c:d" strings into chat and phone items and appends them to mDatas, the list given to
 * ServiceAdapter. When chat contacts exist, a second request sends their usernames, and
 * loadServiceOnline marks each chat item's online state before the list refreshes. callPhone asks
 * for the CALL_PHONE permission and then dials.
 */
package com.pelsaro.cyc.view.me.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.service.presenter.ServicePresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.PermissionsResultListener;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.bean.ServiceBean;
import com.pelsaro.cyc.view.me.adapter.ServiceAdapter;
import com.pelsaro.cyc.view.me.bean.ServiceChatBean;
import com.pelsaro.cyc.view.me.bean.ServiceChatItemBean;
import com.pelsaro.cyc.view.me.bean.ServiceOnlineBean;
import com.pelsaro.cyc.view.me.bean.ServicePhoneBean;
import com.pelsaro.cyc.view.me.bean.ServicePhoneItemBean;
import com.pelsaro.cyc.view.me.view.ServiceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ServiceActivity extends BaseActivity implements ServiceView {
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Holds at most a ServiceChatBean followed by a ServicePhoneBean per load, in that order.
     */
    private List<Object> mDatas;
    private ServiceAdapter mServiceAdapter;
    private ServiceBean.DataBean mServiceBeanData;

    @Inject
    ServicePresenterImpl mServicePresenter;

    public ServiceActivity() {
        mDatas = new ArrayList<>();
    }

    @Override
    public void loadData(boolean isRefresh) {
        loadMsg(isRefresh);
    }

    private void loadMsg(boolean isRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        mServicePresenter.onLoadService(isRefresh, parames);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_service_list;
    }

    @Override
    public void initInject() {
        // Injection has to come first, or mPresenter would be set to null.
        mActivityComponent.inject(this);
        mPresenter = mServicePresenter;
    }

    @Override
    protected void initView() {

        setPagerTitle("平台客服");
        initRecyclerView();
    }

    private void initRecyclerView() {

        mServiceAdapter = new ServiceAdapter(this, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mServiceAdapter);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View view, int id) {

    }

    @Override
    public void loadServiceData(boolean isRefresh, ServiceBean mServiceBean) {

        mServiceBeanData = mServiceBean.getData();
        //聊天客服
        String staffIm = mServiceBean.getData().getCallStaffIm();

        //聊天
        List<ServiceChatItemBean> chatItemBeans = new ArrayList<>();
        String userNames = "";
        if (!TextUtils.isEmpty(staffIm)) {

            // For example, "x:u1;y:u2" gives items built from (x, u1) and (y, u2), and userNames
            // becomes "u1;u2" for the online-status request.
            String[] split = staffIm.split(";");
            for (int i = 0; i < split.length; i++) {
                String[] strings = split[i].split(":");
                chatItemBeans.add(new ServiceChatItemBean(strings[0], strings[1]));

                if (TextUtils.isEmpty(userNames)) {
                    userNames = strings[1];
                } else {
                    userNames = userNames + ";" + strings[1];
                }
            }
            final ServiceChatBean chatBean = new ServiceChatBean(chatItemBeans);

            //add到adapter  0
            mDatas.add(chatBean);
        }

        //电话客服
        String staff = mServiceBean.getData().getCallStaff();

        //电话
        List<ServicePhoneItemBean> servicePhoneItemBeans = new ArrayList<>();
        if (!TextUtils.isEmpty(staff)) {

            // Same "first:second" entries, separated by ";", as the chat string, but no username
            // list is built from them.
            String[] split = staff.split(";");
            for (int i = 0; i < split.length; i++) {
                String[] strings = split[i].split(":");

                servicePhoneItemBeans.add(new ServicePhoneItemBean(strings[0], strings[1]));
            }
            final ServicePhoneBean phoneBean = new ServicePhoneBean(servicePhoneItemBeans);

            // add数据到adapter  1
            mDatas.add(phoneBean);
        }

        // Without chat users there is no second request, so refresh now; otherwise
        // loadServiceOnline does the refresh.
        if (!TextUtils.isEmpty(userNames)) {

            loadOnline(isRefresh, userNames);
        } else {

            mServiceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadServiceOnline(boolean isRefresh, ServiceOnlineBean mServiceBean) {

        hideProgress();


        List<ServiceOnlineBean.DataBean> data = mServiceBean.getData();
        // Index 0 holds the chat group only when the chat string was non-empty; otherwise it holds
        // the phone group and no status is applied.
        if (mDatas.get(0) instanceof ServiceChatBean) {

            if (data != null) {

                ServiceChatBean serviceChatBean = (ServiceChatBean) mDatas.get(0);
                List<ServiceChatItemBean> datas = serviceChatBean.getDatas();
                for (int i = 0; i < datas.size(); i++) {

                    ServiceChatItemBean chatItemBean = datas.get(i);

                    // Checks every returned status against every chat item; when several usernames
                    // match one item, the last one wins.
                    for (int j = 0; j < data.size(); j++) {

                        ServiceOnlineBean.DataBean dataBean = data.get(j);
                        if (chatItemBean.getImId().equals(dataBean.getUsername())) {
                            chatItemBean.setOnLine(dataBean.isOnline());
                        }
                    }

                }
            }
        }

        mServiceAdapter.notifyDataSetChanged();


    }

    private void loadOnline(boolean isRefresh, String userNames) {

        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("usernames", userNames);
        mServicePresenter.onLoadServiceOnline(isRefresh, parames);
    }

    public void callPhone(String phone) {

        // Request code 1002; the listener decides between dialing and a denial toast.
        requestPermissions("请求权限进行此操作", new String[]{Manifest.permission.CALL_PHONE}, 1002, new PermissionsResultListener() {
            @Override
            public void onPermissionGranted() {

                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));

                // ACTION_CALL needs CALL_PHONE granted at start time, so the grant is checked
                // again before dialing.
                if (ActivityCompat.checkSelfPermission(ServiceActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
                    startActivity(intent);
            }

            @Override
            public void onPermissionDenied() {
                Global.showToast("拒绝授予权限");
            }
        });
    }
}
