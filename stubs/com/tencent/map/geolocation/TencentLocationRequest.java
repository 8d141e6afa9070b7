// Stand-in for the Tencent location SDK's request (device stand-in: see TencentLocationManager).
package com.tencent.map.geolocation;

public class TencentLocationRequest {

    long interval = 10000;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    /**
     * Time between fixes, in milliseconds.
     */
    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }
}
