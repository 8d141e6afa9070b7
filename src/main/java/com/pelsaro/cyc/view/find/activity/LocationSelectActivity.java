/*
 * Lets the user pick a place near the device's fix or near wherever the map was dragged, by asking
 * a POI search service for places within 1000 m of a point, ordered by distance. The first
 * successful location fix centers the map, drops a marker and loads the nearby list. After that,
 * every finger lift on the map reloads the list around the new map center. A separate keyword
 * panel searches around the current map center; tapping a result recenters the map, reloads the
 * nearby list filtered by that result's title and closes the panel. Confirm posts the selected
 * entry as a send or receive event, chosen by the "send" extra, and closes the screen.
 */
package com.pelsaro.cyc.view.find.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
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
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.chatUtil.ScreenUtil;
import com.pelsaro.cyc.utils.chatUtil.TextWatcherAdapter;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.adapter.LocationNearByAdapter;
import com.pelsaro.cyc.view.find.bean.TencentPoiLocationBean;
import com.pelsaro.cyc.view.find.event.SelectReceiveLocationEvent;
import com.pelsaro.cyc.view.find.event.SelectSendLocationEvent;
import com.pelsaro.cyc.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks one place near the device or the map center and hands it back through EventBus. The nearby
 * list and the keyword list page separately (page, Keypage). isMove and the requested page tell the
 * next response whether to replace its list or append to it.
 */
public class LocationSelectActivity extends BaseActivity implements TencentLocationListener, View.OnTouchListener {
    /**
     * These fields are assigned by LocationSelectActivity_ViewBinding, which looks each one up by
     * id when the activity binds.
     */
    @BindView(R.id.confirm_tv)       TextView         confirm_tv;
    @BindView(R.id.spring_view)      SpringView       spring_view;
    @BindView(R.id.city_list)        RecyclerView     city_list;
    @BindView(R.id.cancel_btn)       TextView         cancel_btn;
    /**
     * Holds the keyword result list; it is hidden while the search text is blank and shown once a
     * keyword search returns entries.
     */
    @BindView(R.id.search_spring_view)      SpringView       search_spring_view;
    @BindView(R.id.search_city_list)        RecyclerView     search_city_list;
    @BindView(R.id.search_et)               EditText search_et;
    @BindView(R.id.main_view)               LinearLayout     main_view;
    @BindView(R.id.search_view)               LinearLayout     search_view;
    @BindView(R.id.search_btn)               LinearLayout     search_btn;

    /**
     * Backs the nearby adapter; it is only cleared or appended to in place, never reassigned,
     * followed by notifyDataSetChanged.
     */
    List<TencentPoiLocationBean.DataBean>    mLocationData;
    List<TencentPoiLocationBean.DataBean>       mSearchLocationData;
    /**
     * The entry that confirm posts; it stays null until an item tap, or a replacing nearby
     * response, selects the first entry.
     */
    TencentPoiLocationBean.DataBean SelectLocation;
    LocationNearByAdapter adapter,Searchadapter;
    private MapView mapview;
    /**
     * Stays null until the first successful fix, so its null check marks that first fix.
     */
    private Marker myLocation;
    private LatLng latLng;
    private TencentLocationManager mLocationManager;
    private TencentLocation mLocation;
    private TencentMap map;

    private boolean isSend = false;
    /**
     * Set true before a request whose response must replace the nearby list and auto-select its
     * first entry; that response clears it.
     */
    private boolean isMove = false;
    private boolean isInput = false;
    /**
     * Nearby page index, starting at 1; it is reset to 1 on each map touch release and
     * search-result tap, and rolled back when a load-more request fails.
     */
    private int page = 1;
    private int Keypage = 1;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapview = (MapView) findViewById(R.id.mapview);
        // MapView needs the activity lifecycle forwarded; onPause, onResume, onStop and onDestroy
        // below forward the rest.
        mapview.onCreate(savedInstanceState);
        map = mapview.getMap();
        // The touch listener returns false, so the map still pans while each finger lift triggers
        // a reload.
        mapview.setOnTouchListener(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_location;
    }

    @Override
    public void initInject() {

    }

