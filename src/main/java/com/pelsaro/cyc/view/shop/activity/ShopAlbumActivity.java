/*
 * Shows one shop album, found by the "id" intent extra, as a vertical list of album modules with
 * pull-to-refresh and load-more through a SpringView. Each request goes through the presenter, and
 * loadShopAlbumDataSuccess handles the reply: it tints the header with the album's background
 * colour, sets the title from the album name and appends the modules to the list the adapter
 * shares. The mIsLoading flag keeps a second refresh or load-more from starting while one is
 * pending.
 */
package com.pelsaro.cyc.view.shop.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.shop.shopAlbumPage.presenter.impl.ShopAlbumPagePresenterImpl;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.shop.adapter.ShopAdapter;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;
import com.pelsaro.cyc.view.shop.view.ShopView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ShopAlbumActivity extends BaseActivity implements ShopView {

    @Inject
    ShopAlbumPagePresenterImpl mShopAlbumPagePresenter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    List<Object> mDatas = new ArrayList<>();
    @BindView(R.id.base_title_rl)
    RelativeLayout base_title_rl;
    private String id;
    private String title;
    private ShopAdapter mShopAdapter;
    private int into;
    @BindView(R.id.top_bg)
    ImageView top_bg;

    /**
     * Both gestures set mIsLoading before the request, and loadShopAlbumDataSuccess clears it, so
     * gestures made while a request is pending are dropped.
     */
    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {

        @Override
        public void onRefresh() {
            if (!mIsLoading) {
                mIsLoading = true;
                loadAlbum(true);
            }

        }

        @Override
        public void onLoadmore() {
            if (!mIsLoading) {
                mIsLoading = true;
                // Load-more passes false, so results are appended; the request holds only the
                // token and id, with no page value.
                loadAlbum(false);
            }
        }
    };

    @Override
    public void loadData(boolean pullToRefresh) {
        loadAlbum(pullToRefresh);
    }

    private void loadAlbum(boolean pullToRefresh) {
        String token = SPUtils.getInstance(this).getString("token");
        HashMap<String, Object> parmer = new HashMap<>();
        parmer.put("token", token);
        parmer.put("id", id);
        mShopAlbumPagePresenter.onLoadShopAlbum(pullToRefresh, parmer);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shop_album;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        mPresenter = mShopAlbumPagePresenter;
    }

    @Override
    protected void initView() {
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        // Read from the "into" extra; the value 101 makes both back paths open the main screen
        // before finishing.
        into = getIntent().getIntExtra("into", 0);
        initSpringView();
        initRecyclerView();
        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (into == 101) {
                    IntentUtils.startMain(ShopAlbumActivity.this);
                }
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (into == 101) {
            IntentUtils.startMain(this);
        }
        finish();
    }

    @Override
    protected void initEvent() {

    }

    private void initRecyclerView() {
        mShopAdapter = new ShopAdapter(this, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mShopAdapter);
    }

    private void initSpringView() {
        mSpringView.setEnable(true);
        //默认类型的header
        mSpringView.setHeader(new DefaultHeader(this));
        //设置事件
        mSpringView.setListener(mOnFreshListener);
    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    public void loadShopAlbumDataSuccess(boolean pullToRefresh, ShopAlbumBean bean) {
        hideProgress();
        showContentView();
        // A refresh clears the old modules; a load-more keeps them and appends.
        if (pullToRefresh) {
            mDatas.clear();
        }
        // Ends the header or footer animation whichever gesture began the load.
        mSpringView.onFinishFreshAndLoad();
        mIsLoading = false;
        if (!TextUtils.isEmpty(bean.getAlbumInfo().getBackgroundColor())) {
            try {
                // Builds a top-to-bottom gradient from the album colour to white, for example
                // "#ff6600" fading to "#ffffff"; Color.parseColor throws on a string it cannot
                // read, and the catch leaves the header unchanged.
                GradientDrawable aDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(bean.getAlbumInfo().getBackgroundColor()), Color.parseColor("#ffffff")});
                top_bg.setBackground(aDrawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setPagerTitle(bean.getAlbumInfo().getName());
        // The adapter holds this same list, so the notify call below is what shows the new
        // modules.
        mDatas.addAll(bean.getAlbumModuleList());
        mShopAdapter.notifyDataSetChanged();
    }
}
