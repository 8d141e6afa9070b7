// Stand-in for the Tencent raster map's marker: a position and a tag, drawn by the stand-in
// MapView as a plain dot. Its image, custom view, rotation and info window are not drawn.
package com.tencent.mapsdk.raster.model;

import android.view.View;

public class Marker {

    private LatLng position;
    private Object tag;
    private final Runnable onChange;

    /**
     * onChange: run when the marker moves, so the map can redraw.
     */
    public Marker(MarkerOptions options, Runnable onChange) {
        this.position = options.position;
        this.onChange = onChange;
    }

    /**
     * The position, or null for a marker added without one (it is not drawn).
     */
    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        onChange.run();
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void setRotation(float rotation) {
    }

    public void setMarkerView(View view) {
    }

    public void showInfoWindow() {
    }
}
