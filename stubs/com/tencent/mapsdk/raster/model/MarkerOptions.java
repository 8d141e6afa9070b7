// Stand-in for the Tencent raster map's marker description, handed to TencentMap.addMarker. The
// stand-in map draws markers as plain dots, so only the position is kept.
package com.tencent.mapsdk.raster.model;

public class MarkerOptions {

    LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        return this;
    }
}
