/*
 * Obtains one location fix from the network provider for a listener, answering null when the
 * provider is off, permission is missing or setup throws. startPositioning registers a listener
 * for updates and posts a delayed timeout message to a PositioningHandler that shares the same
 * LocationManager and listener. Whichever comes first, a real fix or the timeout's last known
 * location, cancels the other by removing the message or the updates.
 */
package com.pelsaro.cyc.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;

public class PositioningHelper {
    private LocationManager locationManager;
    private PositioningListener listener;
    private Context context;
    /**
     * Message code of the timeout, used to post it and later cancel it.
     */
    private final int GET_LOCATION = 1981;
    private Handler handler;
    private MLocationListener mLocationListener;



    public PositioningHelper(Context context, PositioningListener listener) {
        this.context = context;
        this.listener = listener;

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The Handler is built on the calling thread's Looper, so this must run on a thread that has
     * one; the 2000 ms timeout is posted before the permission check, so each failure path removes
     * it again.
     */
    public void startPositioning() {
        try {
            if (!isNetworkAble(locationManager)) {
                listener.onLocationCallBack(null);
            } else {

                mLocationListener = new MLocationListener();

                handler = new PositioningHandler(context, locationManager, mLocationListener,
                        listener);
                handler.sendEmptyMessageDelayed(GET_LOCATION, 2000);

                if (ActivityCompat.checkSelfPermission(context, Manifest.permission
                        .ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat
                        .checkSelfPermission(context, Manifest.permission
                                .ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    handler.removeMessages(GET_LOCATION);
                    listener.onLocationCallBack(null);
                    return;
                }
                // Asks for updates at least 10 ms and 50 m apart; the first non-null one ends the
                // request.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10, 50,
                        mLocationListener);
            }
        } catch (Exception e) {
            listener.onLocationCallBack(null);
            if (handler != null) {
                handler.removeMessages(GET_LOCATION);
            }
        }
    }

    private boolean isNetworkAble(LocationManager lm) {
        return lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    private class MLocationListener implements LocationListener {
        public MLocationListener() {
            ;
        }

        @Override
        public void onLocationChanged(Location location) {
            // Reports the fix, cancels the timeout so the listener is not called a second time,
            // then stops further updates.
            if (location != null) {
                try {
                    listener.onLocationCallBack(location);
                    if (handler != null) {
                        handler.removeMessages(GET_LOCATION);

                    }
                    locationManager.removeUpdates(mLocationListener);
                } catch (Exception e) {

                }
            }
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    }

    /**
     * 定位监听
     */
    public interface PositioningListener {

        void onLocationCallBack(Location location);
    }


}
