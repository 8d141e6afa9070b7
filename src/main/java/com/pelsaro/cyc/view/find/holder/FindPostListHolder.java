/*
 * Fills the shared section frame with post rows. items hands over the bean's list, showItem draws
 * the image and text, openItem opens the post by id and onMore opens the circle list. onMore casts
 * context to Activity, so the holder must be built with an Activity context, or the tap throws
 * ClassCastException.
 */
package com.pelsaro.cyc.view.find.holder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.find.bean.FindDateBean;
import com.pelsaro.cyc.view.find.bean.FindPostListBean;

import java.util.List;

/**
 * Section of the latest circle posts, each with its first image, if any, and its text; a tap opens
 * the post, "more" opens the circles.
 */
public class FindPostListHolder extends FindSectionHolder<FindPostListBean, FindDateBean.DataBean.PostListBean> {

    public FindPostListHolder(Context context, ViewGroup parent, BaseAdapterRV<FindPostListBean> baseAdapterRV, int itemViewType, int layoutId) {
        super(context, parent, baseAdapterRV, itemViewType, layoutId);
    }

    @Override
    protected List<FindDateBean.DataBean.PostListBean> items(FindPostListBean listData) {
        return listData.getData();
    }

    @Override
    protected void showItem(FindDateBean.DataBean.PostListBean bean, ItemHolder row) {
        // An empty or null images string hides the image view; the view is recycled and could
        // still hold another post's picture.
        if (TextUtils.isEmpty(bean.getImages())) {
            row.ivImg.setVisibility(View.GONE);
        } else {
            row.ivImg.setVisibility(View.VISIBLE);
            // images is a comma-separated list, and only its first entry is loaded: "a.jpg,b.jpg"
            // loads a.jpg.
            GlideUtils.loadImageIntoView(context, bean.getImages().split(",")[0], row.ivImg);
        }
        row.tvTitle.setText(bean.getDetail());
        // Cleared so that a recycled row keeps no earlier content.
        row.tvContent.setText("");
    }

    @Override
    protected void openItem(FindDateBean.DataBean.PostListBean bean) {
        IntentUtils.startPostDetail(context, bean.getId() + "");
    }

    @Override
    protected void onMore() {
        IntentUtils.startCircleList((Activity) context);
    }
}
