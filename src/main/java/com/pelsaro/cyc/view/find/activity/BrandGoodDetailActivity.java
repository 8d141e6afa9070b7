/*
 * Shows one brand good's detail as a vertical list built from the presenter's reply. The list
 * holds a banner of images, the good record, a tab strip of detail pages, and the image rows of
 * the selected page. When the reply lists interest logs, those rows are added only after a
 * user-info lookup fills in each log's head image, or after the lookup fails. Collect and share
 * act on the loaded record, and a tab event swaps only the image rows for the chosen page.
 * dataBean stays null until loadBrandGoodDetail runs, and the click handlers check for that.
 */
package com.pelsaro.cyc.view.find.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetUserInfo;
import com.pelsaro.cyc.model.protocol.UserInfoListener;
import com.pelsaro.cyc.presenter.find.brandGoodDetail.presenter.BrandGoodDetailPresenterImpl;
import com.pelsaro.cyc.utils.GetUserInfoUtil;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.utils.ShareUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.adapter.BrandGoodsDetailAdapter;
import com.pelsaro.cyc.view.find.bean.BrandGoodDetailBannerBean;
import com.pelsaro.cyc.view.find.bean.BrandGoodDetailBean;
import com.pelsaro.cyc.view.find.bean.BrandGoodDetailTabBean;
import com.pelsaro.cyc.view.find.bean.InterestLogsListBean;
import com.pelsaro.cyc.view.find.bean.UserInfoBean;
import com.pelsaro.cyc.view.find.event.BrandGoodDetailTabEvent;
import com.pelsaro.cyc.view.find.view.BrandGoodDetailView;
import com.pelsaro.cyc.view.shop.bean.GoodAddConnectionBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrandGoodDetailActivity extends BaseActivity implements BrandGoodDetailView
{
    @Inject
    BrandGoodDetailPresenterImpl mBrandDetailPresenter;
    @BindView(R.id.recycler_view)
    RecyclerView            mRecyclerView;
    @BindView(R.id.tv_service)
    TextView                tvService;
    @BindView(R.id.iv_collect)
    ImageView               ivCollect;
    @BindView(R.id.tv_share)
    TextView                tvShare;
    /**
     * Good id read from the intent and sent with both the detail request and the collect request.
     */
    private String                 id;
    private BrandGoodsDetailAdapter mBrandGoodsDetailAdapter;
    /**
     * Rows in display order: the banner bean, the good record, the tab bean, then one String per
     * image. Because only image rows are Strings, the tab handler can find them by type.
     */
    List<Object> mDatas = new ArrayList<>();
    private NetUserInfo init;
    private ShareUtils       shareUtils;


    @Override
    public void loadData(boolean pullToRefresh)
    {
        loadGood(pullToRefresh);
    }


    private void loadGood(boolean pullToRefresh)
    {

        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("id", id);
        mBrandDetailPresenter.onLoadBrandGoodDetail(pullToRefresh, parames);
    }

    @Override
    protected int getContentView()
    {
        return R.layout.activity_cooperation_brand_good_detail;
    }

    @Override
    public void initInject()
    {
        mActivityComponent.inject(this);
        mPresenter = mBrandDetailPresenter;
    }

    @Override
    protected void initView()
    {
        setPagerTitle(" 示例业务平台");
        id = getIntent().getStringExtra("id");
        initRecyclerView();
        // NetUserInfo instance used later to look up the users named in the interest logs.
        init = NetUserInfo.getInstance().init(this);
        tvService.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // An empty or missing token sends the user to the login screen instead of the
                // service screen.
                if (TextUtils.isEmpty(SPUtils.getInstance(BrandGoodDetailActivity.this).getString("token")))
                {
                    IntentUtils.startLogin(BrandGoodDetailActivity.this);
                } else
                {
                    IntentUtils.startService(BrandGoodDetailActivity.this);
                }
            }
        });
        tvShare.setOnClickListener(this);
        shareUtils = new ShareUtils(this);
        ivCollect.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A collect request is sent only once details are loaded and the good is not
                // already marked collected, so a tap after a successful collect does nothing.
                if (dataBean != null && dataBean.getHaveCollected() != 1)
                {
                    // The progress shown here is hidden again in loadGoodAddConnectionBeanSuccess.
                    showProgress(false);
                    onLoadGoodCollect();
                }

            }
        });
    }


    private void onLoadGoodCollect()
    {

        String token = SPUtils.getInstance(this).getString ("token");
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", token);
        parames.put("goodsId", id);
        parames.put("type", 1);
        mBrandDetailPresenter.onAddCollection (false,parames);
    }

    private void initRecyclerView()
    {
        LinearLayoutManager  layoutManager  = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        mBrandGoodsDetailAdapter = new BrandGoodsDetailAdapter(this, mDatas);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mBrandGoodsDetailAdapter);
    }

    @Override
    public void loadGoodAddConnectionBeanSuccess(boolean pullToRefresh, GoodAddConnectionBean bean)
    {
        hideProgress();
        // Only a data value of 1 counts as success. Anything else, including a null reply, shows
        // the toast and leaves the icon unchanged.
        if (bean != null && bean.getData() == 1)
        {
            ivCollect.setImageResource(R.drawable.collect_2);
            // Marking the local record as collected stops the icon handler from sending further
            // collect requests.
            dataBean.setHaveCollected(1);
        } else
        {
            Toast.makeText(this, "收藏失败,已收藏过该商品!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void initEvent()
    {

    }

    @Override
    protected void onClick(View v, int id)
    {
        switch (id)
        {

            case R.id.tv_share:
                if (dataBean != null)
                {
                    BrandGoodDetailBean.DataBean.DetailBean detail = dataBean.getDetail();
                    // Shares the good's third-level category name, its id as a string, its
                    // thumbnail and its name, passing 2 as the last argument.
                    shareUtils.share(detail.getCategoryThirdName(), "" + detail.getId(), detail.getThumbnail(), detail.getName(), 2);
                }
                break;
        }
    }

    private BrandGoodDetailBean.DataBean dataBean;

    @Override
    public void loadBrandGoodDetail(boolean pullToRefresh, final BrandGoodDetailBean bean)
    {
        hideProgress();
        dataBean = bean.getData();
        //根据服务端数据 判断证是否收藏来显示不同收藏的图标
        if (dataBean.getHaveCollected() == 1)
        {
            ivCollect.setImageResource(R.drawable.collect_2);
        } else
        {
            ivCollect.setImageResource(R.drawable.collect_1);
        }
        // imgpath is split on ';' into banner images. For example, "a.jpg;b.jpg" gives two banner
        // entries.
        mDatas.add(new BrandGoodDetailBannerBean(Arrays.asList(bean.getData().getDetail().getImgpath().split(";"))));
        // With no interest logs there is nothing to look up, so the remaining rows are added at
        // once and the method returns.
        if (dataBean.getInterestLogsList() == null||dataBean.getInterestLogsList().size()==0)
        {
            mDatas.add(dataBean);
            // Marking the first detail page as selected makes it the active tab, which matches the
            // page 0 images added below. This step requires detailPage to have at least one entry.
            dataBean.getDetailPage().get(0).setSelect (true);
            mDatas.add(new BrandGoodDetailTabBean(dataBean.getDetailPage()));
            // Page images are comma separated. For example, "1.jpg,2.jpg,3.jpg" becomes three
            // String rows.
            List<String> images = Arrays.asList(bean.getData().getDetailPage().get(0).getImgs().split(","));
            mDatas.addAll(images);
            mBrandGoodsDetailAdapter.notifyDataSetChanged();
            return;
        }
        // Looks up the users behind the interest logs. The remaining rows are appended in
        // whichever callback runs, so until then the list holds only the banner.
        init.userInfo(GetUserInfoUtil.interestListUser(this, dataBean.getInterestLogsList()), new UserInfoListener()
        {
            @Override
            public void userInfoFailureListen(String error)
            {
                hideProgress();
                Global.showToast(error);
                // On failure the same rows are added, but the logs get no head images.
                mDatas.add(dataBean);
                dataBean.getDetailPage().get(0).setSelect (true);
                mDatas.add(new BrandGoodDetailTabBean(dataBean.getDetailPage()));
                List<String> images = Arrays.asList(bean.getData().getDetailPage().get(0).getImgs().split(","));
                mDatas.addAll(images);
                mBrandGoodsDetailAdapter.notifyDataSetChanged();
            }

            @Override
            public void userInfoSuccessListen(List<UserInfoBean.DataBean> urls)
            {
                // For each log, every returned user whose id matches the log's userId sets that
                // log's head portrait. A log with no match keeps its head value unchanged.
                for (int i = 0; i < dataBean.getInterestLogsList().size(); i++)
                {
                    InterestLogsListBean dataB = dataBean.getInterestLogsList().get(i);
                    int userId = dataB.getUserId();
                    for (int j = 0; j < urls.size(); j++)
                    {
                        UserInfoBean.DataBean dataBean1 = urls.get(j);
                        if (dataBean1.getId() == userId)
                        {
                            dataB.setUserHead(dataBean1.getHeadPortrait());
                        }
                    }
                }
                mDatas.add(dataBean);
                dataBean.getDetailPage().get(0).setSelect (true);
                mDatas.add(new BrandGoodDetailTabBean(dataBean.getDetailPage()));
                List<String> images = Arrays.asList(bean.getData().getDetailPage().get (0).getImgs().split (","));
                mDatas.addAll(images);
                mBrandGoodsDetailAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Delivered on the main thread, so the row list is only changed on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodDetailTabEventt(BrandGoodDetailTabEvent mGoodDetailTabEvent)
    {
        // The event's position indexes mDatas, so it must refer to the current list. Events whose
        // row is not the tab bean are ignored.
        Object o = mDatas.get(mGoodDetailTabEvent.getPosition());
        if (o instanceof BrandGoodDetailTabBean)
        {
            BrandGoodDetailTabBean detailTabBean = (BrandGoodDetailTabBean) o;
            List<BrandGoodDetailBean.DataBean.DetailPageBean> goodsDetailBean = detailTabBean.getGoodsDetailBean();

            for (int i = 0; i < goodsDetailBean.size(); i++)
            {
                BrandGoodDetailBean.DataBean.DetailPageBean detailBean = goodsDetailBean.get(i);
                // Only the pages whose sorts value equals the event's sort end up selected, and
                // all others are cleared.
                if (detailBean.getSorts() == mGoodDetailTabEvent.getSort())
                {
                    detailBean.setSelect (true);
                }else
                {
                    detailBean.setSelect (false);
                }
            }
            // Removing through the iterator avoids a ConcurrentModificationException. Every String
            // row, which means every image row, is dropped, while the banner, the record and the
            // tab stay.
            Iterator<Object> iterator = mDatas.iterator();
            while(iterator.hasNext())
            {
                Object next = iterator.next();
                if (next instanceof String)
                {
                    iterator.remove();
                }
            }
            // The new images come from the page at the list index equal to the sort value. For
            // example, sort 1 reads goodsDetailBean.get(1).
            List<String> imgs = Arrays.asList (detailTabBean.getGoodsDetailBean ().get (mGoodDetailTabEvent.getSort ()).getImgs ().split (","));
            mDatas.addAll (imgs);
            mBrandGoodsDetailAdapter.notifyDataSetChanged();
        }
    }
}
