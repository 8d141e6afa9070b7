/*
 * Binds one order-item review row: a product image, a five-star grade with a text label, an
 * editable review text and a horizontal strip of attached images. One click listener,
 * mOnClickListener, drives both the stars and the photo button, and onRefreshView also calls it
 * directly to paint the stored grade. Star taps and text edits write back into the holder's bean
 * through setGoods_grade and setContent. The photo button reaches the rest of the screen only
 * through a posted TakePhotoEvent, and the image strip is fed from the mImg list. onFindViews must
 * run before onRefreshView so the bound views exist.
 */
package com.pelsaro.cyc.view.me.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.adapter.CommendImgAdapter;
import com.pelsaro.cyc.view.me.bean.OrderCommendBean;
import com.pelsaro.cyc.view.me.event.OrderCommentImgBean;
import com.pelsaro.cyc.view.me.event.TakePhotoEvent;
import com.pelsaro.cyc.widget.OnScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommendHolder extends BaseHolderRV<OrderCommendBean> {
    @BindView(R.id.iv_user_portrait)
    ImageView mIvUserPortrait;
    @BindView(R.id.iv_start_01)
    ImageView mIvStart01;
    @BindView(R.id.iv_start_02)
    ImageView mIvStart02;
    @BindView(R.id.iv_start_03)
    ImageView mIvStart03;
    @BindView(R.id.iv_start_04)
    ImageView mIvStart04;
    @BindView(R.id.iv_start_05)
    ImageView mIvStart05;
    @BindView(R.id.tv_comment_result)
    TextView mTvCommentResult;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.iv_photo)
    ImageView mIvPhoto;
    @BindView(R.id.recycler_view)
    OnScrollRecyclerView mRecyclerView;
    @BindView(R.id.content_view)
    LinearLayout mContentView;

    /**
     * Created on the first bind only and kept for the holder's life; later binds reuse it.
     */
    private CommendImgAdapter mCommendImgAdapter;
    /**
     * Image entries for the current item. addAllImg clears and refills this same list object on
     * every bind rather than replacing it, and this is the object handed to the adapter when it is
     * created.
     */
    private List<OrderCommentImgBean> mImg = new ArrayList<>();

    public CommendHolder(Context context, ViewGroup parent,
                         BaseAdapterRV<OrderCommendBean> adapter, int type, int holderID) {
        super(context, parent, adapter, type, holderID);
    }

    @Override
    public void onFindViews(View view) {
        ButterKnife.bind(this, view);
    }


    @Override
    protected void onRefreshView(OrderCommendBean bean, int position) {
        // The stars and label show the grade the bean holds, as a tap on that star would.
        GlideUtils.loadImageIntoView(context, bean.getGoods_img(), mIvUserPortrait);
        // Expects a grade from 1 to 5, because index grade - 1 picks the star: grade 3 picks
        // mIvStart03, so stars one to three are selected and the label is set. The call is made
        // directly, so no view click is needed, and it runs before the stars get their listeners.
        mOnClickListener.onClick(new ImageView[]{mIvStart01, mIvStart02, mIvStart03, mIvStart04, mIvStart05}[bean.getGoods_grade() - 1]);

        mIvStart01.setOnClickListener(mOnClickListener);
        mIvStart02.setOnClickListener(mOnClickListener);
        mIvStart03.setOnClickListener(mOnClickListener);
        mIvStart04.setOnClickListener(mOnClickListener);
        mIvStart05.setOnClickListener(mOnClickListener);
        // The watcher is detached around setText because setText fires afterTextChanged. Without
        // this, loading the stored text would itself be recorded as an edit and saved again as a
        // trimmed copy through setContent.
        mEtContent.removeTextChangedListener(mTextWatcher);
        mEtContent.setText(bean.getContent());
        mEtContent.addTextChangedListener(mTextWatcher);
        mIvPhoto.setOnClickListener(mOnClickListener);

        addAllImg(bean.getImg());
        // On the first bind the adapter and a horizontal LinearLayoutManager are attached; on
        // later binds only notifyDataSetChanged runs, because addAllImg has already refilled mImg.
        if (mCommendImgAdapter == null) {
            mCommendImgAdapter = new CommendImgAdapter(context, mImg);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(mCommendImgAdapter);
        } else {
            mCommendImgAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Keeps the review text in the bean: after each edit the trimmed text is stored, so "  good  "
     * is saved as "good". Only afterTextChanged acts; the other two callbacks are empty.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            bean.setContent(s.toString().trim());
        }
    };


    /**
     * Rebuilds mImg from the given paths and tags each entry with this holder's position, so an
     * image can be traced back to its review row. An empty list leaves mImg empty.
     */
    private void addAllImg(List<String> img) {
        mImg.clear();
        for (int i = 0; i < img.size(); i ++) {
            OrderCommentImgBean bean = new OrderCommentImgBean(position,img.get(i));
            mImg.add(bean);
        }
    }

    /**
     * Shared by the five stars and the photo button and dispatched by view id. Tapping star n
     * selects stars 1 through n, clears the rest, stores grade n and shows its label, from "very
     * poor" at 1 to "very satisfied" at 5. Ids not listed do nothing.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_start_01:
                    mTvCommentResult.setText("非常差");
                    bean.setGoods_grade(1);
                    mIvStart01.setSelected(true);
                    mIvStart02.setSelected(false);
                    mIvStart03.setSelected(false);
                    mIvStart04.setSelected(false);
                    mIvStart05.setSelected(false);
                    break;
                case R.id.iv_start_02:
                    mTvCommentResult.setText("差");
                    bean.setGoods_grade(2);
                    mIvStart01.setSelected(true);
                    mIvStart02.setSelected(true);
                    mIvStart03.setSelected(false);
                    mIvStart04.setSelected(false);
                    mIvStart05.setSelected(false);
                    break;
                case R.id.iv_start_03:
                    mTvCommentResult.setText("一般");
                    bean.setGoods_grade(3);
                    mIvStart01.setSelected(true);
                    mIvStart02.setSelected(true);
                    mIvStart03.setSelected(true);
                    mIvStart04.setSelected(false);
                    mIvStart05.setSelected(false);
                    break;
                case R.id.iv_start_04:
                    mTvCommentResult.setText("满意");
                    bean.setGoods_grade(4);
                    mIvStart01.setSelected(true);
                    mIvStart02.setSelected(true);
                    mIvStart03.setSelected(true);
                    mIvStart04.setSelected(true);
                    mIvStart05.setSelected(false);
                    break;
                case R.id.iv_start_05:
                    onFifStart();
                    break;
                case R.id.iv_photo:
                    // Only the row position is sent; a subscriber has to map it back to the item.
                    EventBus.getDefault().post(new TakePhotoEvent(position));
                    break;
            }
        }
    };

    /**
     * The grade-5 branch: label "very satisfied", grade 5, and all five stars selected.
     */
    private void onFifStart() {
        mTvCommentResult.setText("非常满意");
        bean.setGoods_grade(5);
        mIvStart01.setSelected(true);
        mIvStart02.setSelected(true);
        mIvStart03.setSelected(true);
        mIvStart04.setSelected(true);
        mIvStart05.setSelected(true);
    }
}
