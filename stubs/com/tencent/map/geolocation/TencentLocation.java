// Stand-in for the Tencent location SDK's fix (device stand-in: see TencentLocationManager).
package com.tencent.map.geolocation;

public class TencentLocation {

    public static final int ERROR_OK = 0;

    private final double latitude;
    private final double longitude;

    TencentLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Heading in degrees clockwise from north: the device stands still, so north.
     */
    public float getBearing() {
        return 0;
    }
}
