/*
 * Callback pair reporting whether a requested permission was granted or denied.
 */
package com.pelsaro.cyc.utils;

public interface PermissionsResultListener {
    void onPermissionGranted();

    void onPermissionDenied();
}
