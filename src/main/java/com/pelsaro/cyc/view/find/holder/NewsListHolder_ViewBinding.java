/*
 * Carries out the lookups behind ButterKnife.bind(this, itemView) in NewsListHolder. The
 * constructor finds all fourteen views of the three style containers by id and writes them into
 * the holder's fields, and unbind nulls them again. findRequiredViewAsType throws if an id is
 * absent or has another view type. Every row layout must therefore contain the views of all three
 * styles, even though only one container is visible at a time.
 */
package com.pelsaro.cyc.view.find.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class NewsListHolder_ViewBinding<T extends NewsListHolder> implements Unbinder {
	/**
	 * Null after unbind, which marks the binding as already released.
	 */
	protected T target;

	@UiThread
	public NewsListHolder_ViewBinding(T target, View source) {
		this.target = target;

		// The quoted field name only feeds the exception message when the id is not found.
		target.oneIv1 = Utils.findRequiredViewAsType(source, R.id.one_iv_1, "field 'oneIv1'", ImageView.class);
		target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
		target.tvContentOne = Utils.findRequiredViewAsType(source, R.id.tv_content_one, "field 'tvContentOne'", TextView.class);
		target.tvTimeOne = Utils.findRequiredViewAsType(source, R.id.tv_time_one, "field 'tvTimeOne'", TextView.class);
		target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
		target.tvTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_title_three, "field 'tvTitleThree'", TextView.class);
		target.tvContentThree = Utils.findRequiredViewAsType(source, R.id.tv_content_three, "field 'tvContentThree'", TextView.class);
		target.tvTimeThree = Utils.findRequiredViewAsType(source, R.id.tv_time_three, "field 'tvTimeThree'", TextView.class);
		target.threeIv1 = Utils.findRequiredViewAsType(source, R.id.three_iv_1, "field 'threeIv1'", ImageView.class);
		target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
		target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
		target.twoIv1 = Utils.findRequiredViewAsType(source, R.id.two_iv_1, "field 'twoIv1'", ImageView.class);
		target.tvTimeTwo = Utils.findRequiredViewAsType(source, R.id.tv_time_two, "field 'tvTimeTwo'", TextView.class);
		target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Unbinding twice throws instead of being ignored.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.oneIv1 = null;
		target.tvTitleOne = null;
		target.tvContentOne = null;
		target.tvTimeOne = null;
		target.llOne = null;
		target.tvTitleThree = null;
		target.tvContentThree = null;
		target.tvTimeThree = null;
		target.threeIv1 = null;
		target.llThree = null;
		target.tvTitleTwo = null;
		target.twoIv1 = null;
		target.tvTimeTwo = null;
		target.llTwo = null;

		// Dropping the target reference lets the check above catch a second unbind.
		this.target = null;
	}
}
