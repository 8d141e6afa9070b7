/*
 * Carries out the lookups behind ButterKnife.bind(this, itemView) in NewsCommetHolder, which finds
 * this class by its _ViewBinding name. The constructor finds each of the fourteen bound views by
 * id, casts it to the field's type and writes it straight into the holder's package-private
 * fields; unbind nulls them again. findRequiredViewAsType throws if an id is missing from the
 * layout or has another view type, so the row layout must contain all fourteen ids.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;

public class NewsCommetHolder_ViewBinding<T extends NewsCommetHolder> implements Unbinder {
	/**
	 * Null after unbind, which is how a repeated unbind is detected.
	 */
	protected T target;

	@UiThread
	public NewsCommetHolder_ViewBinding(T target, View source) {
		this.target = target;

		// The quoted field name is used only in the exception message when the lookup fails.
		target.ivUserFace = Utils.findRequiredViewAsType(source, R.id.iv_user_face, "field 'ivUserFace'", RoundedImageView.class);
		target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
		target.llJoinIn = Utils.findRequiredViewAsType(source, R.id.ll_join_in, "field 'llJoinIn'", LinearLayout.class);
		target.llJoinOut = Utils.findRequiredViewAsType(source, R.id.ll_join_out, "field 'llJoinOut'", LinearLayout.class);
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
		target.tvReplay1 = Utils.findRequiredViewAsType(source, R.id.tv_replay_1, "field 'tvReplay1'", TextView.class);
		target.tvReplay2 = Utils.findRequiredViewAsType(source, R.id.tv_replay_2, "field 'tvReplay2'", TextView.class);
		target.tvReplay3 = Utils.findRequiredViewAsType(source, R.id.tv_replay_3, "field 'tvReplay3'", TextView.class);
		target.tvReplayMore = Utils.findRequiredViewAsType(source, R.id.tv_replay_more, "field 'tvReplayMore'", TextView.class);
		target.llReplayMore = Utils.findRequiredViewAsType(source, R.id.ll_replay_more, "field 'llReplayMore'", LinearLayout.class);
		target.llReplay = Utils.findRequiredViewAsType(source, R.id.ll_replay, "field 'llReplay'", LinearLayout.class);
		target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second call throws instead of passing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.ivUserFace = null;
		target.ivVip = null;
		target.tvName = null;
		target.tvTime = null;
		target.llJoinIn = null;
		target.llJoinOut = null;
		target.tvContent = null;
		target.tvReplay1 = null;
		target.tvReplay2 = null;
		target.tvReplay3 = null;
		target.tvReplayMore = null;
		target.llReplayMore = null;
		target.llReplay = null;
		target.tvComment = null;

		// Clearing target is what makes the null check above fire on a repeated call.
		this.target = null;
	}
}
