/*
 * Lets a user post a freight order. The top part collects pickup and drop-off points and a goods
 * name, and next_tip reveals a detail form whose send button checks the fields and posts them with
 * the saved token. Clicking either location label opens LocationSelectActivity. The chosen
 * addresses, with coordinates, come back as EventBus events and are kept in sendAddress and
 * receiveAddress, which the send button requires. A map shows the device position from Tencent
 * location updates, which run between onResume and onPause. The first fix, and each finger lift on
 * the map, reverse-geocodes a point into the pickup label.
 */
package com.pelsaro.cyc.view.find.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.TencentMap;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.presenter.find.getorder.presenter.GetOrderPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseFragment;
import com.pelsaro.cyc.view.base.baseDialog.BaseDialog;
import com.pelsaro.cyc.view.base.baseDialog.CommonDialog;
import com.pelsaro.cyc.view.base.baseDialog.ViewConvertListener;
import com.pelsaro.cyc.view.base.baseDialog.ViewHolder;
import com.pelsaro.cyc.view.find.activity.LocationSelectActivity;
import com.pelsaro.cyc.view.find.bean.InputBean;
import com.pelsaro.cyc.view.find.bean.TencentOnceLocationBean;
import com.pelsaro.cyc.view.find.bean.TencentPoiLocationBean;
import com.pelsaro.cyc.view.find.event.SelectReceiveLocationEvent;
import com.pelsaro.cyc.view.find.event.SelectSendLocationEvent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens for Tencent location fixes and for touches on the map view, and both lead to reverse
 * geocoding through SearchLocal.
 */
