// Stand-in for the pickerview library's time picker: a dialog with a wheel for each field the type
// flags show (year 1900-2100, month, day of that month, hour, minute, second). Fields without a
// wheel keep the value of the date set with setDate (now unless set). Turning a wheel calls the
// change listener; confirming (or returnData) calls the select listener with the chosen Date.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimePickerView extends BasePickerView {

    private static final String[] NAMES = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final WheelView[] mWheels;
    /** Year, month (1-12), day, hour, minute, second. */
    private final int[] mValues = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        mWheels = initViews(NAMES, options.type);
        for (int i = 0; i < mWheels.length; i++) {
            if (mWheels[i] == null) {
                continue;
            }
            final int column = i;
            mWheels[i].setLabel(LABELS[i], options.isCenterLabel);
            mWheels[i].setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    onWheel(column, index);
                }
            });
        }
        setDate(Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        mValues[0] = Math.max(START_YEAR, Math.min(END_YEAR, date.get(Calendar.YEAR)));
        mValues[1] = date.get(Calendar.MONTH) + 1;
        mValues[2] = date.get(Calendar.DAY_OF_MONTH);
        mValues[3] = date.get(Calendar.HOUR_OF_DAY);
        mValues[4] = date.get(Calendar.MINUTE);
        mValues[5] = date.get(Calendar.SECOND);
        for (int i = 0; i < mWheels.length; i++) {
            refreshWheel(i);
        }
    }

    @Override
    public void returnData() {
        if (mOptions.timeSelectListener != null) {
            // This stub passes mRoot to the select listener, unlike the library's TimePickerView,
            // which passes the view that was clicked to confirm.
            mOptions.timeSelectListener.onTimeSelect(getDate(), mRoot);
        }
    }

    private void onWheel(int column, int index) {
        mValues[column] = min(column) + index;
        if (column < 2) {
            mValues[2] = Math.min(mValues[2], max(2));
            refreshWheel(2);
        }
        if (mOptions.timeSelectChangeListener != null) {
            mOptions.timeSelectChangeListener.onTimeSelectChanged(getDate());
        }
    }

    private Date getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mValues[0], mValues[1] - 1, mValues[2], mValues[3], mValues[4], mValues[5]);
        return calendar.getTime();
    }

    private static int min(int column) {
        if (column == 0) {
            return START_YEAR;
        }
        return column < 3 ? 1 : 0;
    }

    private int max(int column) {
        switch (column) {
            case 0:
                return END_YEAR;
            case 1:
                return 12;
            case 2:
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.set(mValues[0], mValues[1] - 1, 1);
                return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private void refreshWheel(int column) {
        WheelView wheel = mWheels[column];
        if (wheel == null) {
            return;
        }
        List<String> items = new ArrayList<>();
        for (int v = min(column); v <= max(column); v++) {
            items.add(column < 3 ? String.valueOf(v) : String.format(Locale.US, "%02d", v));
        }
        wheel.setItems(items);
        wheel.setCurrentItem(mValues[column] - min(column));
    }
}
