/*
 * Builds and shows a full-screen list dialog over entries the caller supplies. It is set up
 * through chained setters on an instance from from(), and show() must come last because it reads
 * the settings as they are at that moment. The list keeps the caller's order, and a letter header
 * appears only where the initial of an entry's pinyin differs from the one before it, so entries
 * sharing an initial share a header only when they are adjacent. Picking closes the dialog and
 * reports the entry's position. The cancel label and the back key cancel the dialog, and only a
 * cancel reaches onCancel.
 */
package com.pelsaro.cyc.widget.cityselect;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.event.CityLoadSuccessEvent;
import com.pelsaro.cyc.widget.cityselect.adapter.OnPickListener;
import com.pelsaro.cyc.widget.cityselect.model.City;
import com.pelsaro.cyc.widget.cityselect.model.CityPickerConfig;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Full-screen picker over the list the caller hands it, in the caller's order, with the initial
 * letter of the pinyin shown where it changes.
 * Once it is on screen it posts a CityLoadSuccessEvent, so the caller can drop its progress.
 * Picking an entry calls onPick with its position in the list and closes the picker;
 * "取消" and the back key call onCancel.
 */
public class CityPicker {
    private final Activity activity;
    private boolean enableAnim;
    private int animStyle;
    /**
     * Starts as an empty config, so the location row stays off unless a config turns it on;
     * setConfig(null) also leaves it off, because show checks for null.
     */
    private CityPickerConfig config = new CityPickerConfig();
    /**
     * Owned by the picker: setCustomData refills it from the caller's list and a null list just
     * empties it, so adding to or removing from the caller's list afterwards does not change what
     * the picker shows.
     */
    private final List<City> allCities = new ArrayList<>();
    private OnPickListener onPickListener;

    private CityPicker(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call makes a new picker with default settings; nothing is carried over from an earlier
     * picker.
     */
    public static CityPicker from(Activity activity) {
        return new CityPicker(activity);
    }

    /**
     * Takes effect only together with a non-zero style from setAnimationStyle; show checks both.
     */
    public CityPicker enableAnimation(boolean enable) {
        enableAnim = enable;
        return this;
    }

    public CityPicker setAnimationStyle(int style) {
        animStyle = style;
        return this;
    }

    public CityPicker setConfig(CityPickerConfig config) {
        this.config = config;
        return this;
    }

    public CityPicker setCustomData(List<City> data) {
        allCities.clear();
        if (data != null) {
            allCities.addAll(data);
        }
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        onPickListener = listener;
        return this;
    }

    /**
     * Builds the whole view tree in code on each call, so every call opens a new dialog over the
     * same settings and data.
     */
    public void show() {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(activity.getResources().getColor(R.color.white));

        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(Global.dp2px(8), Global.dp2px(8), Global.dp2px(8), Global.dp2px(8));
        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setPadding(Global.dp2px(8), Global.dp2px(8), Global.dp2px(8), Global.dp2px(8));
        bar.addView(cancel);
        root.addView(bar);

        // Tapping the location row calls onLocate and leaves the dialog open.
        if (config != null && config.isShowLocation()) {
            TextView locate = newRow("定位");
            locate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPickListener != null) {
                        onPickListener.onLocate();
                    }
                }
            });
            root.addView(locate);
        }

        ListView listView = new ListView(activity);
        final CityAdapter adapter = new CityAdapter();
        listView.setAdapter(adapter);
        // A height of 0 with weight 1 lets the list take all the height left under the bar and the
        // optional location row.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions map straight onto allCities because the list has no header or footer
                // views.
                City city = allCities.get(position);
                // dismiss, unlike cancel, does not fire the cancel listener, so a pick reports
                // onPick and not onCancel as well.
                dialog.dismiss();
                if (onPickListener != null) {
                    onPickListener.onPick(position, city);
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() runs the cancel listener below, so this label and the back key both end
                // in the same onCancel call.
                dialog.cancel();
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (onPickListener != null) {
                    onPickListener.onCancel();
                }
            }
        });

        dialog.setContentView(root);
        // Needs both a true flag and a non-zero style; when the window is null, no animation is
        // set.
        if (enableAnim && animStyle != 0 && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(animStyle);
        }
        dialog.show();
        // Posted on the default bus right after show, whatever the listener does; the event
        // carries no data.
        EventBus.getDefault().post(new CityLoadSuccessEvent());
    }

    /**
     * Upper-cases the first character of the pinyin, so "beijing" gives "B"; a null or empty
     * pinyin is grouped under "#".
     */
    private static String initial(City city) {
        return TextUtils.isEmpty(city.getPinyin()) ? "#" : city.getPinyin().substring(0, 1).toUpperCase(Locale.US);
    }

    /**
     * Shared by the location row and the name line of each list row, so both get the same colour
     * and padding.
     */
    private TextView newRow(String text) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextColor(activity.getResources().getColor(R.color.black_3));
        tv.setPadding(Global.dp2px(16), Global.dp2px(12), Global.dp2px(16), Global.dp2px(12));
        return tv;
    }

    private class CityAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return allCities.size();
        }

        @Override
        public City getItem(int position) {
            return allCities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row already holds the header and name children, so only their text and
            // the header's visibility are set below.
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(activity);
                row.setOrientation(LinearLayout.VERTICAL);
                TextView letter = new TextView(activity);
                letter.setBackgroundColor(activity.getResources().getColor(R.color.line));
                letter.setTextColor(activity.getResources().getColor(R.color.black_9));
                letter.setPadding(Global.dp2px(16), Global.dp2px(4), Global.dp2px(16), Global.dp2px(4));
                row.addView(letter);
                row.addView(newRow(""));
            }
            City city = getItem(position);
            TextView letter = (TextView) row.getChildAt(0);
            String initial = initial(city);
            // The letter heads the first entry of each initial.
            boolean first = position == 0 || !initial.equals(initial(getItem(position - 1)));
            // Visibility is set on every bind because a recycled row may still carry the state of
            // its last entry. For pinyin beijing, baoding and chengdu, the first row shows B, the
            // second shows no header and the third shows C.
            letter.setVisibility(first ? View.VISIBLE : View.GONE);
            letter.setText(initial);
            ((TextView) row.getChildAt(1)).setText(city.getName());
            return row;
        }
    }
}
