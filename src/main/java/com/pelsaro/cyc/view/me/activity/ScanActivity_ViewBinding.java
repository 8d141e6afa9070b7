/*
 * Connects the scanning screen of ScanActivity to its layout: a DecoratedBarcodeView from the
 * journeyapps barcodescanner library, a title label, two buttons and two RelativeLayout
 * containers. The constructor binds all six on the UI thread. unbind() drops them, which also
 * drops the activity's reference to the scanner view.
 */
package com.pelsaro.cyc.view.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.pelsaro.cyc.R;

public class ScanActivity_ViewBinding<T extends ScanActivity> implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second call is detected.
   */
  protected T target;

  @UiThread
  public ScanActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Typed as DecoratedBarcodeView, so the activity can call that library's methods on it
    // directly; the view at dbv_custom must be of that class or a subclass.
    target.mDBV = Utils.findRequiredViewAsType(source, R.id.dbv_custom, "field 'mDBV'", DecoratedBarcodeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // baseTitleRl and flZxing are both RelativeLayout fields and are filled from two different
    // ids.
    target.baseTitleRl = Utils.findRequiredViewAsType(source, R.id.base_title_rl, "field 'baseTitleRl'", RelativeLayout.class);
    target.btnSwitch = Utils.findRequiredViewAsType(source, R.id.btn_switch, "field 'btnSwitch'", Button.class);
    // btnSwitch and btnBack are plain Buttons.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.flZxing = Utils.findRequiredViewAsType(source, R.id.fl_zxing, "field 'flZxing'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Repeated unbind() throws rather than re-clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDBV = null;
    target.tvTitle = null;
    target.baseTitleRl = null;
    target.btnSwitch = null;
    target.btnBack = null;
    target.flZxing = null;

    this.target = null;
  }
}
