/*
 * Computes distances with the haversine formula on a sphere of radius 6378137 m, through one
 * shared instance.
 */
package com.pelsaro.cyc.utils;

import java.util.Locale;

/**
 * Great-circle distances between two map points.
 */
public class MapDistance {
    private static final double EARTH_RADIUS = 6378137.0;
    private static final MapDistance INSTANCE = new MapDistance();

    public static MapDistance getInstance() {
        return INSTANCE;
    }

    /**
     * The distance between the two points for showing: "850m" under a kilometre, else "12.3km".
     */
    public String getLongDistance(double longitude1, double latitude1, double longitude2, double latitude2) {
        double lat1 = Math.toRadians(latitude1);
        double lat2 = Math.toRadians(latitude2);
        double deltaLat = lat1 - lat2;
        double deltaLng = Math.toRadians(longitude1) - Math.toRadians(longitude2);
        // a is the squared sine of half the central angle, so 2·asin(√a) is that angle in radians,
        // and multiplying by the radius gives metres.
        double a = Math.pow(Math.sin(deltaLat / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(deltaLng / 2), 2);
        double meters = 2 * EARTH_RADIUS * Math.asin(Math.sqrt(a));
        // Under 1000 m the value is rounded to whole metres (849.6 gives "850m"). Otherwise it
        // shows one decimal of kilometres (12345 m gives "12.3km"), and Locale.CHINA keeps the dot
        // as the decimal mark.
        if (meters < 1000) {
            return Math.round(meters) + "m";
        }
        return String.format(Locale.CHINA, "%.1fkm", meters / 1000);
    }
}
