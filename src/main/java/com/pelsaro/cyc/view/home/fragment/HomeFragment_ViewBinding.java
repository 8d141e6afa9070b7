/*
 * Wires ten of the fragment's views. The constructor looks up each view by id inside source and
 * stores it, cast to its declared type, into the matching field of the target fragment. unbind()
 * later sets all ten fields back to null. The binding holds the fragment only between those two
 * calls, so it must be created after the fragment's view exists and unbound only once.
 */
package com.pelsaro.cyc.view.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.widget.HomeScrollView;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.recycle_index = Utils.findRequiredViewAsType(source, R.id.recycle_index, "field 'recycle_index'", RecyclerView.class);
    target.recycle_order = Utils.findRequiredViewAsType(source, R.id.recycle_order, "field 'recycle_order'", RecyclerView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.search_black = Utils.findRequiredViewAsType(source, R.id.search_black, "field 'search_black'", LinearLayout.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
    target.bottom_line = Utils.findRequiredViewAsType(source, R.id.bottom_line, "field 'bottom_line'", TextView.class);
    target.kefu = Utils.findRequiredViewAsType(source, R.id.kefu, "field 'kefu'", ImageView.class);
    target.home_scroll = Utils.findRequiredViewAsType(source, R.id.home_scroll, "field 'home_scroll'", HomeScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind(), so a second call fails here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.convenientBanner = null;
    target.recycle_index = null;
    target.recycle_order = null;
    target.rl_top = null;
    target.rl_search = null;
    target.search_black = null;
    target.mSpringView = null;
    target.bottom_line = null;
    target.kefu = null;
    target.home_scroll = null;

    this.target = null;
  }
}
