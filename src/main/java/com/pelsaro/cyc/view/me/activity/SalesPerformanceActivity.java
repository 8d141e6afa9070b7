/*
 * Shows sales performance totals and a paged order list loaded from
 * infoRecordOrder/getOrderList.json, filtered by tab type, brand store, city, partner and a month,
 * month range or year. initView sets up pull-to-refresh and the date picker, requests the first
 * page, and loads the brand, city and partner lists that feed the CityPicker dialogs. Each filter
 * change stores its value in a field, sets PageNum and NowPage to 1 and calls getData with refresh
 * set, so every request carries all current filters. PageNum is the page being requested and
 * NowPage the last page that returned rows; a failure or an empty load-more page rolls PageNum
 * back to NowPage.
 */
package com.pelsaro.cyc.view.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.utils.barUtil.StatusAppBarUtil;
import com.pelsaro.cyc.utils.chatUtil.ScreenUtil;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.adapter.SalesPerformanceAdapter;
import com.pelsaro.cyc.view.me.bean.BranchInitialListBean;
import com.pelsaro.cyc.view.me.bean.PartnerListBean;
import com.pelsaro.cyc.view.me.bean.SalsePerformanceBean;
import com.pelsaro.cyc.view.me.bean.ServiceCityBean;
import com.pelsaro.cyc.view.me.event.CityLoadSuccessEvent;
import com.pelsaro.cyc.widget.RecycleViewDivider;
import com.pelsaro.cyc.widget.cityselect.CityPicker;
import com.pelsaro.cyc.widget.cityselect.adapter.OnPickListener;
import com.pelsaro.cyc.widget.cityselect.model.City;
import com.pelsaro.cyc.widget.cityselect.model.CityPickerConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 销售业绩页面
 */
public class SalesPerformanceActivity extends BaseActivity {

    /**
     * Header bar that initView pushes down by the status bar height, because the activity is
     * switched to full-screen mode and would otherwise draw under the status bar.
     */
    @BindView(R.id.top_rl)
    RelativeLayout top_rl;

    @BindView(R.id.select_tv)
    TextView select_tv;

    @BindView(R.id.search_tv)
    TextView search_tv;

    @BindView(R.id.sales_tv)
    TextView sales_tv;

    /**
     * Set to the response's amount on every successful list request; total_price shows the same
     * value with a label.
     */
    @BindView(R.id.sales_price)
    TextView sales_price;

    /**
     * Combined partner and order counts, rewritten on each successful list response together with
     * city_tv and success_tv.
     */
    @BindView(R.id.title_bottom_tv)
    TextView title_bottom_tv;

    /**
     * Label for the date filter, written only by the time picker's select callback once a request
     * is about to be sent.
     */
    @BindView(R.id.date_tv)
    TextView date_tv;

    @BindView(R.id.total_price)
    TextView total_price;

    @BindView(R.id.city_tv)
    TextView city_tv;

