/*
 * Search header row: the bean is ignored, and binding only attaches a click listener to the search
 * icon. The listener reads the text box at tap time. It shows a toast if the box is empty, and
 * otherwise posts a FollowSearchEvent with the text on the default EventBus.
 */
package com.pelsaro.cyc.view.chat.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.event.FollowSearchEvent;

import org.greenrobot.eventbus.EventBus;

public class ChatAddTopHolder extends BaseHolderRV {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;


    public ChatAddTopHolder(Context context, ViewGroup parent, BaseAdapterRV adapter, int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(Object bean, int position) {
        ivSearch.setOnClickListener((view) -> {
            // TextUtils.isEmpty rejects only zero-length text, so a keyword made only of spaces is
            // still posted as typed.
            if (TextUtils.isEmpty(etSearch.getText().toString())) {
                Global.showToast("关键字不能为空！");
            } else {
                EventBus.getDefault().post(new FollowSearchEvent(etSearch.getText().toString()));
            }
        });
    }
}