public class SendNeedleFragment extends BaseFragment implements TencentLocationListener, View.OnTouchListener {
    /**
     * Filled by initInject and handed to the base class as mPresenter.
     */
    @Inject
    GetOrderPresenterImpl mMapPresenter;
    @BindView(R.id.send_detail)
    NestedScrollView send_detail;
    @BindView(R.id.get_point_tv)
    TextView get_point_tv;
    @BindView(R.id.get_drop_tv)
    TextView get_drop_tv;
    @BindView(R.id.next_tip)
    TextView next_tip;
    @BindView(R.id.goods_name)
    EditText goods_name;
    @BindView(R.id.tv_shouhuo)
    EditText tv_shouhuo;
    @BindView(R.id.tv_shouhuo_phone)
    EditText tv_shouhuo_phone;
    @BindView(R.id.tv_1)
    EditText tv_1;
    @BindView(R.id.tv_2)
    EditText tv_2;
    @BindView(R.id.tv_5)
    EditText tv_5;
    @BindView(R.id.tv_6)
    EditText tv_6;
    @BindView(R.id.tv_8)
    EditText tv_8;
    @BindView(R.id.check_read)
    CheckBox check_read;
    @BindView(R.id.tv_3_1)
    TextView tv_3_1;
    @BindView(R.id.tv_3_2)
    TextView tv_3_2;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.send_btn)
    TextView send_btn;

    Button btnBack;
    private MapView mapview;

    /**
     * Taken from mapview on each valid fix in onLocationChanged.
     */
    private TencentMap map;
    /*
    定位图标
 */
    private Marker myLocation;
    /**
     * Obtained in onCreateView with the GCJ-02 coordinate type; its updates are started in
     * onResume and removed in onPause and onDestroy.
     */
    private TencentLocationManager mLocationManager;
    /*
        腾讯定位
     */
    private TencentLocation mLocation;
    /**
     * Position of the last valid fix; the marker is moved to it.
     */
    private LatLng latLng;


    /**
     * Pickup address picked in the location selector, with coordinates. It is null until
     * onSendEvent, and SearchLocal sets it back to null when it writes a geocoded label, so the
     * send button then asks for a fresh pick.
     */
    TencentPoiLocationBean.DataBean sendAddress;
    /**
     * Drop-off address from onReceiveEvent; null until the first such event.
     */
    TencentPoiLocationBean.DataBean receiveAddress;

    @Override
    protected int getContentView() {
        return R.layout.fragment_send_needle;
    }

    @Override
    public void initInject() {
        mFragmentComponent.inject(this);
        // The presenter must be injected first; assigning it before inject would hand the base
        // class null.
        mPresenter = mMapPresenter;

    }

    @Override
    protected void initEvent() {

        // The "send" extra is the only difference from the drop-off launch below.
        get_point_tv.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), LocationSelectActivity.class);
            intent.putExtra("send", "send");
            startActivity(intent);
        });

        get_drop_tv.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), LocationSelectActivity.class);
            startActivity(intent);
        });
        next_tip.setOnClickListener(view -> {
            // All three texts are trimmed, so a label or name made only of spaces counts as empty
            // and the detail form stays hidden.
            if (!get_point_tv.getText().toString().trim().equals("") && !get_drop_tv.getText().toString().trim().equals("") && !goods_name.getText().toString().trim().equals("")) {
                send_detail.setVisibility(View.VISIBLE);
            } else {
                Global.showToast("请把信息填写完整");
            }

        });

        // Checks run in order and stop at the first empty field, each with its own toast. For
        // example, with both names filled but the sender phone tv_2 empty, only the sender-phone
        // toast shows. These checks use untrimmed text, while the params below are trimmed.
        send_btn.setOnClickListener(view -> {
            if (TextUtils.isEmpty(tv_shouhuo.getText().toString())) {
                Global.showToast("请输入收货人名称！");
            } else if (TextUtils.isEmpty(tv_shouhuo_phone.getText().toString())) {
                Global.showToast("请输入收货人电话！");
            } else if (TextUtils.isEmpty(tv_1.getText().toString())) {
                Global.showToast("请输入发货人名称！");
            } else if (TextUtils.isEmpty(tv_2.getText().toString())) {
                Global.showToast("请输入发货人电话！");
            } else if (TextUtils.isEmpty(tv_3_1.getText().toString())) {
                Global.showToast("请选择发货时间！");
            } else if (TextUtils.isEmpty(tv_3_2.getText().toString())) {
                Global.showToast("请选择发货时间！");
            } else if (TextUtils.isEmpty(tv_4.getText().toString())) {
                Global.showToast("请选择装车方式！");
            } else if (TextUtils.isEmpty(tv_5.getText().toString())) {
                Global.showToast("请输入货物重量！");
            } else if (TextUtils.isEmpty(tv_6.getText().toString())) {
                Global.showToast("请输入期望报价！");
            } else if (sendAddress == null || receiveAddress == null) {
                // 地址只能通过选择页面得到，定位得到的文字不带经纬度
                Global.showToast("请把信息填写完整");
            } else {


                // Coordinates and address text come from the picked beans, not from the labels,
                // which may hold geocoded text.
                Map<String, Object> params = new HashMap<>();
                // The token is read from SPUtils storage at send time.
                params.put("token", SPUtils.getInstance(getContext()).getString("token"));
                //发货人名称
                params.put("sendName", tv_1.getText().toString().trim());
                //发货人电话
                params.put("sendMobile", tv_2.getText().toString().trim());
                //发货经纬度
                params.put("sendLon", sendAddress.getLocation().getLng());
                params.put("sendLat", sendAddress.getLocation().getLat());
                //发货地址
                params.put("sendAddr", sendAddress.getAddress());
                //货物名称
                params.put("goodsName", goods_name.getText().toString().trim());
                //接收名称
                params.put("receiptName", tv_shouhuo.getText().toString().trim());
                //接收电话
                params.put("receiptMobile", tv_shouhuo_phone.getText().toString().trim());
                //接收地址
                params.put("receiptAddr", receiveAddress.getAddress());
                //接收经纬度
                params.put("receiptLon", receiveAddress.getLocation().getLng());
                params.put("receiptLat", receiveAddress.getLocation().getLat());
                //重量
                params.put("weight", tv_5.getText().toString().trim());
                //备注
                params.put("remark", tv_8.getText().toString().trim());
                //期望报价
                params.put("expectedFee", tv_6.getText().toString().trim());
                //装车日期
                params.put("fetchDate", tv_3_1.getText().toString().trim());
                //装车时间
                params.put("fetchPeriod", tv_3_2.getText().toString().trim());
                //运输类型
                if (tv_4.getText().toString().trim().equals("整车")) {
                    // The loading type maps to a code: "整车" gives "2", and any other text gives
                    // "1", which in practice is "零担" from the tv_4 dialog. Empty text cannot reach
                    // this point because of the check above.
                    params.put("transportType", "2");
                } else {
                    params.put("transportType", "1");
                }
                // Posts to logisticsOrder/save.json. onStart and onCompleted do nothing, so only
                // onError and onSuccess give feedback.
                NetworkUtils.getInstance(Global.getContext()).executePostAll("logisticsOrder/save.json",
                        params,
                        new ResponseCallBack<InputBean>() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // The exception message is shown to the user as it is.
                                Global.showToast(e.getMessage());
                            }

                            @Override
                            public void onSuccess(InputBean response) {
                                Global.showToast("发布成功");
                                // Only the detail inputs and the loading type are cleared, and the
                                // detail form is hidden. The pickup and drop-off labels, the
                                // picked addresses, the goods name and the date and time keep
                                // their values, so the next order can reuse them.
                                tv_shouhuo.setText("");
                                tv_shouhuo_phone.setText("");
                                tv_1.setText("");
                                tv_2.setText("");

                                // Clearing the loading type means it must be picked again before
                                // the next send passes the checks.
                                tv_4.setText("");

                                tv_5.setText("");
                                tv_6.setText("");
                                tv_8.setText("");
                                send_detail.setVisibility(View.GONE);
                            }
                        });
            }
        });


        tv_3_1.setOnClickListener(view -> {
            // Opens the date picker, whose result becomes fetchDate.
            checkBirthday();
        });
        tv_3_2.setOnClickListener(view -> {

            checkMunite();
        });
        tv_4.setOnClickListener(view -> {
            // Bottom dialog with two rows; each writes its loading type text into tv_4 and closes
            // the dialog. That text is what the send button maps to a code.
            CommonDialog.newInstance().setLayoutId(R.layout.dialog_weight_style)
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        public void convertView(ViewHolder holder, BaseDialog dialog) {
                            holder.getView(R.id.ll_one)
                                    .setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            tv_4.setText("零担");
                                            dialog.dismiss();
                                        }
                                    });

                            holder.getView(R.id.ll_two)
                                    .setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            tv_4.setText("整车");
                                            dialog.dismiss();
                                        }
                                    });
                        }
                    })
                    .setShowBottom(true)
                    .show(getActivity().getSupportFragmentManager());
        });
    }


    /**
     * Shows a picker with only year, month and day columns. The choice is written into tv_3_1 as
     * yyyy-MM-dd and sent as fetchDate.
     */
    private void checkBirthday() {
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv_3_1.setText(formatTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDividerColor(getResources().getColor(R.color.line))
                .setTextColorCenter(getResources().getColor(R.color.black_3))
                .isCenterLabel(false) //是否显示标签
                .setGravity(Gravity.CENTER) //选择器显示在中心
                .build();
        // Starts the wheels at the current moment, not at the date already shown in tv_3_1.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Works like checkBirthday but with hour and minute columns only. The choice is written as
     * HH:mm, so 9:05 in the evening gives "21:05", and it is sent as fetchPeriod.
     */
    private void checkMunite() {
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv_3_2.setText(formatMunite(date));
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setDividerColor(getResources().getColor(R.color.line))
                .setTextColorCenter(getResources().getColor(R.color.black_3))
                .isCenterLabel(false) //是否显示标签
                .setGravity(Gravity.CENTER) //选择器显示在中心
                .build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();

    }

    /**
     * Formats with the device's default locale and time zone.
     */
    private String formatTime(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = simpleDateFormat.format(date);
        return format;
    }

    /**
     * HH is the 24-hour field, so hours run from 00 to 23.
     */
    private String formatMunite(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        String format = simpleDateFormat.format(date);
        return format;
    }

    /**
     * Delivered on the main thread, so the label can be updated directly. The bean's title goes to
     * the label, and the bean itself, with its address and coordinates, is kept for the send
     * request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendEvent(SelectSendLocationEvent selectSendLocationEvent) {
        get_point_tv.setText(selectSendLocationEvent.getBean().getTitle());
        sendAddress = selectSendLocationEvent.getBean();
    }

    /**
     * Same as onSendEvent, but for the drop-off label and receiveAddress.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(SelectReceiveLocationEvent selectSendLocationEvent) {
        get_drop_tv.setText(selectSendLocationEvent.getBean().getTitle());
        receiveAddress = selectSendLocationEvent.getBean();
    }


    @Override
    protected void initView(View view) {
        // Prefills date and time with the current moment, so those two send-button checks pass
        // without a pick.
        long time = System.currentTimeMillis();
        tv_3_1.setText(formatTime(new Date(time)));

        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        tv_3_2.setText(formatMunite(cal.getTime()));

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout, and mapview is looked up on that view afterwards.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registers in onCreateView and unregisters in onDestroyView, so the two calls are paired
        // once per view.
        EventBus.getDefault().register(this);
        mapview = view.findViewById(R.id.mapview);
        // MapView needs its lifecycle forwarded: onCreate here, then onResume, onPause, onStop and
        // onDestroy in the matching fragment callbacks.
        mapview.onCreate(savedInstanceState);
        mLocationManager = TencentLocationManager.getInstance(getActivity());
        // 设置坐标系为 gcj-02
        mLocationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        // The touch listener returns false, so the map still pans, and the finger lift at the end
        // of a pan geocodes the new center.
        mapview.setOnTouchListener(this);
        // Updates start in onResume. The progress indicator is hidden in the geocoder callbacks of
        // SearchLocal, or in onLocationChanged when a fix fails.
        showProgress(false);
        return view;
    }

    /**
     * Thin wrapper that both the first fix and map touches go through.
     */
    private void updatePosition(double latitude, double longitude) {
        SearchLocal(latitude, longitude);
    }


    @Override
    public void onDestroy() {
        // Updates stop before the map is destroyed, so no fix reaches a destroyed MapView.
        // onResume starts updates and onPause removes them.
        stopLocation();
        mapview.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Updates stop while the fragment is paused, so no fixes arrive in the background;
        // onResume restarts them with a new request.
        mapview.onPause();
        stopLocation();
        super.onPause();
    }

    @Override
    public void onResume() {
        mapview.onResume();
        startLocation();
        super.onResume();
    }

    @Override
    public void onStop() {
        // Forwards onStop only; location updates were already removed in onPause.
        mapview.onStop();
        super.onStop();
    }


    /**
     * Reverse-geocodes a point with the Tencent WebService geocoder, which takes latitude first in
     * the location parameter. The pickup label shows the result and sendAddress is cleared, since
     * the result carries no picked address.
     */
    private void SearchLocal(double lat, double lng) {
        // The indicator shown here is hidden again in both onError and onSuccess.
        showProgress(false);

        // Latitude comes first, joined with a comma; for example lat 31.2 and lng 121.5 give
        // location=31.2,121.5.
        String key = "?location=" + lat + "," + lng + "&key=YOUR_TENCENT_MAP_KEY";
        NetworkUtils.getInstance(Global.getContext())
                .executeGetAll(com.pelsaro.cyc.model.protocol.NetConfig.LOCATION_SEARCH + key,
                        new ResponseCallBack<TencentOnceLocationBean>() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideProgress();
                                Global.showToast(e.getMessage());
                            }

                            @Override
                            public void onSuccess(TencentOnceLocationBean response) {
                                hideProgress();
                                // Only status 0 is treated as success; any other status shows a
                                // generic error toast.
                                if (response.getStatus() == 0) {
                                    if (response.getResult() != null) {

                                        // The recommended formatted address replaces the pickup
                                        // label text.
                                        get_point_tv.setText(response.getResult().getFormatted_addresses().getRecommend());
                                        sendAddress = null;

                                    } else {
                                        Global.showToast("暂无搜索到地址");
                                    }
                                } else {
                                    Global.showToast("请求出错");
                                }
                            }
                        });
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // Only error 0 is a valid fix. Fixes with any other code only hide the progress indicator.
        if (error == 0) {
            mLocation = tencentLocation;
            // The map is fetched on every valid fix, and once it is non-null, onTouch can geocode
            // the map center.
            map = mapview.getMap();
            latLng = new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude());

            // 第一次进入更新地图中心点
            if (myLocation == null) {
                // myLocation is null only before the first valid fix, so centering, zoom 18,
                // marker creation and the geocode happen on that fix alone; later fixes only move
                // and turn the marker.
                map.setCenter(latLng);
                map.setZoom(18);
                myLocation = map.addMarker(new MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.navigation))
                        .anchor(0.5f, 0.5f));
                // Geocodes the first fix so the pickup label starts with the current address.
                updatePosition(tencentLocation.getLatitude(), tencentLocation.getLongitude());
            }
            myLocation.setPosition(latLng);
            // The fix's bearing turns the marker so it points the way the device is heading.
            myLocation.setRotation(tencentLocation.getBearing());
            Log.e("test", "onLocationChanged: " + tencentLocation.getLatitude() + "   " + tencentLocation.getLongitude());
        } else {
            // A failed fix hides the progress indicator and leaves the map and marker unchanged.
            hideProgress();
        }
    }


    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    private void startLocation() {
        // 创建定位请求
        TencentLocationRequest request = TencentLocationRequest.create();
        // Asks for a fix every 5000 ms, that is every 5 seconds.
        request.setInterval(5000);
        mLocationManager.requestLocationUpdates(request, this);
    }

    private void stopLocation() {
        // Called from both onPause and onDestroy, so by onDestroy the updates have usually been
        // removed already.
        mLocationManager.removeUpdates(this);
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        // map 在第一次定位成功前为空
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && map != null) {
            // Uses the map center at finger lift, not the touch point, so the pickup label follows
            // where the map was panned to.
            updatePosition(map.getMapCenter().getLatitude(), map.getMapCenter().getLongitude());
        }
        // Returning false passes the event on to the map's own handling.
        return false;
    }

    @Override
    public void loadData(boolean isRefleshLoadMore) {

    }

    private void loadList(boolean isRefleshLoadMore) {
    }


}
