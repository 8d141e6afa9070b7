/*
 * Shows one photo in a grid. On tap it opens DetailImgActivity at that photo and passes the whole
 * photo list. listData is the list given at construction and is used only for the click.
 */
package com.pelsaro.cyc.view.me.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.home.activity.DetailImgActivity;

import java.util.ArrayList;
import java.util.List;

public class DisplayPhotoHolder extends BaseHolderRV<String> {

    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.rl)
    RelativeLayout rl;
    private List<String> listData;

    public DisplayPhotoHolder(Context context, ViewGroup parent,
                              BaseAdapterRV<String> adapter, int type, int holderID, List<String> listData) {
        super(context, parent, adapter, type, holderID);
        this.listData = listData;
    }

    @Override
    public void onFindViews(View view) {
        ButterKnife.bind(this, view);
    }


    @Override
    protected void onRefreshView(String bean, int position) {
        ViewGroup.LayoutParams layoutParams = rl.getLayoutParams();
        // Each cell is a square one third of the screen width minus 30, so a screen width of 1080
        // gives (int)(360 - 30) = 330 on each side.
        layoutParams.width = (int) (Global.mScreenWidth / 3f - 30);
        layoutParams.height = (int) (Global.mScreenWidth / 3f - 30);
        rl.setLayoutParams(layoutParams);
        GlideUtils.loadImageIntoView(context, bean, mIvImg);

    }

    @Override
    protected void onItemClick(View v, int position, String bean) {
        Intent intent = new Intent(context, DetailImgActivity.class);
        // Copied into an ArrayList because the field is typed only as List, which is not
        // Serializable, while ArrayList matches putExtra's Serializable overload.
        ArrayList<String> list = new ArrayList<>();
        list.addAll(listData);
        intent.putExtra("data", list);
        // The clicked index, for the detail screen to start at.
        intent.putExtra("currentId", position);
        ((Activity) context).startActivity(intent);
    }
}
