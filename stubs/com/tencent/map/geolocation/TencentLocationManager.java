// Device stand-in for the Tencent location SDK (TencentLocationSdk-openplatform), whose engine is
// an Android-only native library plus an encrypted dex loaded at run time, neither of which runs on
// the JVM that hosts the app here. This one reports the device's position from settings: the
// system properties cyc.location.lat and cyc.location.lng (degrees, GCJ-02; default the centre of
// Beijing). Like the SDK it delivers a fix on the
// requesting thread's looper right away and then every request interval until removeUpdates.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class TencentLocationManager {

    public static final int COORDINATE_TYPE_GCJ02 = 1;

    private static TencentLocationManager instance;

    private final Map<TencentLocationListener, Updates> updates = new HashMap<>();

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /**
     * Nothing to convert: the settings give GCJ-02 coordinates, the only system the app asks for.
     */
    public void setCoordinateType(int coordinateType) {
    }

    /**
     * Starts fixes for the listener; returns 0.
     */
    public synchronized int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        removeUpdates(listener);
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        Updates next = new Updates(new Handler(looper), listener, Math.max(1000, request.interval));
        updates.put(listener, next);
        next.handler.post(next);
        return 0;
    }

    public synchronized void removeUpdates(TencentLocationListener listener) {
        Updates old = updates.remove(listener);
        if (old != null) {
            old.handler.removeCallbacks(old);
        }
    }

    private synchronized boolean isActive(Updates entry) {
        return updates.get(entry.listener) == entry;
    }

    private static double setting(String name, double fallback) {
        try {
            return Double.parseDouble(System.getProperty(name, String.valueOf(fallback)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private class Updates implements Runnable {
        final Handler handler;
        final TencentLocationListener listener;
        final long interval;

        Updates(Handler handler, TencentLocationListener listener, long interval) {
            this.handler = handler;
            this.listener = listener;
            this.interval = interval;
        }

        @Override
        public void run() {
            if (!isActive(this)) {
                return;
            }
            TencentLocation location = new TencentLocation(setting("cyc.location.lat", 39.908823),
                    setting("cyc.location.lng", 116.397470));
            listener.onLocationChanged(location, TencentLocation.ERROR_OK, "OK");
            if (isActive(this)) {
                handler.postDelayed(this, interval);
            }
        }
    }
}
