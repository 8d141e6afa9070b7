/*
 * Lists the user's saved addresses and lets another screen pick one. The list is fetched through
 * the injected presenter with the stored token and shown by loadMeAddressData. Event-bus events
 * then drive the rest. Setting a default sends the id to the presenter and reloads the list once
 * it answers. Creating an address reloads the list. Selecting one returns it as the activity
 * result when the screen was opened with entrance 1. Subscriptions last from onCreate to
 * onDestroy.
 */
package com.pelsaro.cyc.view.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.address.presenter.MeAddressPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.adapter.MeAddressAdapter;
import com.pelsaro.cyc.view.me.bean.MeAddressListBean;
import com.pelsaro.cyc.view.me.event.AddressCreateEvent;
import com.pelsaro.cyc.view.me.event.AddressDefaltEvent;
import com.pelsaro.cyc.view.me.event.AddressSelectEvent;
import com.pelsaro.cyc.view.me.view.MeAddressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeAddressActivity extends BaseActivity implements MeAddressView {
    @Inject
    MeAddressPresenterImpl mMeAddressPresenter;

    @BindView(R.id.create_address)
    TextView createAddress;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private MeAddressAdapter addressAdapter;

    private int pos;
    /**
     * Read from the launching intent in initView; only the value 1 makes a selection return a
     * result, and any other value leaves the screen open.
     */
    private int entrance = 0;

    /**
     * The adapter holds this same list instance, so it is refilled in place.
     */
    List<MeAddressListBean.DataBean> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Shows progress and then requests; loadMeAddressData or loadMeAddressDefault hide it
        // again.
        showProgress(pullToRefresh);
        loadAddressListData(pullToRefresh);
    }

    private void loadAddressListData(boolean pullToRefresh) {
        String token = SPUtils.getInstance(this).getString("token");
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", token);
        // The request always passes false as the pullToRefresh flag, whatever the caller gave.
        mMeAddressPresenter.onLoadMeAddressList(false, parames);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_me_address;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        mPresenter = mMeAddressPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("我的地址");

        //判断地址列表入口来源 0 默认来源 1 选中地址后返回结果
        Intent intent = getIntent();
        if (intent != null) {
            // entrance keeps its default 0 when the extra is absent.
            entrance = intent.getIntExtra("entrance", 0);
        }

    }

    @Override
    protected void initEvent() {
        createAddress.setOnClickListener(this);
        addressAdapter = new MeAddressAdapter(this, mDatas);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(addressAdapter);
    }

    @Override
    protected void onClick(View v, int id) {
        switch (id) {
            case R.id.create_address:
                IntentUtils.startAddressCreate(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void loadMeAddressData(boolean pullToRefresh, MeAddressListBean bean) {
        hideProgress();
        // Only a non-empty result replaces mDatas; an empty one shows the empty view and leaves
        // the previous rows in the list.
        if (bean.getData().size() <= 0) {
            showDataEmptry();
        } else {
            showContentView();
            List<MeAddressListBean.DataBean> data = bean.getData();
            mDatas.clear();
            mDatas.addAll(data);
            addressAdapter.notifyDataSetChanged();
            createAddress.setOnClickListener(this);
        }
    }

    @Override
    public void loadMeAddressDefault(boolean pullToRefresh, String bean) {
        hideProgress();
        Global.showToast(bean);
        loadData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressSelect(AddressSelectEvent mAddressSelectEvent) {
        // With any other entrance the selection event is ignored.
        if (entrance == 1) {
            Intent intent = new Intent();
            MeAddressListBean.DataBean dataBean = mAddressSelectEvent.getDataBean();
            // Hands the chosen address back to the caller under the key "data" with RESULT_OK,
            // then closes this screen.
            intent.putExtra("data", dataBean);
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressDefaltEvent(AddressDefaltEvent mAddressCreateEvent) {
        showProgress(false);
        // Keeps the event's position in pos and sends the event's id as the address to make
        // default.
        pos = mAddressCreateEvent.getPos();
        loadAddressDefaltData(false, mAddressCreateEvent.getId());
    }

    private void loadAddressDefaltData(boolean pullToRefresh, String id) {
        String token = SPUtils.getInstance(this).getString("token");
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", token);
        parames.put("id", id);
        // The presenter's answer arrives in loadMeAddressDefault, which triggers the list reload.
        mMeAddressPresenter.onLoadMeAddressDefalt(false, parames);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressCreate(AddressCreateEvent mAddressCreateEvent) {
        // Shows progress, then fetches the list again so it includes the new address.
        showProgress(false);
        loadAddressListData(false);
    }


}