    @Override
    protected void initView() {
        setPagerTitle("位置");

        // Any value of the "send" extra, even an empty string, selects the send event; only an
        // absent extra selects receive.
        if(getIntent().getStringExtra("send") != null){
            isSend = true;
        }else{
            isSend = false;
        }

        initSpringView();


        mLocationData = new ArrayList<>();
        mLocationData.clear();
        adapter = new LocationNearByAdapter(mLocationData);
        city_list.setLayoutManager(new  LinearLayoutManager(this));
        // Both lists use the same divider, px2dip(2) thick in the line_dark color.
        city_list.addItemDecoration(new RecycleViewDivider(this,  LinearLayoutManager.VERTICAL, ScreenUtil.px2dip(2),getResources().getColor(R.color.line_dark)));
        city_list.setAdapter(adapter);

        mSearchLocationData = new ArrayList<>();
        mSearchLocationData.clear();
        Searchadapter = new LocationNearByAdapter(mSearchLocationData);
        search_city_list.setLayoutManager(new  LinearLayoutManager(this));
        search_city_list.addItemDecoration(new RecycleViewDivider(this,  LinearLayoutManager.VERTICAL, ScreenUtil.px2dip(2),getResources().getColor(R.color.line_dark)));
        search_city_list.setAdapter(Searchadapter);

        // Fix coordinates go straight into map.setCenter and into the search query, so they are
        // requested in GCJ-02.
        mLocationManager = TencentLocationManager.getInstance(this);
        mLocationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        // The first successful fix reaches onLocationChanged, which does the first nearby search.
        startLocation();


    }

