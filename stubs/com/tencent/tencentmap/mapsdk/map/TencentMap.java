// Stand-in for the Tencent raster map's controller: the camera (centre and zoom), the markers and
// the marker-click listener of one stand-in MapView, which draws them.
package com.tencent.tencentmap.mapsdk.map;

import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final Runnable redraw;
    /** Camera before any is set: the centre of Beijing. */
    LatLng center = new LatLng(39.908823, 116.397470);
    int zoom = 10;
    final List<Marker> markers = new ArrayList<>();
    OnMarkerClickListener markerClickListener;

    TencentMap(MapView view) {
        this.view = view;
        this.redraw = new Runnable() {
            @Override
            public void run() {
                TencentMap.this.view.postInvalidate();
            }
        };
    }

    public void setCenter(LatLng center) {
        this.center = center;
        redraw.run();
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
        redraw.run();
    }

    public LatLng getMapCenter() {
        return center;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, redraw);
        markers.add(marker);
        redraw.run();
        return marker;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    void clear() {
        markers.clear();
        markerClickListener = null;
        redraw.run();
    }
}
