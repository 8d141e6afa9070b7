/*
 * Timeout fallback for a location request: when its delayed message arrives, it stops the pending
 * updates and reports the network provider's last known location, but only while the Context is
 * still reachable and a location permission is held.
 */
package com.pelsaro.cyc.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

public class PositioningHandler extends Handler {
    /**
     * Weak so that a pending delayed message does not keep the Context alive; once the Context is
     * collected, the fallback does nothing.
     */
    private final WeakReference<Context> contexts;
    private LocationManager locationManager;
    private LocationListener mLocationListener;
    private PositioningHelper.PositioningListener listener;

    public PositioningHandler(Context context, LocationManager locationManager, LocationListener
            mLocationListener, PositioningHelper.PositioningListener listener) {
        contexts = new WeakReference<>(context);
        this.locationManager = locationManager;
        this.mLocationListener = mLocationListener;
        this.listener = listener;


    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        try {
            if (contexts.get() != null) {
                locationManager.removeUpdates(mLocationListener);
                // The ternary binds looser than the ORs, so a null Context yields false, and
                // otherwise either fine or coarse permission suffices.
                if (contexts.get() == null ? false : ActivityCompat.checkSelfPermission(contexts
                        .get(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager
                        .PERMISSION_GRANTED || ActivityCompat.checkSelfPermission
                        (contexts.get(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED) {
                    // The last known location may be null, and the listener receives it as it is.
                    listener.onLocationCallBack(locationManager.getLastKnownLocation
                            (LocationManager.NETWORK_PROVIDER));
                }
            }
        } catch (Exception e) {
        }

    }
}
