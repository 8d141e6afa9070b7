/*
 * Binds twelve views of a CooperationBrandActivity layout and clears all twelve on unbind. Besides
 * a SpringView, a list, a search box with its icon, a photo and a back button, it binds three
 * numbered level labels, each followed by its image. These use the same tv_level and v_level ids
 * that CircleActivity's binding uses. Each field is written straight into the activity, and unbind
 * clears them in the same order they were bound. Unbind works once; afterwards target is null and
 * a repeat call throws IllegalStateException.
 */
package com.pelsaro.cyc.view.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;

public class CooperationBrandActivity_ViewBinding<T extends CooperationBrandActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CooperationBrandActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    // The level views bind in pairs, label then image: tvLevel1 from tv_level_1, vLevel1 from
    // v_level_1, and the same for levels 2 and 3.
    target.tvLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_level_1, "field 'tvLevel1'", TextView.class);
    target.vLevel1 = Utils.findRequiredViewAsType(source, R.id.v_level_1, "field 'vLevel1'", ImageView.class);
    target.tvLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_level_2, "field 'tvLevel2'", TextView.class);
    target.vLevel2 = Utils.findRequiredViewAsType(source, R.id.v_level_2, "field 'vLevel2'", ImageView.class);
    target.tvLevel3 = Utils.findRequiredViewAsType(source, R.id.tv_level_3, "field 'tvLevel3'", TextView.class);
    target.vLevel3 = Utils.findRequiredViewAsType(source, R.id.v_level_3, "field 'vLevel3'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSpringView = null;
    target.mRecyclerView = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.ivPhoto = null;
    target.tvLevel1 = null;
    target.vLevel1 = null;
    target.tvLevel2 = null;
    target.vLevel2 = null;
    target.tvLevel3 = null;
    target.vLevel3 = null;
    // btnBack is the twelfth and last field cleared, matching the twelfth lookup, so bind and
    // unbind cover the same set.
    target.btnBack = null;

    this.target = null;
  }
}
