// Stand-in for the Tencent raster map's marker image. The stand-in map draws every marker as a
// plain dot, so the image itself is not kept.
package com.tencent.mapsdk.raster.model;

public class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
