/*
 * Renders the sign-in header. It pushes the top block down by the status bar height, shows the
 * streak count with a matching step image, and sets the button text from today's sign-in flag.
 * Tapping the button posts a SignInEvent only when today's sign-in has not happened yet. The
 * sign-in itself is left to an EventBus subscriber.
 */
package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.SignDataBean;
import com.pelsaro.cyc.view.find.event.SignInEvent;

import org.greenrobot.eventbus.EventBus;

public class SignHeaderHolder extends BaseHolderRV<SignDataBean> {
    @BindView(R.id.tv_sign_count)
    TextView tvSignCount;
    @BindView(R.id.sign_in)
    TextView signIn;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    public SignHeaderHolder(Context context, ViewGroup parent, BaseAdapterRV<SignDataBean> baseAdapter, int itemType, int layoutId) {
        super(context, parent, baseAdapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onRefreshView(final SignDataBean bean, int position) {
        // 66 px is the fallback when neither status bar lookup returns a positive height. The
        // resource-based value wins over the other query, and the result is added to 54 dp for
        // llTop's top margin.
        int barHight = 66;
        if (Global.getResStatusBarHeight(context) > 0) {
            barHight = Global.getResStatusBarHeight(context);
        } else if (Global.getStatusBarHeight(context) > 0) {
            barHight = Global.getStatusBarHeight(context);
        }
        Global.setMargins(llTop, Global.dp2px(10), Global.dp2px(54) + barHight, Global.dp2px(10), Global.dp2px(55));
        // Concatenation keeps setText from treating the int count as a string resource id.
        tvSignCount.setText(bean.getData().getSignInCount() + "");
        // The streak maps onto seven images. Zero or below shows sign_0, 7 or more shows sign_7,
        // and 1 to 6 pick sign_1 to sign_6; a 10-day streak shows sign_7.
        if (bean.getData().getSignInCount() <= 0) {
            ivSign.setImageResource(R.drawable.sign_0);
        } else if (bean.getData().getSignInCount() >= 7) {
            ivSign.setImageResource(R.drawable.sign_7);
        } else
            switch (bean.getData().getSignInCount()) {
                case 1:
                    ivSign.setImageResource(R.drawable.sign_1);
                    break;
                case 2:
                    ivSign.setImageResource(R.drawable.sign_2);
                    break;
                case 3:
                    ivSign.setImageResource(R.drawable.sign_3);
                    break;
                case 4:
                    ivSign.setImageResource(R.drawable.sign_4);
                    break;
                case 5:
                    ivSign.setImageResource(R.drawable.sign_5);
                    break;
                case 6:
                    ivSign.setImageResource(R.drawable.sign_6);
                    break;
            }
        // 已签到 means "signed in"; 点击签到 means "tap to sign in".
        if (bean.getData().isIsTodaySignIn()) {
            signIn.setText("已签到");
        } else {
            signIn.setText("点击签到");
        }
        signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read at tap time from the bound bean; once data with today's sign-in
                // recorded is bound, taps post nothing.
                if (!bean.getData().isIsTodaySignIn())
                    EventBus.getDefault().post(new SignInEvent());
            }
        });
    }
}
