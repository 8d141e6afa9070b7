/*
 * Drives the home screen, which has a top banner, a sectioned index list and a two-column goods
 * grid that grows page by page. loadData asks the injected presenter for the index data and the
 * system config. When the index arrives, loadIndexDataSuccess fills the banner and the index list,
 * and only then requests the first goods page. The PageNum and NowPage fields and the inherited
 * mIsLoading flag are shared by the refresh/load-more listener and the success and error
 * callbacks. Banner taps route by link type to other screens, and a CityPartnerEvent from the
 * event bus triggers a profile fetch that decides between a partner prompt and the partner area.
 */
package com.pelsaro.cyc.view.home.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.base.adapter.BaseQuickAdapter;
import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.presenter.home.homePager.presenter.HomePagerPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.LogUtil;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseFragment;
import com.pelsaro.cyc.view.dialog.SelfDialog;
import com.pelsaro.cyc.view.find.bean.BrandListBean;
import com.pelsaro.cyc.view.find.bean.ServiceBean;
import com.pelsaro.cyc.view.home.activity.CityPartnerPrefectureActivity;
import com.pelsaro.cyc.view.home.adapter.IndexAdapter;
import com.pelsaro.cyc.view.home.adapter.OrderListAdapter;
import com.pelsaro.cyc.view.home.adapter.TopImageScrollView;
import com.pelsaro.cyc.view.home.bean.HomePagerBean;
import com.pelsaro.cyc.view.home.bean.IndexGoodsBean;
import com.pelsaro.cyc.view.home.bean.IndexMultiBean;
import com.pelsaro.cyc.view.home.bean.IndexPageBean;
import com.pelsaro.cyc.view.home.event.CityPartnerEvent;
import com.pelsaro.cyc.view.home.view.HomePagerView;
import com.pelsaro.cyc.view.me.bean.MeMsgBean;
import com.pelsaro.cyc.widget.HomeScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements HomePagerView {
    @Inject
    HomePagerPresenterImpl mHomePagerPresenter;
    @BindView(R.id.convenientBanner)
    ConvenientBanner<IndexPageBean.DataBean.TOPBean> convenientBanner;
    @BindView(R.id.recycle_index)
    RecyclerView recycle_index;
    @BindView(R.id.recycle_order)
    RecyclerView recycle_order;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.search_black)
    LinearLayout search_black;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.bottom_line)
    TextView bottom_line;
    @BindView(R.id.kefu)
    ImageView kefu;
    @BindView(R.id.home_scroll)
    HomeScrollView home_scroll;
    /**
     * Kept so the banner click listener can look up the tapped entry by position in the latest
     * response.
     */
    IndexPageBean indexPageBean;
    /**
     * Backing list of IndexAdapter. It is cleared and refilled in place on each index load, so the
     * adapter, which received this same list, sees the new entries.
     */
    List<IndexMultiBean> indexMultiBean;
    IndexAdapter IndexAdapter;
    OrderListAdapter orderListAdapter;
    /**
     * Backing list of orderListAdapter. A refresh clears it and each page is appended, and the
     * item-click listener reads ids from it by adapter position.
     */
    List<IndexGoodsBean.DataBean> shopSearchBeans;
    /**
     * PageNum is the goods page being requested and NowPage the last page that came back with
     * items. Example: with NowPage 2, a load-more asks for page 3. If page 3 is empty or fails,
     * PageNum drops back to 2 and the next load-more asks for page 3 again. If page 3 has items,
     * NowPage becomes 3.
     */
    int PageNum;
    int NowPage;
    /**
     * Built once in initView and shown only while brandList waits for its network reply.
     */
    private ProgressDialog dialog;

    @Override
    public void loadData(boolean pullToRefresh) {
        loadAlbumData(pullToRefresh);
        loadSysConfigData(pullToRefresh);
    }
    private void loadSysConfigData(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(getContext()).getString("token"));
        mHomePagerPresenter.onRequestSysConfig(pullToRefresh, parames);
    }

    private void loadAlbumData(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(getContext()).getString("token"));
        mHomePagerPresenter.onLoadIndexPagerData(pullToRefresh, parames);
    }

    /**
     * The page sent is the PageNum field, so callers move PageNum before calling. The result
     * arrives in loadOrderDataSuccess, or in showErrorMsg on failure.
     */
    private void loadOrder(boolean pullToRefresh, int Page) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("page", PageNum);
        parames.put("token", SPUtils.getInstance(getContext()).getString("token"));
        mHomePagerPresenter.onLoadOrder(pullToRefresh, parames);
    }

    @Override
    protected void initInject() {
        // The presenter field stays null until injection, so the assignment to the base class's
        // mPresenter has to come after inject.
        mFragmentComponent.inject(this);
        mPresenter = mHomePagerPresenter;
    }

    @Override
    protected void initView(View view) {
        // Both counters start at 1, so the first goods request, made after the index loads, asks
        // for page 1.
        PageNum = 1;
        NowPage = 1;
        //顶部布局下移状态栏高度，处理沉浸式
        int barHight = 66;
        if (Global.getResStatusBarHeight(getContext()) > 0) {
            barHight = Global.getResStatusBarHeight(getContext());
        } else {
            if (Global.getStatusBarHeight(getContext()) > 0) {
                barHight = Global.getStatusBarHeight(getContext());
            }
        }
        Global.setMargins(rl_top, 0, barHight, 0, 0);
        initRecyclerView();//实例化RecyclerView
        initSpringView();
        initScroll();
        // A touch outside the spinner does not close it; brandList's callbacks dismiss it.
        dialog = new ProgressDialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("正在加载....");
    }

    private void initScroll() {
        rl_search.setOnClickListener(view -> IntentUtils.startGoodsSearch(getActivity()));
        // With no saved token, the customer service button leads to login (passing 1 to
        // startLogin) instead of the service screen.
        kefu.setOnClickListener(view -> {
            if (TextUtils.isEmpty(SPUtils.getInstance(getActivity()).getString("token"))) {
                IntentUtils.startLogin(getActivity(), 1);
            } else {
                IntentUtils.startService(getActivity());
            }
        });
    }

    //实例化RecyclerView
    private void initRecyclerView() {
        indexMultiBean = new ArrayList<>();
        shopSearchBeans = new ArrayList<>();
        // Each adapter gets the same list object held in the field, so later clear and addAll
        // calls on the field change what the adapter shows without creating new adapters.
        IndexAdapter = new IndexAdapter(indexMultiBean, getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycle_index.setLayoutManager(layoutManager);
        // Nested scrolling is off on both lists and the grid manager refuses vertical scrolling.
        // The lists therefore lay out at full height, and the enclosing scroll view and SpringView
        // handle scrolling and the pull gestures.
        recycle_index.setNestedScrollingEnabled(false);
        recycle_index.setAdapter(IndexAdapter);

        orderListAdapter = new OrderListAdapter(shopSearchBeans);
        //两列显示
        GridLayoutManager manager = new GridLayoutManager(mContext, 2) {
            //禁止GridRecyclerView滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycle_order.setLayoutManager(manager);
        recycle_order.setNestedScrollingEnabled(false);
        recycle_order.setAdapter(orderListAdapter);

        orderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes shopSearchBeans directly, which matches the adapter because
                // the adapter was built on that same list.
                IntentUtils.startGoodDetail(getActivity(), shopSearchBeans.get(position).getId() + "");
            }
        });
    }

    private void initSpringView() {
        // Refresh and load-more gestures are handled by mOnFreshListener, defined below.
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(mContext));
        mSpringView.setFooter(new DefaultFooter(mContext));
        mSpringView.setListener(mOnFreshListener);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_index;
    }


    @Override
    public void loadHomePagerData(boolean pullToRefresh, HomePagerBean bean) {

    }

    @Override
    public void loadIndexDataSuccess(boolean pullToRefresh, IndexPageBean bean) {
        // The index list is rebuilt from scratch, so a refresh does not duplicate sections.
        mSpringView.setVisibility(View.VISIBLE);
        indexMultiBean.clear();
        indexPageBean = bean;
        // Three section entries of types 4, 2 and 3 are added in that order, each wrapping the
        // same response data; IndexAdapter decides what each type renders.
        indexMultiBean.add(new IndexMultiBean(4, indexPageBean.getData()));
        indexMultiBean.add(new IndexMultiBean(2, indexPageBean.getData()));
        indexMultiBean.add(new IndexMultiBean(3, indexPageBean.getData()));
        IndexAdapter.notifyLoadMoreToLoading();

        // Banner pages come from the TOP list of the response, each bound through
        // TopImageScrollView. The two drawables are the unselected and selected page dots.
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new TopImageScrollView(itemView, mContext);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_index_top_pic;
            }
        }, indexPageBean.getData().getTOP())
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
        // Turning starts only if it is not already running, so repeated loads do not start it
        // twice.
        if (!convenientBanner.isTurning())
            convenientBanner.startTurning();

        // A tap does nothing when the entry has no params. Otherwise, a logged-in user is routed
        // by typeFilter and anyone else is sent to login.
        convenientBanner.setOnItemClickListener(position -> {
            IndexPageBean.DataBean.TOPBean topBean = indexPageBean.getData().getTOP().get(position);
            if (!TextUtils.isEmpty(topBean.getParams())) {
                boolean isLogin = !TextUtils.isEmpty(SPUtils.getInstance(getActivity()).getString("token"));
                if (isLogin) {
                    typeFilter(topBean);
                } else {
                    IntentUtils.startLogin(getActivity());
                }
            }

        });
        // Goods are requested here with the same refresh flag. A pull-to-refresh therefore also
        // clears and reloads goods from PageNum, which onRefresh set to 1.
        loadOrder(pullToRefresh, PageNum);
    }

    private void typeFilter(IndexPageBean.DataBean.TOPBean bean) {
        // A link type outside 1 to 8 matches no case, so the tap does nothing. Types 2 to 8 pass
        // params straight to the target screen.
        switch (bean.getLinkType()) {//1:链接 2:正文 3 相册 4：商品 5：活动 6：动态(宝贝晒单) 7：供求 8：Brand
            case 1:
                if (!TextUtils.isEmpty(bean.getParams())) {
                    if (!TextUtils.isEmpty(SPUtils.getInstance(mContext).getString("token"))) {
                        String url;
                        // Only the API server's pages get the token, joined with "?" or "&"
                        // depending on whether the link already has a query, e.g. "a/b" gives
                        // "a/b?token=T" and "a/b?x=1" gives "a/b?x=1&token=T".
                        if (!NetworkUtils.isServerUrl(bean.getParams())) {
                            url = bean.getParams();
                        } else if (!bean.getParams().contains("?")) {
                            url = bean.getParams() + "?token=" + SPUtils.getInstance(mContext).getString("token");
                        } else {
                            url = bean.getParams() + "&token=" + SPUtils.getInstance(mContext).getString("token");
                        }
                        IntentUtils.startShopWeb(mContext, url, bean.getTitle(), bean.getWxPageUrl(), bean.getImg());
                    } else {
                        IntentUtils.startLogin(mContext);
                    }
                }
                break;
            case 2:
                IntentUtils.startNewsDetail(mContext, bean.getParams());
                break;
            case 3:
                IntentUtils.startAlbum(mContext, bean.getParams(), bean.getTitle());
                break;
            case 4://商品ID
                IntentUtils.startGoodDetail(mContext, bean.getParams());
                break;
            case 5://活动
                IntentUtils.startActivityDetail(mContext, bean.getParams());
                break;
            case 6://动态 显示宝贝详情
                IntentUtils.startPostDetail(mContext, bean.getParams());
                break;
            case 7://供求
                IntentUtils.startSupplyDemandDetail(mContext, bean.getParams());
                break;
            case 8://品牌
                // Brand links need one more request, because the brand detail screen is opened
                // with a list entry rather than with the id in params.
                brandList(bean);
                break;
        }
    }

    private void brandList(IndexPageBean.DataBean.TOPBean bean) {
        // The dialog is shown only if it is not already showing; each tap still sends its own
        // request.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(mContext).getString("token"));
        parames.put("brandId", bean.getParams());
        // The entry's params are sent as brandId, along with the token.
        NetworkUtils.getInstance(Global.getContext()).executePostAll("mallcenter/getBrandList.json", parames, new ResponseCallBack<BrandListBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Both the error and success callbacks dismiss the spinner first, so it closes
                // once a reply or an error is delivered.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BrandListBean response) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Only the first brand in the reply is opened; an empty list shows an error toast
                // instead.
                if (response.getData().size() > 0) {
                    IntentUtils.startBrandDetail(mContext, response.getData().get(0));
                } else {
                    Toast.makeText(mContext, "数据请求出错", Toast.LENGTH_SHORT).show();
                }


            }
        });
    }

    @Override
    public void loadOrderDataSuccess(boolean pullToRefresh, IndexGoodsBean bean) {
        // A load-more (flag false) restores the content view. A refresh instead clears the list,
        // so the first page replaces the old items.
        hideProgress();
        if (!pullToRefresh)
            showContentView();
        else
            shopSearchBeans.clear();

        // Clearing mIsLoading and ending the SpringView animation lets the next refresh or
        // load-more gesture through.
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();

        shopSearchBeans.addAll(bean.getData());
        // An empty total list means there is nothing to show, so the empty view appears. An empty
        // page on a non-empty list only means the end was reached: a toast shows and PageNum rolls
        // back, e.g. NowPage 4 and an empty page 5 give PageNum 4 again.
        if (shopSearchBeans.size() <= 0) {
            orderListAdapter.notifyDataSetChanged();
            showDataEmptry();
        } else {
            if (bean.getData().size() <= 0) {
                Global.showToast("没有更多数据");
                PageNum = NowPage;
            } else {
                NowPage = PageNum;
                // Load-more calls notifyLoadMoreToLoading after appending, while refresh calls
                // notifyDataSetChanged because the list was cleared and refilled.
                if (!pullToRefresh) {
                    orderListAdapter.notifyLoadMoreToLoading();//添加数据
                } else {
                    orderListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onRequestSysConfig(boolean pullToRefresh, ServiceBean bean) {
        LogUtil.cycLog().d("onRequestSysConfig     ServiceBean =" + bean);
        // The config is only logged and handed to Global here; nothing else in this class reads
        // it.
        Global.setSysConfigBean(bean);
    }

    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        //表示刷新结束
        mSpringView.onFinishFreshAndLoad();
        // Rolling PageNum back to the last page that had items means a failed load-more retries
        // the same page next time. Clearing mIsLoading reopens the gestures.
        PageNum = NowPage;
        mIsLoading = false;
    }

    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // mIsLoading blocks a second gesture while a request chain is still running;
            // loadOrderDataSuccess or showErrorMsg clears it.
            if (!mIsLoading) {
                mIsLoading = true;
                // Refresh starts from the index rather than the goods, because
                // loadIndexDataSuccess then reloads goods page 1 with the refresh flag set.
                PageNum = 1;
                loadAlbumData(true);
            }
        }

        @Override
        public void onLoadmore() {
            if (!mIsLoading) {
                mIsLoading = true;
                // PageNum is advanced before the call because loadOrder sends the field; success
                // or failure may roll it back.
                PageNum++;
                loadOrder(false, PageNum);
            }
        }
    };

    @Override
    public void onStop() {
        super.onStop();
        if (convenientBanner != null) {
            //停止自动翻页
            convenientBanner.stopTurning();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onStop; paging restarts only if it is not already running.
        if (convenientBanner != null && !convenientBanner.isTurning()) {
            convenientBanner.startTurning();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keep the subscriber below active
        // for the fragment's whole lifetime, including while it is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCirclePostLikeEvent(CityPartnerEvent mCityPartnerEvent) {
        // Shows progress and fetches the user's profile; the answer arrives in
        // loadMyMessageSuccess.
        showProgress(false);
        getMyMsg();
    }

    private void getMyMsg() {
        String token = SPUtils.getInstance(getContext()).getString("token");
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", token);
        mHomePagerPresenter.onLoadMyUserMsgData(false, params);
    }

    @Override
    public void loadMyMessageSuccess(boolean pullToRefresh, MeMsgBean bean) {
        // Progress is hidden first, so it closes even when bean is null and nothing else happens.
        hideProgress();
        if (bean != null) {
            // When getIsVip returns 1, a dialog offers to apply: confirm opens the VIP application
            // and cancel closes the dialog. Any other value opens the partner area directly.
            if (bean.getData().getMyMessage().getIsVip() == 1) {
                SelfDialog selfDialog = new SelfDialog(getContext());
                selfDialog.setTitle("是否成为合伙人？");
                selfDialog.setMessage("本页面需要成为合伙人后才能显示完整数据");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        IntentUtils.startVipApply(getActivity());
                    }
                });
                selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        selfDialog.dismiss();
                    }
                });
                selfDialog.show();
            } else {
                IntentUtils.startActivity(mContext, CityPartnerPrefectureActivity.getIntent(mContext));
            }
        }
    }
}
