/*
 * Shows a bottom-anchored popup with a two-entry wheel picker, "供应" and "求购", and reports the
 * chosen label and a numeric code through SupplyDemandTypeListener. The constructor builds the
 * whole popup once, and tabOnClick then opens or closes it. While the popup is showing, the host
 * Activity is dimmed, and the dismiss listener restores it. The wheel callback keeps name current,
 * and the confirm button turns name into type before calling the listener. The context must be an
 * Activity, because backgroundAlpha casts it.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class SupplyDemandTypePop {
    private PopupWindow popupWindow;
    private View outerViewOne;
    Context context;
    View view;
    SupplyDemandTypeListener supplyDemandTypeListener;
    private int type;
    private String name;
    String itemType;


    public SupplyDemandTypePop(Context context) {
        this.context = context;
        initPopup();
    }

    public void initPopup() {
        popupWindow = new PopupWindow(context);
        outerViewOne = LayoutInflater.from(context).inflate(R.layout.pop_supply_demand_type, null);
        TextView quxiao = (TextView) outerViewOne.findViewById(R.id.quxiao);
        TextView wanchen = (TextView) outerViewOne.findViewById(R.id.wanchen);

        WheelView wv = (WheelView) outerViewOne.findViewById(R.id.wheelView);
        type = type;

        List<String> stringList = new ArrayList<>();
        stringList.add("供应");
        stringList.add("求购");

        // name is preset to the first entry to match setSeletion(0), so confirming without
        // scrolling still reports "供应".
        name = "供应";

        wv.setOffset(1);
        wv.setItems(stringList);
        wv.setSeletion(0);
        wv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                name = item;
            }
        });

        wanchen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isShowing check makes a tap after the popup has closed do nothing, so one
                // open popup reports at most once.
                if (popupWindow.isShowing()) {
                    // Any label other than "供应" maps to 2, so picking "求购" reports ("求购", 2).
                    // setSupplyDemandTypeListener must have been called before the user confirms.
                    if (name.equals("供应")) {
                        type = 1;
                    } else {
                        type = 2;
                    }
                    supplyDemandTypeListener.commodityClick(name, type);
                    popupWindow.dismiss();
                }
            }
        });
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow.setContentView(outerViewOne);
        popupWindow.setFocusable(true);
        // A background drawable, here the fully transparent color 0, is set together with
        // focusable and outside-touchable so that outside taps and the back key can dismiss the
        // popup.
        ColorDrawable dw = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs however the popup closes (confirm, cancel, outside tap or tabOnClick), so
                // the dimming from tabOnClick is always undone.
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Toggles the popup: a call while it is showing closes it, otherwise it opens full width at
     * the bottom of the window that holds the given view.
     */
    public void tabOnClick(View view) {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                popupWindow.setAnimationStyle(-1);
                // 0.7 leaves the Activity at 70% opacity while the picker is open.
                backgroundAlpha(0.7f);
            }
        }
    }

    /**
     * Writes the alpha into the host window's attributes. A value of exactly 1 clears
     * FLAG_DIM_BEHIND and any other value adds it. setAttributes is what pushes the change to the
     * window.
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

    public void setSupplyDemandTypeListener(SupplyDemandTypeListener supplyDemandTypeListener) {
        this.supplyDemandTypeListener = supplyDemandTypeListener;
    }

    /**
     * Receives the chosen label and its code: 1 for "供应", 2 otherwise.
     */
    public interface SupplyDemandTypeListener {
        void commodityClick(String name, int type);
    }
}
