/*
 * Connects CommendHolder's @BindView fields to the views in its item layout, and clears them
 * again. The constructor looks up each id under source and casts the view to the field's type,
 * failing at once if a required view is absent or of another type. unbind sets every field to null
 * and then drops target, so a second unbind throws IllegalStateException.
 */
package com.pelsaro.cyc.view.me.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.widget.OnScrollRecyclerView;

public class CommendHolder_ViewBinding<T extends com.pelsaro.cyc.view.me.holder.CommendHolder> implements Unbinder {
    /**
     * The holder whose fields are filled. It is null after unbind, which is how a repeated unbind
     * is detected.
     */
    protected T target;

    @UiThread
    public CommendHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mIvUserPortrait = Utils.findRequiredViewAsType(source, R.id.iv_user_portrait, "field 'mIvUserPortrait'", ImageView.class);
        target.mIvStart01 = Utils.findRequiredViewAsType(source, R.id.iv_start_01, "field 'mIvStart01'", ImageView.class);
        target.mIvStart02 = Utils.findRequiredViewAsType(source, R.id.iv_start_02, "field 'mIvStart02'", ImageView.class);
        target.mIvStart03 = Utils.findRequiredViewAsType(source, R.id.iv_start_03, "field 'mIvStart03'", ImageView.class);
        target.mIvStart04 = Utils.findRequiredViewAsType(source, R.id.iv_start_04, "field 'mIvStart04'", ImageView.class);
        target.mIvStart05 = Utils.findRequiredViewAsType(source, R.id.iv_start_05, "field 'mIvStart05'", ImageView.class);
        target.mTvCommentResult = Utils.findRequiredViewAsType(source, R.id.tv_comment_result, "field 'mTvCommentResult'", TextView.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", OnScrollRecyclerView.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'mContentView'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvUserPortrait = null;
        target.mIvStart01 = null;
        target.mIvStart02 = null;
        target.mIvStart03 = null;
        target.mIvStart04 = null;
        target.mIvStart05 = null;
        target.mTvCommentResult = null;
        target.mEtContent = null;
        target.mIvPhoto = null;
        target.mRecyclerView = null;
        target.mContentView = null;

        // Cleared last, after every field, so that the null check above catches a second call.
        this.target = null;
    }
}
