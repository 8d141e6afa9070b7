/*
 * Shows a map centred on the device's first location fix, puts a marker on it for each logistics
 * order in the list, and opens an order's detail screen when its marker is tapped. onCreateView
 * sets up the MapView and starts location updates. The first successful fix stops the updates,
 * centres and zooms the map, and asks the presenter for one page of up to 100 orders.
 * onLoadPage1Sunccess turns that list into markers, each tagged with its order id, and the marker
 * click listener reads the tag back to call getDetail. The fragment's lifecycle callbacks are
 * forwarded to the MapView.
 */
package com.pelsaro.cyc.view.find.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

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
import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.presenter.find.getorder.presenter.GetOrderPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseFragment;
import com.pelsaro.cyc.view.find.activity.GrabDetailActivity;
import com.pelsaro.cyc.view.find.bean.GrabDetailBean;
import com.pelsaro.cyc.view.find.view.GetOrderMainView;
import com.pelsaro.cyc.view.me.bean.LogisticalMyGrabListBean;
import com.pelsaro.cyc.view.me.bean.LogisticalOrderListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MapGrabFragment extends BaseFragment<GetOrderPresenterImpl> implements GetOrderMainView
        , TencentLocationListener {

    /**
     * Injected presenter; initInject also stores it as the base class's mPresenter, so both refer
     * to the same instance.
     */
    @Inject
    GetOrderPresenterImpl mMapPresenter;

    private MapView mapview;
    /**
     * Stays null until a fix arrives with error 0; onResume uses that to decide whether to ask for
     * updates again.
     */
    private TencentLocation mLocation;
    private TencentMap map;
    private LatLng latLng;
    private TencentLocationManager mLocationManager;
    Button btnBack;
    private List<LogisticalOrderListBean.DataBean> data;

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    /**
     * Always asks for page "1" with limit "100", so one request covers everything shown on the
     * map. Page and limit are sent as strings, hasTransport as the integer 1, and
     * onLoadPage1Sunccess is the view callback that draws the result.
     */
    private void loadList(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(getContext()).getString("token"));
        parames.put("hasTransport", 1);
        parames.put("page", "1");
        parames.put("limit", "100");
        mMapPresenter.onPage1Success(pullToRefresh, parames);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_map_grab;
    }

    @Override
    public void initInject() {
        mFragmentComponent.inject(this);
        // Must follow inject(): before it mMapPresenter is still null and the base class would get
        // null.
        mPresenter = mMapPresenter;
    }

    /**
     * Posts the token and the tapped marker's order id. On success it hides progress and starts
     * GrabDetailActivity with the response data as the "data" extra; on error it only shows the
     * message as a toast.
     */
    private void getDetail(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance(getContext()).getString("token"));
        params.put("id", id);
        NetworkUtils.getInstance(Global.getContext()).executePostAll("logisticsOrder/detail.json", params, new ResponseCallBack<GrabDetailBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Global.showToast(e.getMessage());

            }

            @Override
            public void onSuccess(GrabDetailBean response) {
                hideProgress();
                Intent intent = new Intent(getActivity(), GrabDetailActivity.class);
                intent.putExtra("data", response.getData());
                startActivity(intent);
            }
        });
    }


    @Override
    protected void initEvent() {

    }

    @Override
    public void onDestroy() {
        // The map view is destroyed before the fragment's own teardown runs.
        mapview.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void initView(View view) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view1 = super.onCreateView(inflater, container, savedInstanceState);
        // The map view is looked up in the view returned by the base class, and the saved state is
        // passed to it before getMap is called.
        mapview = (MapView) view1.findViewById(R.id.mapview);
        mapview.onCreate(savedInstanceState);
        mLocationManager = TencentLocationManager.getInstance(getActivity());
        mLocationManager.setCoordinateType(1);
        map = mapview.getMap();
        // The listener is registered before any marker exists, so every marker added later in
        // onLoadPage1Sunccess is covered.
        map.setOnMarkerClickListener(new TencentMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The tag is the order id set in onLoadPage1Sunccess; unboxing it throws
                // NullPointerException for a marker that has no tag.
                int id = (Integer) marker.getTag();
                getDetail(id);
                return false;
            }
        });
        startLocation();
        // The progress shown here is hidden in onLoadPage1Sunccess once the order list has been
        // handled.
        showProgress(false);
        return view1;
    }

    @Override
    public void onPause() {
        mapview.onPause();
        // Updates stop while the fragment is paused; onResume requests them again only if no fix
        // has been stored yet.
        stopLocation();
        super.onPause();
    }

    @Override
    public void onResume() {
        mapview.onResume();
        // Once a fix exists, resuming leaves the map as it is and asks for no new updates.
        if (mLocation == null) {
            startLocation();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        mapview.onStop();
        super.onStop();

    }

    /**
     * 定位回调
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // Non-zero error codes are ignored, and updates keep coming at the requested interval
        // until one succeeds.
        if (error == 0) {
            mLocation = tencentLocation;
            // Stopping at once means only this first fix centres the map and triggers a single
            // list load. Without it, every later update would reload the list and add another full
            // set of markers.
            stopLocation();
            latLng = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
            map.setCenter(latLng);
            map.setZoom(11);
            loadList(false);
            Log.e("test", "onLocationChanged: " + tencentLocation.getLatitude() + "   " + tencentLocation.getLongitude());

        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    private void startLocation() {
        TencentLocationRequest request = TencentLocationRequest.create();
        // Asks for a location update every 5000 ms.
        request.setInterval(5000L);
        mLocationManager.requestLocationUpdates(request, this);
    }

    private void stopLocation() {
        mLocationManager.removeUpdates(this);
    }


    @Override
    public void onLoadPage1Sunccess(boolean pullToRefresh, LogisticalOrderListBean bean) {
        // Runs even when the list is empty, so the spinner from onCreateView is always closed.
        hideProgress();
        if (bean.getData() != null && bean.getData().size() > 0) {
            data = bean.getData();
            for (int i = 0; i < bean.getData().size(); i++) {
                LogisticalOrderListBean.DataBean dataBean = bean.getData().get(i);
                // Double.valueOf turns the order's receipt latitude and longitude into the marker
                // position.
                Marker marker = map.addMarker(new MarkerOptions()
                        .position(new LatLng(Double.valueOf(dataBean.getReceiptLat()), Double.valueOf(dataBean.getReceiptLon())))
                );
                // Stores the order id so the click listener can map the marker back to its order.
                marker.setTag(dataBean.getId());
                // The view is inflated without a parent and becomes the marker's drawing; its icon
                // is set after attaching because it is the same view object.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_vip_map_mark, null);
                marker.setMarkerView(view);
                RoundedImageView iv = (RoundedImageView) view.findViewById(R.id.iv);
                iv.setImageResource(R.mipmap.carrier_location);
                // Markers are only added here; markers from earlier calls stay on the map.
                marker.showInfoWindow();
            }
        }
    }

    @Override
    public void onLoadPage3Sunccess(boolean pullToRefresh, LogisticalMyGrabListBean bean) {

    }

}
