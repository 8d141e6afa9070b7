/*
 * Shows the device's current position on a Tencent map and a marker with an avatar for each member
 * in the list the presenter returns; tapping a marker opens that member's user centre. onCreate
 * wires the back button and map and asks for location updates every 5 seconds. The first
 * successful fix stops updates, centres the map and calls loadList. The presenter answers through
 * onloadVipMap, which adds markers to the map assigned in onLocationChanged, so the list request
 * is only sent after that assignment.
 */
package com.pelsaro.cyc.view.find.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.TencentMap;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetConfig;
import com.pelsaro.cyc.presenter.find.vipMap.presenter.VipMapPresenterImpl;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.bean.VipMapBean;
import com.pelsaro.cyc.view.find.view.VipMapView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class VipMapActivity extends BaseActivity implements TencentLocationListener, VipMapView {

    /**
     * Filled by initInject through the activity component, which also hands it to the base class
     * as mPresenter.
     */
    @Inject
    VipMapPresenterImpl mMapPresenter;
    private MapView mapview;
    Button btnBack;
    private TencentLocationManager mLocationManager;
    /**
     * Non-null once a successful fix has arrived; onResume then skips restarting location updates.
     */
    private TencentLocation mLocation;
    /**
     * Assigned only in onLocationChanged; onloadVipMap adds its markers to it.
     */
    private TencentMap map;
    private LatLng latLng;
    /**
     * Last non-empty member list; the marker click listener searches it for the tapped id.
     */
    private List<VipMapBean.DataBean> data;

    @Override
    public void loadData(boolean isSmooth) {
    }

    /**
     * Sends the stored login token under the key "token"; the result comes back through
     * onloadVipMap.
     */
    private void loadList(boolean isSmooth) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        mMapPresenter.onLoadVipMap(isSmooth, parames);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_vip_map;
    }

    @Override
    public void initInject() {
        //注入
        mActivityComponent.inject(this);
        // Runs after inject so the presenter handed to the base class is already set.
        mPresenter = mMapPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("VIP分布");
    }


    @Override
    protected void initEvent() {
    }

    @Override
    protected void onClick(View v, int id) {
    }


    @Override
    protected void onDestroy() {
        // MapView needs the activity's lifecycle calls; each override here forwards its own.
        mapview.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        mapview.onPause();
        // Updates stop here; onResume requests them again while no fix has arrived yet.
        stopLocation();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapview.onResume();
        super.onResume();
        // Once a fix exists, returning to the screen keeps the map as it was and does not reload
        // the list.
        if (mLocation == null) {
            startLocation();
        }
    }

    @Override
    protected void onStop() {
        mapview.onStop();
        super.onStop();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        ButterKnife.bind(this);

        btnBack = (Button) findView(R.id.btn_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mapview = (MapView) findView(R.id.mapview);
        // Passes the saved state on to the map before any other MapView call.
        mapview.onCreate(savedInstanceState);

        mLocationManager = TencentLocationManager.getInstance(this);
        // Fixes come in GCJ-02 coordinates and the centre LatLng is built from them without
        // conversion.
        mLocationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        startLocation();

        // The progress indicator stays until onloadVipMap calls hideProgress.
        showProgress(false);
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // Failed fixes are ignored and updates keep arriving every 5000 ms until one succeeds.
        if (i == TencentLocation.ERROR_OK) {
            mLocation = tencentLocation;
            // Stopping at once means later fixes don't re-centre the map or load the list again.
            stopLocation();
            map = mapview.getMap();
            latLng = new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude());
            map.setCenter(latLng);
            map.setZoom(11);

            // Called only after map is set, because onloadVipMap adds markers to it.
            loadList(false);
            map.setOnMarkerClickListener(new TencentMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // The tag is the member id set in onloadVipMap; every entry with that id opens
                    // a user centre, and returning false leaves the click unconsumed.
                    int id = (int) marker.getTag();
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getId() == id) {
                            IntentUtils.startUserCenter(VipMapActivity.this, data.get(i).getId() + "");
                        }
                    }
                    return false;
                }
            });

            Log.e("test", "onLocationChanged: " + tencentLocation.getLatitude() + "   " + tencentLocation.getLongitude());
        }
    }

    /**
     * A null or empty list leaves earlier markers and data unchanged. Coordinates arrive as
     * strings; an entry with a missing or non-numeric value gets no marker.
     */
    @Override
    public void onloadVipMap(boolean isLoadMore, VipMapBean bean) {
        hideProgress();
        if (bean.getData() != null && bean.getData().size() > 0) {
            // The new list replaces data before markers are added, so clicks resolve against it.
            data = bean.getData();
            for (int i = 0; i < bean.getData().size(); i++) {
                VipMapBean.DataBean dataBean = bean.getData().get(i);
                LatLng position;
                try {
                    // For example "31.2" and "121.4" give a marker at that point, while an empty
                    // string skips the entry.
                    position = new LatLng(Double.valueOf(dataBean.getLatitude()),
                            Double.valueOf(dataBean.getLongitude()));
                } catch (NumberFormatException | NullPointerException e) {
                    continue;
                }
                Marker marker = map.addMarker(new MarkerOptions().
                        position(position));
                // The click listener reads this id back to find the member.
                marker.setTag(dataBean.getId());

                // Each marker gets its own view, inflated without a parent.
                View view = LayoutInflater.from(this).inflate(R.layout.item_vip_map_mark, null);
                //用自定义布局作为标记视图
                marker.setMarkerView(view);

                RoundedImageView im = (RoundedImageView) view.findViewById(R.id.iv);
                // The avatar URL is NetConfig.BASE_IMG_URL followed by the entry's head portrait
                // path; icon_error shows while loading and on failure.
                Glide.with(this).load(NetConfig.BASE_IMG_URL + dataBean.getHeadPortrait()).asBitmap().placeholder(R.drawable.icon_error).
                        error(R.drawable.icon_error).into(im);
                marker.showInfoWindow();
            }
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {

    }

    private void startLocation() {
        TencentLocationRequest request = TencentLocationRequest.create();
        // Asks for a fix every 5000 ms until stopLocation removes this listener.
        request.setInterval(5000);
        mLocationManager.requestLocationUpdates(request, this);
    }

    private void stopLocation() {
        mLocationManager.removeUpdates(this);
    }

}