    @BindView(R.id.success_tv)
    TextView success_tv;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.date_rl)
    RelativeLayout date_rl;

    /**
     * Tab that selects type "0"; it and rl_qixia swap the yj_2 and yj_4 backgrounds to mark which
     * one is active.
     */
    @BindView(R.id.person_rl)
    RelativeLayout person_rl;

    @BindView(R.id.rl_qixia)
    RelativeLayout rl_qixia;

    @BindView(R.id.rl_select)
    RelativeLayout rl_select;

    /**
     * Opens the city picker and shows the chosen city name.
     */
    @BindView(R.id.tv_distance)
    TextView tv_distance;

    /**
     * Partner filter trigger, visible only while the "1" tab is active.
     */
    @BindView(R.id.partner_tv)
    TextView partner_tv;

    @BindView(R.id.spring_view)
    SpringView mSpringView;

    /**
     * Shown in place of the list when a refresh request returns no rows.
     */
    @BindView(R.id.emptry_view)
    LinearLayout emptry_view;

    SalesPerformanceAdapter adapter;
    /**
     * Shared by reference with the adapter; getData clears it on refresh, appends on load-more and
     * then notifies the adapter.
     */
    List<SalsePerformanceBean.DataBean.ListBean> mData;

    /**
     * Tab type sent as the "type" request parameter and as the "type" extra for
     * SearchSalesActivity; this class only assigns "0" and "1".
     */
    String SelectCity;
    /**
     * Option lists for the three pickers, filled by getBranch, getCityData and getPartnerData;
     * they are only appended to, so each stays empty until its request succeeds.
     */
    ArrayList<City> BranchData;
    ArrayList<City> CityData;
    ArrayList<City> PartnerData;
    /**
     * Page number of the request in flight; load-more increments it before the request is sent.
     */
    int PageNum;
    /**
     * Last page that returned rows; used to restore PageNum after a failed or empty load-more.
     */
    int NowPage;

    @Override
    public void initInject() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_salse_performance;
    }

    @Override
    protected void initView() {
        // Set before getData runs so the first request already carries a type.
        SelectCity="0";
        initSpringView();
        // Builds pvYYMMTime here, so it exists before date_rl's click listener can call show().
        setYYMMDataSelect();
        BranchData=new ArrayList<>();
        CityData=new ArrayList<>();
        PartnerData=new ArrayList<>();
        StatusAppBarUtil.setNoStatusBarFullMode(this);
        // Fallback height used only when neither Global helper reports a positive status bar
        // height; the resource value is checked first.
        int barHight = 66;
        if (Global.getResStatusBarHeight(this) > 0) {
            barHight = Global.getResStatusBarHeight(this);
        } else if (Global.getStatusBarHeight(this) > 0) {
            barHight = Global.getStatusBarHeight(this);
        }

        Global.setMargins(top_rl, 0, barHight, 0, 0);

        mData = new ArrayList<>();

        adapter = new SalesPerformanceAdapter(mData);

        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                ScreenUtil.px2dip(2f), getResources().getColor(R.color.line_dark)));
        recycler_view.setAdapter(adapter);
        recycler_view.setNestedScrollingEnabled(false);
        PageNum=1;
        NowPage=1;
        // Loads page 1, then starts the three lookup requests; their callbacks arrive
        // independently and in any order.
        getData(true,PageNum);
        getBranch();
        getCityData();
        getPartnerData();
    }

    @Override
    protected void initEvent() {
         search_tv.setOnClickListener(view -> {
             Intent intent=new Intent(this,SearchSalesActivity.class);
             // Hands the current tab type to the search screen so it searches the same kind of
             // records.
             intent.putExtra("type",SelectCity);
             startActivity(intent);
         });
         select_tv.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // Opens the brand picker only once getBranch has added at least one entry;
                 // otherwise asks the user to retry.
                 if(BranchData.size()>0){
                     // Progress is shown while the picker opens; onLoadSuccess hides it when a
                     // CityLoadSuccessEvent arrives, and any later request callback that calls
                     // hideProgress also clears it.
                     showProgress(false);
                     // 链式调用 设置属性
                     CityPicker.from(SalesPerformanceActivity.this)
                             .enableAnimation(true)
                             .setAnimationStyle(R.style.CustomAnim)
                             .setConfig(getConfig())
                             .setCustomData(BranchData)//自定义添加的数据
                             .setOnPickListener(new OnPickListener() {
                                 @Override
                                 public void onPick(int position, City data) {
                                     select_tv.setText(data.getName());
                                     // Stored under the name sent as "assignedName" by getData.
                                     branch=data.getName();
                                     PageNum=1;
                                     NowPage=1;
                                     // Page 1 is passed directly; PageNum and NowPage were already
                                     // reset just above.
                                     getData(true,1);
                                 }

                                 @Override
                                 public void onCancel() {

                                 }

                                 @Override
                                 public void onLocate() {

                                 }
                             })
                             .show();
                 }else{
                     showToast("品牌店获取失败，请重新获取");
                 }


             }
         });

        // The tab backgrounds are swapped first, so the selection shows at once, before the reload
        // below.
        person_rl.setOnClickListener(view -> {

            person_rl.setBackgroundResource(R.mipmap.yj_4);
            rl_qixia.setBackgroundResource(R.mipmap.yj_2);

            // Switching tabs resets paging; the partner filter belongs to the "1" tab only.
            SelectCity="0";
            parnet="";
            PageNum=1;
            NowPage=1;
            partner_tv.setVisibility(View.GONE);
            getData(true,PageNum);
        });

        rl_qixia.setOnClickListener(view -> {

            person_rl.setBackgroundResource(R.mipmap.yj_2);
            rl_qixia.setBackgroundResource(R.mipmap.yj_4);
            // Unlike the "0" tab, this keeps parnet, so a partner chosen earlier stays in the next
            // request.
            SelectCity="1";
            PageNum=1;
            NowPage=1;
            partner_tv.setVisibility(View.VISIBLE);
            getData(true,PageNum);
        });

        // CityData is passed as it stands; if getCityData has not succeeded yet, the picker
        // receives an empty list.
        tv_distance.setOnClickListener(v -> {
            showProgress(false);
            // 链式调用 设置属性
            CityPicker.from(SalesPerformanceActivity.this)
                    .enableAnimation(true)
                    .setAnimationStyle(R.style.CustomAnim)
                    .setConfig(getConfig())
                    .setCustomData(CityData)//自定义添加的数据
                    .setOnPickListener(new OnPickListener() {
                        @Override
                        public void onPick(int position, City data) {
                            tv_distance.setText(data.getName());
                            // Stored under the name sent as "city" by getData.
                            city=data.getName();
                            PageNum=1;
                            NowPage=1;
                            getData(true,1);
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onLocate() {

                        }
                    })
                    .show();
        });

        partner_tv.setOnClickListener(view -> {
            // 链式调用 设置属性
            showProgress(false);
            CityPicker.from(SalesPerformanceActivity.this)
                    .enableAnimation(true)
                    .setAnimationStyle(R.style.CustomAnim)
                    .setConfig(getConfig())
                    .setCustomData(PartnerData)//自定义添加的数据
                    .setOnPickListener(new OnPickListener() {
                        @Override
                        public void onPick(int position, City data) {
                            partner_tv.setText(data.getName());
                            // Stored under the name sent as "partnerName" by getData.
                            parnet=data.getName();
                            PageNum=1;
                            NowPage=1;
                            getData(true,1);
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onLocate() {

                        }
                    })
                    .show();
        });

        date_rl.setOnClickListener(view -> {
             // The picker keeps its mode and wheel positions between openings, because it is built
             // once in setYYMMDataSelect.
             pvYYMMTime.show();
        });
    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }


    /**
     * A new config for each picker opening: only the list passed through setCustomData is shown,
     * with no hot-city or location sections.
     */
    private CityPickerConfig getConfig(){
        CityPickerConfig cityPickerConfig=new CityPickerConfig();
        cityPickerConfig.setShowHotCities(false);
        cityPickerConfig.setShowLocation(false);
        cityPickerConfig.setStrHotCities(null);
        cityPickerConfig.setUseCustomData(true);
        cityPickerConfig.setUseCustomHotData(false);
        return cityPickerConfig;
    }


    /**
     * Filter names sent with every list request; they start empty and are sent as they are until a
     * picker sets them.
     */
    String city="";
    String branch="";
    String parnet="";
    /**
     * 品牌店获取
     */
    private void getBranch() {
        // The brand list request carries no parameters, not even the token.
        Map<String, Object> params = new HashMap<>();

        NetworkUtils
                .getInstance(Global.getContext())
                .executePostAll("assigned/getDataOrderByInitial.json", params, new ResponseCallBack<BranchInitialListBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears any progress left showing by a picker opening and shows the error
                        // text.
                        hideProgress();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BranchInitialListBean response) {
                         // Flattens the grouped response into a single list; each inner entry
                         // becomes one City, so the group headers are not added.
                         for(int i=0;i<response.getData().size();i++){
                             for(int j=0;j<response.getData().get(i).getList().size();j++){
                                 // City fields are filled as name, product count converted to
                                 // text, pinyin initials and id.
                                 BranchData.add(new City(response.getData().get(i).getList().get(j).getName(),response.getData().get(i).getList().get(j).getProductNum()+"",
                                         response.getData().get(i).getList().get(j).getPinyinInitials(),response.getData().get(i).getList().get(j).getId()));
                             }
                         }
                    }
                });

    }


    private void getPartnerData() {
        Map<String, Object> params = new HashMap<>();
        // Unlike the brand request, this one sends the stored token.
        params.put("token", SPUtils.getInstance(this).getString("token"));
        NetworkUtils
                .getInstance(Global.getContext())
                .executePostAll("user/findByfatherIdOrderByInitials.json", params, new ResponseCallBack<PartnerListBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgress();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(PartnerListBean response) {
                        for(int i=0;i<response.getData().size();i++){
                            for(int j=0;j<response.getData().get(i).getList().size();j++){
                                // The partner's nickname becomes the City name and the head
                                // portrait value fills the second field.
                                PartnerData.add(new City(response.getData().get(i).getList().get(j).getNickName(),response.getData().get(i).getList().get(j).getHeadPortrait()+"",
                                        response.getData().get(i).getList().get(j).getPinyinInitials(),response.getData().get(i).getList().get(j).getId()));
                            }
                        }
                    }
                });
    }

    /**
     * 获取销售业绩列表
     */
   private void getData(boolean isReflesh,int NumPage) {
       // Each call shows progress; both callbacks below hide it again.
       showProgress(false);
       Map<String, Object> params = new HashMap<>();
       params.put("token", SPUtils.getInstance(this).getString("token"));
       // All filters are sent on every call; empty strings stand for filters the user has not set.
       params.put("type", SelectCity);
       params.put("page", NumPage);
       params.put("assignedName",branch);
       params.put("partnerName",parnet);
       params.put("city",city);
       params.put("startYear",yearfrom);
       params.put("startMonth",monthfrom);
       params.put("endYear",yearto);
       params.put("endMonth",monthto);
       NetworkUtils
                .getInstance(Global.getContext())
                .executePostAll("infoRecordOrder/getOrderList.json", params, new ResponseCallBack<SalsePerformanceBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls back a failed load-more: with NowPage 3, load-more sets PageNum to
                        // 4, and if that request fails PageNum returns to 3, so the next load-more
                        // asks for page 4 again.
                        hideProgress();
                        showToast(e.getMessage());
                        mSpringView.onFinishFreshAndLoad();
                        PageNum=NowPage;
                        mIsLoading=false;
                    }

                    @Override
                    public void onSuccess(SalsePerformanceBean response) {
                        hideProgress();
                         // Clearing the flag here and in onError lets the next pull gesture start
                         // a new request.
                         mIsLoading=false;
                        mSpringView.onFinishFreshAndLoad();


                        // Totals are updated even when the page has no rows.
                        sales_price.setText(response.getData().getAmountPrice());
                        title_bottom_tv.setText("城市合伙人：" + response.getData().getTotalPartner() + "   成交订单：" + response.getData().getTotalOrder());

                        total_price.setText("累计销售金额：" + response.getData().getAmountPrice());
                        city_tv.setText("城市合伙人：" + response.getData().getTotalPartner());
                        success_tv.setText("成交订单：" + response.getData().getTotalOrder());
                        // An empty page is handled according to whether it came from a refresh or
                        // from load-more.
                        if (response.getData().getList().size() <= 0) {
                            Global.showToast("没有更多数据");
                            if (isReflesh) {
                                // On refresh only the visibility changes; mData and the adapter
                                // keep their previous rows.
                                emptry_view.setVisibility(View.VISIBLE);
                                recycler_view.setVisibility(View.GONE);
                            } else {
                                recycler_view.setVisibility(View.VISIBLE);
                                emptry_view.setVisibility(View.GONE);
                                // The empty load-more page is not counted, so PageNum returns to
                                // the last page that had rows.
                                PageNum=NowPage;
                            }
                        }else {
                            recycler_view.setVisibility(View.VISIBLE);
                            emptry_view.setVisibility(View.GONE);
                            // Confirms the requested page as loaded; from a filter or refresh call
                            // this is 1.
                            NowPage=PageNum;
                            if (isReflesh) {
                                // A refresh replaces the list, while load-more appends to it.
                                mData.clear();
                            }
                            mData.addAll(response.getData().getList());
                            adapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    /**
     * 获取城市数据
     */
    private void getCityData() {


        // GET request for the city list; the address can be overridden with the cyc.city.url
        // system property, and the default in the code is used otherwise.
        NetworkUtils
                .getInstance(Global.getContext())
                .executeGetAll(System.getProperty("cyc.city.url", "http://203.0.113.1/file/city.js"), new ResponseCallBack<ServiceCityBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgress();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ServiceCityBean response) {
                        // Flattens the grouped cities; the code becomes the City id and the label
                        // fills the second field.
                        for(int i=0;i<response.getCity().size();i++){
                            for(int j=0;j<response.getCity().get(i).getList().size();j++){
                                CityData.add(new City(response.getCity().get(i).getList().get(j).getName(),
                                        response.getCity().get(i).getList().get(j).getLabel()
                                ,response.getCity().get(i).getList().get(j).getPinyin(),response.getCity().get(i).getList().get(j).getCode()));
                            }
                        }
                    }
                });
    }

    private void initSpringView() {

        // The default header and footer give pull-down refresh and pull-up load-more, both handled
        // by mOnFreshListener.
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        mSpringView.setListener(mOnFreshListener);

    }

    /**
     * 上下拉刷新监听
     */
    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {

            // The mIsLoading check drops a gesture while a refresh or load-more is still running,
            // so pages are not requested twice.
            if (!mIsLoading) {
                mIsLoading = true;
                PageNum = 1;
                getData(true,PageNum);
            }

        }

        @Override
        public void onLoadmore() {

            if (!mIsLoading) {
                mIsLoading = true;
                // Advances to the next page before the request; getData's callbacks confirm it
                // through NowPage or roll it back.
                PageNum++;
                getData(false,PageNum);
            }
        }
    };

    /**
     * Cycled 0 → 1 → 2 → 0 by the style_select button in the picker layout; it decides which date
     * fields onTimeSelect fills.
     */
    private int selectStyle = 0;//0 按月份，1自定义，2按年

    /**
     * Date filter parts sent by getData; all four are empty until the user confirms a date, and
     * unused parts stay empty.
     */
    String yearfrom = "";
    String monthfrom = "";
    String yearto = "";
    String monthto = "";

    TimePickerView pvYYMMTime;
    /**
     * Both radio buttons are assigned inside customLayout; the checked one receives wheel changes
     * as text.
     */
    RadioButton time_select_form;
    RadioButton time_select_to;
    /**
     * 时间按月选择
     */
    private void setYYMMDataSelect() {

        // Runs when tv_finish calls returnData; date is the wheel value, but the code reads the
        // from and to values from the radio button texts.
        pvYYMMTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Custom mode needs an end month; without it the picker stays open, no request
                // is made and the current date filter is kept.
                if (selectStyle == 1 && time_select_to.getText().toString().trim().equals("")) {
                    showToast("请选择结束时间");
                    return;
                }
                 // All four date fields are cleared so a month or end value from an earlier
                 // mode is not sent with the new one.
                 yearfrom = "";
                 yearto = "";
                 monthfrom = "";
                 monthto = "";

                if (selectStyle == 1) {
                    // The to text is always written as yyyy-MM by the change listener, so
                    // splitting on "-" gives the year and then the month.
                    String[] timeto = time_select_to.getText().toString().split("-");
                    yearto = timeto[0];
                    monthto = timeto[1];
                }
                if(selectStyle==2){
                    // In year mode only the year is kept, so monthfrom stays empty and the label
                    // shows the year alone.
                    yearfrom = time_select_form.getText().toString().split("-")[0];
                }else{
                    String[] timefrom = time_select_form.getText().toString().split("-");
                    yearfrom = timefrom[0];
                    // If the from text holds only a year, for example after switching from year
                    // mode back to month mode without moving a wheel, the month is taken from the
                    // wheel date instead.
                    monthfrom = timefrom.length > 1 ? timefrom[1] : formatTimeYYMM(date).split("-")[1];
                }

                // An empty month means year mode, and an empty end year means single-month mode;
                // otherwise the range is shown.
                if(monthfrom.equals("")){
                    date_tv.setText(yearfrom+"年");
                }else{
                    if(yearto.equals("")){
                        date_tv.setText(yearfrom+"年"+monthfrom+"月");
                    }else{
                        date_tv.setText(yearfrom+"年"+monthfrom+"月 到"+yearto+"年"+monthto+"月");
                    }
                }
                PageNum=1;
                NowPage=1;
                getData(true,1);
                // Dismissed only after the request starts; the early return above leaves the
                // picker open.
                pvYYMMTime.dismiss();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setDividerColor(getResources().getColor(R.color.line))
                .setTextColorCenter(getResources().getColor(R.color.black_3))
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(final View v) {

                        final TextView style_select = (TextView) v.findViewById(R.id.style_select);

                        final TextView lable = (TextView) v.findViewById(R.id.lable);

                        // Stored in fields because onTimeSelect and the change listener both read
                        // these buttons' texts.
                        time_select_form = (RadioButton) v.findViewById(R.id.time_select_form);
                        time_select_to = (RadioButton) v.findViewById(R.id.time_select_to);

                        WheelView month = (WheelView) v.findViewById(R.id.month);

                        time_select_form.setChecked(true);
                        // Starts with the current month so that confirming without moving a wheel
                        // still gives a valid yyyy-MM value.
                        time_select_form.setText(formatTimeYYMM(new Date()));
                        v.findViewById(R.id.cancel_tv).setOnClickListener(view -> pvYYMMTime.dismiss());
                        // returnData passes the current wheel date to onTimeSelect, which either
                        // sends the request or keeps the picker open.
                        v.findViewById(R.id.tv_finish).setOnClickListener(view -> pvYYMMTime.returnData());

                        style_select.setOnClickListener(view -> {
                            if (selectStyle == 0) {
                                selectStyle++;

                                // Custom mode shows the to button and label next to the month
                                // wheel so an end month can be picked.
                                style_select.setText("自定义选择");
                                time_select_to.setVisibility(View.VISIBLE);

                                lable.setVisibility(View.VISIBLE);
                                month.setVisibility(View.VISIBLE);
                            } else if (selectStyle == 1) {

                                selectStyle++;
                                // Rechecking from ensures wheel changes in year mode go to the
                                // from text, since the to button is hidden.
                                time_select_form.setChecked(true);

                                style_select.setText("按年选");
                                time_select_to.setVisibility(View.GONE);

                                lable.setVisibility(View.GONE);
                                month.setVisibility(View.GONE);
                            } else if (selectStyle == 2) {

                                selectStyle=0;
                                time_select_form.setChecked(true);

                                style_select.setText("按月选");
                                time_select_to.setVisibility(View.GONE);

                                lable.setVisibility(View.GONE);
                                // Month mode restores the month wheel that year mode hid, and
                                // hides the range controls.
                                month.setVisibility(View.VISIBLE);
                            }
                        });

                    }
                })
                .isCenterLabel(false)
                .setGravity(Gravity.CENTER)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {

                        // Wheel changes go to whichever button is checked; in year mode the from
                        // text is written as yyyy, otherwise as yyyy-MM.
                        if (time_select_form.isChecked()) {
                            if(selectStyle<2){
                                time_select_form.setText(formatTimeYYMM(date));
                            }else{
                                time_select_form.setText(formatTimeYY(date));
                            }

                        } else {
                            time_select_to.setText(formatTimeYYMM(date));
                        }
                    }
                })
                .build();
        // Starts the wheels at the current year and month, matching the initial from text.
        pvYYMMTime.setDate(Calendar.getInstance());
    }


    /**
     * Builds a new formatter on each call and formats in the default time zone and locale, as used
     * for the from and to texts.
     */
    private String formatTimeYYMM(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String format = simpleDateFormat.format(date);
        return format;
    }


    /**
     * Year-only form used for the from text while year mode is active.
     */
    private String formatTimeYY(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String format = simpleDateFormat.format(date);
        return format;
    }

    /**
     * Delivered on the main thread, so hideProgress can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadSuccess(CityLoadSuccessEvent event) {
        hideProgress();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The activity subscribes as it is created, and onDestroy unsubscribes, so events only
        // reach it while it exists.
        super.onCreate(savedInstanceState);

        //注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing here stops EventBus from holding this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