    private void initSpringView() {
        // Only a footer is set, so pulling up calls onLoadmore; pulling down only ends the pull.
        spring_view.setEnable(true);
        spring_view.setFooter(new DefaultFooter(this));
        spring_view.setListener(mOnFreshListener);

        search_spring_view.setEnable(true);
        search_spring_view.setFooter(new DefaultFooter(this));
        search_spring_view.setListener(mOnSearchFreshListener);

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    protected void initEvent() {

        // Without a selection, a toast is shown and the screen stays open; with one, the event
        // type follows isSend and the activity finishes after posting.
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SelectLocation != null){
                    if (isSend){
                        EventBus.getDefault().post(new SelectSendLocationEvent(SelectLocation));
                    }else{
                        EventBus.getDefault().post(new SelectReceiveLocationEvent(SelectLocation));
                    }
                    finish();
                }else{
                    Global.showToast("请选择一个地址");
                }
            }
        });

        // Tapping the already selected entry does nothing. Otherwise the loop clears the first
        // selected entry it finds and stops, so it expects at most one selected entry.
        adapter.setOnItemClickListener((adapter, view, position) -> {

            if (mLocationData.get(position).isSelect()){
                return;
            }else{
                for (int i=0; i<mLocationData.size(); i++){
                    if (mLocationData.get(i).isSelect()){
                        mLocationData.get(i).setSelect(false);
                        break;
                    }
                }
            }

            latLng = new LatLng(mLocationData.get(position).getLocation().getLat(),mLocationData.get(position).getLocation().getLng());
            // setCenter is not a touch, so onTouch does not fire and the list keeps its current
            // entries.
            map.setCenter(latLng);
            mLocationData.get(position).setSelect(true);
            SelectLocation = mLocationData.get(position);
            adapter.notifyDataSetChanged();
        });

        cancel_btn.setOnClickListener(view -> {
            search_view.setVisibility(View.GONE);
            search_btn.setVisibility(View.VISIBLE);
        });

        // Tapping the search panel outside its children closes it, the same as cancel.
        search_view.setOnClickListener(view -> {
            search_view.setVisibility(View.GONE);
            search_btn.setVisibility(View.VISIBLE);
        });

        search_btn.setOnClickListener(view -> {
            search_view.setVisibility(View.VISIBLE);
            search_btn.setVisibility(View.GONE);
        });

        // A blank trimmed text empties and hides the keyword results. Any other text starts a
        // page-1 search, so every keystroke sends a request.
        search_et.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);

                if (search_et.getText().toString().trim().equals("")){
                    mSearchLocationData.clear();
                    search_spring_view.setVisibility(View.GONE);
                    Searchadapter.notifyDataSetChanged();
                }else{
                    // a new keyword replaces the previous results
                    isInput = true;
                    // Keypage 1 makes the coming response replace the list instead of appending
                    // to it.
                    Keypage = 1;
                    SearchLocalByKeyWord(search_et.getText().toString().trim());
                }
            }
        });


        // Resetting page to 1 and setting isMove makes the nearby response replace the list and
        // select its first entry; the result's title is passed as the keyword.
        Searchadapter.setOnItemClickListener((adapter, view, position) -> {

            map.setCenter(new LatLng(mSearchLocationData.get(position).getLocation().getLat(),mSearchLocationData.get(position).getLocation().getLng()));
            page = 1;
            isMove = true;
            SearchLocal(mSearchLocationData.get(position).getLocation().getLat(),mSearchLocationData.get(position).getLocation().getLng(),mSearchLocationData.get(position).getTitle());
            // Clearing the text fires afterTextChanged with blank text, which empties and hides
            // the keyword list.
            search_et.setText("");
            search_view.setVisibility(View.GONE);
            search_btn.setVisibility(View.VISIBLE);
        });

    }


    SpringView.OnFreshListener mOnSearchFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // A pull-down sends no request, so it only ends the pull and leaves mIsLoading alone.
            search_spring_view.onFinishFreshAndLoad();
        }

        @Override
        public void onLoadmore() {
            // mIsLoading is cleared when the load-more response or error arrives, so one load-more
            // runs at a time.
            if(!mIsLoading) {
                mIsLoading = true;
                Keypage++;
                SearchLocalByKeyWord(search_et.getText().toString().trim());
            }
        }
    };

    /**
     * Load-more asks for the next page around the current map center, so it continues the area the
     * user dragged to.
     */
    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            spring_view.onFinishFreshAndLoad();
        }

        @Override
        public void onLoadmore() {
            if(!mIsLoading) {
                mIsLoading = true;
                page++;
                updatePosition(map.getMapCenter().getLatitude(), map.getMapCenter().getLongitude());

            }
        }
    };


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b;
        // Back closes an open search panel instead of leaving; the key is consumed (true) in both
        // cases.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (search_view.getVisibility() == View.VISIBLE){
                search_view.setVisibility(View.GONE);
                main_view.setVisibility(View.VISIBLE);
                search_btn.setVisibility(View.VISIBLE);
            }else{
                onBackPressed();
            }
            b = true;
        } else {
            b = super.onKeyDown(keyCode, event);
        }

        return b;
    }

    @Override
    protected void onClick(View v, int id) {

    }

    private void updatePosition(double latitude, double longitude) {
        SearchLocal(latitude,longitude,"");
    }


    /**
     * Searches within 1000 m of the current map center, ordered by distance, at page Keypage.
     * requestPage keeps the page that was asked, so the callbacks behave correctly even if Keypage
     * changes before the response.
     */
    private void SearchLocalByKeyWord(final String keyWord){

        String address;
        // For example, center 31.2,121.5, Keypage 2 and keyword "coffee shop" give
        // boundary=nearby(31.2,121.5,1000), page_index=2 and keyword=coffee%20shop.
        address = "?boundary=nearby(" + map.getMapCenter().getLatitude() + "," + map.getMapCenter().getLongitude() + "," + 1000 + ")" +
                "&orderby=_distance&key=YOUR_TENCENT_MAP_KEY&page_index=" + Keypage+"&keyword="+Uri.encode(keyWord);
        final int requestPage = Keypage;

        String url = com.pelsaro.cyc.model.protocol.NetConfig.LOCATION_POI_SEARCH + address;

        NetworkUtils.getInstance(Global.getContext()).executeGetAll(url, new ResponseCallBack<TencentPoiLocationBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            // A failed load-more rolls Keypage back, so the next pull asks for the same page
            // again. For example, a failed page 3 leaves Keypage at 2, and the next pull asks for
            // 3 again. A failed page 1 leaves Keypage at 1.
            @Override
            public void onError(Throwable e) {
                Global.showToast(e.getMessage());
                if (requestPage > 1) {
                    mIsLoading = false;
                    Keypage--;
                }
                search_spring_view.onFinishFreshAndLoad();
            }

            @Override
            public void onSuccess(TencentPoiLocationBean response) {
                // The loader and mIsLoading are released before the keyword check, so a dropped
                // stale load-more response still frees the footer.
                if (requestPage > 1) {
                    mIsLoading = false;
                    search_spring_view.onFinishFreshAndLoad();
                }
                // A response for a keyword that is no longer in the box is dropped.
                if (!keyWord.equals(search_et.getText().toString().trim())) {
                    return;
                }
                // The code treats status 0 as success. An empty data list only shows a toast and
                // keeps the entries already shown.
                if (response.getStatus() == 0) {
                    if (response.getData().size() > 0) {

                        search_spring_view.setVisibility(View.VISIBLE);

                        // The first page of a keyword replaces the list and has no loader to
                        // finish. Later pages append.
                        if (requestPage == 1){
                            mSearchLocationData.clear();
                            mSearchLocationData.addAll(response.getData());
                            isInput = false;
                        }else{
                            mSearchLocationData.addAll(response.getData());
                            mIsLoading = false;
                            search_spring_view.onFinishFreshAndLoad();
                        }


                        Searchadapter.notifyDataSetChanged();
                    } else{
                        Global.showToast("暂无搜索到地址");
                    }
                } else {
                    Global.showToast("请求出错");
                }
            }
        });


    }

    /**
     * Uses the shared page field, not a parameter, for page_index. The keyword is added to the
     * query only when it is non-empty, so updatePosition gives a plain nearby search.
     */
    private void SearchLocal(double latitude, double longitude, String keyword){
        // Progress is hidden in both callbacks, so every nearby request shows it for its whole
        // round trip.
        showProgress(false);
        final int requestPage = page;


        String address;
        if (keyword.equals("")){
            address = "?boundary=nearby(" + latitude + "," + longitude + "," + 1000 + ")" +
                    "&orderby=_distance&key=YOUR_TENCENT_MAP_KEY&page_index=" + page;
        }else{
            address = "?boundary=nearby(" + latitude + "," + longitude + "," + 1000 + ")" +
                    "&orderby=_distance&key=YOUR_TENCENT_MAP_KEY&page_index=" + page+"&keyword="+Uri.encode(keyword);
        }


        String url = com.pelsaro.cyc.model.protocol.NetConfig.LOCATION_POI_SEARCH + address;

        NetworkUtils.getInstance(Global.getContext()).executeGetAll(url, new ResponseCallBack<TencentPoiLocationBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            // Mirrors the keyword search: a failed load-more decrements page so the next pull
            // retries that page.
            @Override
            public void onError(Throwable e) {
                hideProgress();
                Global.showToast(e.getMessage());
                if (requestPage > 1) {
                    mIsLoading = false;
                    page--;
                }
                spring_view.onFinishFreshAndLoad();
            }

            @Override
            public void onSuccess(TencentPoiLocationBean response) {
                hideProgress();
                if (requestPage > 1) {
                    mIsLoading = false;
                    spring_view.onFinishFreshAndLoad();
                }

                if (response.getStatus() == 0) {
                    if (response.getData().size() > 0){
                        // For example, a touch release sets isMove and page 1, so the list is
                        // replaced and entry 0 becomes SelectLocation. A later pull sends page 2
                        // with isMove false, and its entries are appended.
                        if (isMove){
                            mLocationData.clear();
                            mLocationData.addAll(response.getData());
                            // Preselecting the first entry lets confirm succeed without a tap.
                            SelectLocation = mLocationData.get(0);
                            mLocationData.get(0).setSelect(true);
                            isMove = false;
                        }else{
                            mLocationData.addAll(response.getData());
                            mIsLoading =false;
                            spring_view.onFinishFreshAndLoad();
                        }
                        adapter.notifyDataSetChanged();

                    }else{
                        Global.showToast("暂无搜索到地址");
                    }
                } else{
                    Global.showToast("请求出错");
                }
            }
        });
    }






    /**
     * Asks for updates every 5000 ms, delivered to onLocationChanged.
     */
    private void startLocation() {
        TencentLocationRequest request;
        request = TencentLocationRequest.create();
        request.setInterval(5000);
        mLocationManager.requestLocationUpdates(request, this);
    }

    private void stopLocation() {
        mLocationManager.removeUpdates(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        // Any finger lift, whether after a drag or a plain tap, reloads the nearby list from page
        // 1 around the map center and replaces it.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_UP:
                isMove = true;
                page = 1;
                updatePosition(map.getMapCenter().getLatitude(), map.getMapCenter().getLongitude());

                break;

        }
        return false;
    }


    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // Fixes with any error code are ignored.
        if (i == TencentLocation.ERROR_OK) {
            mLocation = tencentLocation;
            // map is also assigned in onCreate, so it is ready before the first successful fix.
            map = mapview.getMap();
            latLng = new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude());

            // Only the first fix centers the map, zooms to 18 and adds the marker, anchored at its
            // center. Later fixes move and rotate the marker without recentering, so a drag is not
            // undone.
            if (myLocation == null) {
                map.setCenter(latLng);
                map.setZoom(18);
                myLocation = map.addMarker(new MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.navigation))
                        .anchor(0.5f, 0.5f));
                isMove = true;
                updatePosition(tencentLocation.getLatitude(), tencentLocation.getLongitude());
            }
            myLocation.setPosition(latLng);
            myLocation.setRotation(tencentLocation.getBearing());

            Log.e("test", "onLocationChanged: " + tencentLocation.getLatitude() + "   " + tencentLocation.getLongitude());

        }

    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    public void onPause() {
        mapview.onPause();
        // Updates stop on pause and onResume requests them again.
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
        mapview.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Updates are removed before the map view is destroyed.
        stopLocation();
        mapview.onDestroy();
        super.onDestroy();

    }



}
