/*
 * Builds a full-screen upgrade prompt from an UpgradeApp response, shows it centered, and reports
 * the user's choice through UploadVersionPopListen. initPopup must run before tab1OnClick, because
 * the popup is only created there; tab1OnClick does nothing until then. When the data marks a
 * forced upgrade (getAndroidIsForceUp() == 1), the cancel icon is hidden and the popup is neither
 * focusable nor outside-touchable. In that case the backdrop also swallows taps, so only the
 * confirm icon closes the prompt. Otherwise both the cancel icon and the backdrop report cancel.
 * getDismiss lets callers check whether the prompt is on screen.
 */
package com.pelsaro.cyc.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.home.bean.UpgradeApp;

public class UploadVersionPop {
    private PopupWindow popupWindow;
    Context context;
    View view;
    UploadVersionPopListen mChangeSexListen;
    private TextView tv,versionName,uploadSize,uploadContent;
    private ImageView uploadCancle,uploadOk;
    private RelativeLayout ll;

    /**
     * Only stores the context; nothing is built until initPopup.
     */
    public UploadVersionPop(Context context) {
        this.context = context;
    }

    /**
     * Each call creates a new PopupWindow and drops the reference to any earlier one.
     * uploadVersionBean.getData() must be non-null, because every text and flag is read from it.
     */
    public void initPopup(UpgradeApp uploadVersionBean) {
        popupWindow = new PopupWindow(context);
        view = LayoutInflater.from(context).inflate(R.layout.pop_upload_version, null);
        tv = (TextView) view.findViewById(R.id.tv);
        ll = (RelativeLayout) view.findViewById(R.id.ll);
        versionName = (TextView) view.findViewById(R.id.upload_version);
        uploadSize = (TextView) view.findViewById(R.id.upload_size);
        uploadContent = (TextView) view.findViewById(R.id.upload_content);
        uploadCancle = (ImageView) view.findViewById(R.id.upload_cancel);
        uploadOk = (ImageView) view.findViewById(R.id.upload_ok);

        tv.setText(uploadVersionBean.getData().getAndroidTitle());
        // The heading is the version name followed by the fixed suffix "更新提示".
        versionName.setText(uploadVersionBean.getData().getAndroidVName()+"更新提示");
        uploadContent.setText(uploadVersionBean.getData().getAndroidDesc());
        // One flag drives both setFocusable and setOutsideTouchable below. It is true unless the
        // upgrade is forced.
        boolean isFocus = true;
        if(uploadVersionBean.getData().getAndroidIsForceUp()==1){
            isFocus =false;
            uploadCancle.setVisibility(View.GONE);
            // The empty handler makes the backdrop consume taps, so in forced mode they neither
            // close the prompt nor reach the views beneath.
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }else {
            uploadCancle.setVisibility(View.VISIBLE);
            // For an optional upgrade, tapping the backdrop counts as cancel: the listener hears
            // cancel() before the popup closes.
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mChangeSexListen.cancel();
                    popupWindow.dismiss();
                }
            });

        }

        uploadOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the download address from the data to the listener, then closes the popup.
                // setUploadVersionPop must have been called before any of these taps.
                mChangeSexListen.commodityOnClick(uploadVersionBean.getData().getAndroidAddr());
                popupWindow.dismiss();
            }
        });

        uploadCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChangeSexListen.cancel();
                popupWindow.dismiss();

            }
        });

        popupWindow.setContentView(view);
        // With isFocus false, neither the back key nor a tap outside the popup dismisses it.
        popupWindow.setFocusable(isFocus);
        popupWindow.setOutsideTouchable(isFocus);
        ColorDrawable dw = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Both dimensions are MATCH_PARENT, so the prompt covers the whole window behind it.
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Toggles the prompt, centered on the window that holds the given view. Any exception while
     * showing or dismissing is caught, full brightness is restored and the trace is printed, so
     * the caller never sees it.
     */
    public void tab1OnClick(View view) {
        try {
            if (popupWindow != null) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    popupWindow.setAnimationStyle(-1);
                }
            }
        } catch (Exception e) {
            backgroundAlpha(1f);
            e.printStackTrace();
        }
    }

    /**
     * 判断当前Pop是否隐藏
     *
     * @return 若返回{@code true}, 则当前Pop已经隐藏 <br>
     * 反之, 若返回{@code false}, 则当前Pop正在显示
     */
    public boolean getDismiss() {
        // Returns true both when the prompt is hidden and when initPopup has never run.
        if (popupWindow == null || (!popupWindow.isShowing())) {
            return true;
        }
        return false;
    }

    /**
     * Same dimming helper as in the other popups: 1 clears FLAG_DIM_BEHIND, any other value adds
     * it. The context must be an Activity.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        if (bgAlpha == 1) {
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        ((Activity) context).getWindow().setAttributes(lp);
    }


    /**
     * Registers the receiver for the confirm and cancel callbacks. It must be set before the
     * prompt is shown.
     */
    public void setUploadVersionPop(UploadVersionPopListen mChangeSexListen) {
        this.mChangeSexListen = mChangeSexListen;
    }

    public interface UploadVersionPopListen {
        void commodityOnClick(String url);
        void cancel();
    }


}
