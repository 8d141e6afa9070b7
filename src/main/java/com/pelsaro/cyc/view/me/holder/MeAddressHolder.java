/*
 * Binds one delivery address row and routes its three taps. The edit icon opens the address editor
 * with the bean. A tap on the row posts AddressSelectEvent carrying the bean. The default icon
 * posts AddressDefaltEvent with the address id as a string and the row position. Subscribers to
 * these events carry out the selection or the default change; this holder only reports the tap.
 */
package com.pelsaro.cyc.view.me.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.MeAddressListBean;
import com.pelsaro.cyc.view.me.event.AddressDefaltEvent;
import com.pelsaro.cyc.view.me.event.AddressSelectEvent;

import org.greenrobot.eventbus.EventBus;

public class MeAddressHolder extends BaseHolderRV<MeAddressListBean.DataBean> {
    @BindView(R.id.tv_use_msg)
    TextView tvUseMsg;
    @BindView(R.id.tv_use_address)
    TextView tvUseAddress;
    @BindView(R.id.iv_address_change)
    ImageView ivAddressChange;
    @BindView(R.id.iv_address_select)
    ImageView ivAddressSelect;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;

    public MeAddressHolder(Context context, ViewGroup parent,
                            BaseAdapterRV<MeAddressListBean.DataBean> adapter, int type, int holderID) {
        super(context, parent, adapter, type, holderID);
    }

    @Override
    public void onFindViews(View view) {
        ButterKnife.bind(this, view);
    }


    @Override
    protected void onRefreshView(MeAddressListBean.DataBean bean, int position) {
        // The contact line reads the mobile number, a space, the name, then " 收" (receives).
        tvUseMsg.setText(bean.getDeliveryMobile()+" "+bean.getDeliveryName()+" 收");
        tvUseAddress.setText(bean.getAddress());
        // Only isDefault == 1 (the default address) takes the chosen icon; every other value takes
        // the unchosen one.
        if(bean.getIsDefault()==1){//默认
            ivAddressSelect.setImageResource(R.drawable.icon_my_address_chosen);
        }else {
            ivAddressSelect.setImageResource(R.drawable.icon_my_address_unchose);
        }
        // The listeners are rebuilt on every bind, so each one captures the bean and position of
        // the row now shown.
        ivAddressChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startAddressChange(context,bean);
            }
        });

        llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole bean is sent, so a subscriber gets every field of the chosen address
                // without looking it up again.
                EventBus.getDefault().post(new AddressSelectEvent(bean));
            }
        });

        ivAddressSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position travels with the id, which lets a subscriber tie the event to this
                // row.
                EventBus.getDefault().post(new AddressDefaltEvent(bean.getId()+"",position));
            }
        });
    }

}
