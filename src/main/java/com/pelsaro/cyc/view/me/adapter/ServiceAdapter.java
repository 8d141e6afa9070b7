/*
 * Mixes two item kinds in one raw-typed list. getItemViewType maps a ServiceChatBean to 1 and a
 * ServicePhoneBean to 2. createViewHolder turns that number into a ServiceChatHolder or a
 * ServicePhoneHolder, both built on the item_service layout.
 */
package com.pelsaro.cyc.view.me.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.ServiceChatBean;
import com.pelsaro.cyc.view.me.bean.ServicePhoneBean;
import com.pelsaro.cyc.view.me.holder.ServiceChatHolder;
import com.pelsaro.cyc.view.me.holder.ServicePhoneHolder;

import java.util.List;

/**
 * The raw type lets one list hold both bean classes together.
 */
public class ServiceAdapter extends BaseAdapterRV {
    public ServiceAdapter(Context context, List listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV createViewHolder(Context context, ViewGroup parent, int viewType) {
        BaseHolderRV holderRV=null;
        switch(viewType){
            case 1:
                holderRV=new ServiceChatHolder(context,parent,this,viewType,R.layout.item_service);
                break;
            case 2:
                holderRV=new ServicePhoneHolder(context,parent,this,viewType,R.layout.item_service);
                break;
        }
        return holderRV;
    }

    @Override
    public int getItemViewType(int position) {
        // These instanceof checks must stay in step with the cases in createViewHolder. Any other
        // object falls back to the base class's view type.
        Object object = listData.get(position);
        if(object instanceof ServiceChatBean){
            return 1;
        }else if(object instanceof ServicePhoneBean){
            return 2;
        }else{
            return super.getItemViewType(position);
        }
    }
}
