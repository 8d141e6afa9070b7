/*
 * Lets the user choose a period in one of three modes, by month, a custom from–to month range, or
 * by year, and posts the choice as a DateSelectEvent on the default EventBus before closing. Two
 * picker dialogs feed four shared string fields: the year-month picker writes into the From or To
 * fields depending on which radio button is checked, and the year picker writes only YearFrom. The
 * style button cycles selectStyle and shows or hides the To controls. The finish button checks the
 * fields that the current mode needs, blanks the rest and sends them.
 */
package com.pelsaro.cyc.view.me.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.event.DateSelectEvent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class SelectDateActivity extends BaseActivity{

    @BindView(R.id.tv_finish)
    TextView tv_finish;
    @BindView(R.id.style_select)
    TextView style_select;
    @BindView(R.id.time_select_form)
    RadioButton time_select_form;
    @BindView(R.id.time_select_to)
    RadioButton time_select_to;
    @BindView(R.id.lable)
    TextView lable;

    /**
     * Mode: 0 is by month (From year and month only), 1 is the custom range (From and To), 2 is by
     * year (From year only); the style button moves 0→1→2→0.
     */
    private int selectStyle = 0;


    TimePickerView pvYYMMTime, pvYYTime;
    /**
     * An empty string means "not chosen yet". The fields survive mode switches, so a pick made in
     * one mode stays until the finish click blanks the fields that the current mode does not use.
     */
    String YearFrom = "",MonthFrom = "",YearTo = "",MonthTo = "";

    @Override
    public void loadData(boolean isRefresh) {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_select_time;
    }

    @Override
    public void initInject() {
    }

    @Override
    protected void initView() {
        // With From checked, year-month picks land in the From fields until the user taps the To
        // button.
        time_select_form.setChecked(true);
        // Both pickers must exist before the click listeners below can call show() on them.
        setYYDataSelect();
        setYYMMDataSelect();
        tv_finish.setOnClickListener(view -> {
            // Custom mode needs all four fields, for example 2023-01 to 2023-06.
            if (selectStyle == 1
                    && (YearFrom.equals("") || MonthFrom.equals("") || YearTo.equals("") || MonthTo.equals(""))) {
                showToast("请选择完整日期");
            } else {
                if (selectStyle == 0) {
                    if (YearFrom.equals("") || MonthFrom.equals("")) {
                        showToast("请选择完整日期");
                        return;
                    }
                    // Clears any To values left from an earlier custom pick so that a month-mode
                    // event carries only the From month.
                    YearTo = "";
                    MonthTo = "";
                }
                if (selectStyle == 2) {
                    if (YearFrom.equals("")) {
                        showToast("请选择完整日期");
                        return;
                    }
                    // A year-mode event carries the year alone, e.g. "2023","05" from an earlier
                    // month pick becomes "2023","".
                    MonthFrom = "";
                    YearTo = "";
                    MonthTo = "";
                }
                // Subscribers get all four strings; blank ones are not part of the chosen mode.
                EventBus.getDefault().post(new DateSelectEvent(YearFrom, MonthFrom, YearTo, MonthTo));
                this.finish();
            }
        });
        style_select.setOnClickListener(view -> {
            if (selectStyle == 0) {
                selectStyle++;
                style_select.setText("自定义选择");
                time_select_to.setVisibility(View.VISIBLE);
                lable.setVisibility(View.VISIBLE);
            } else if (selectStyle == 1) {
                selectStyle++;
                // Re-checks From on leaving custom mode, so later year-month picks no longer go to
                // the To fields, which are now hidden.
                time_select_form.setChecked(true);
                style_select.setText("按年选");
                time_select_to.setVisibility(View.GONE);
                lable.setVisibility(View.GONE);
            } else if (selectStyle == 2) {
                selectStyle = 0;
                time_select_form.setChecked(true);
                style_select.setText("按月选");
                time_select_to.setVisibility(View.GONE);
                lable.setVisibility(View.GONE);
            }
        });

        time_select_form.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Modes 0 and 1 pick a year and month; mode 2 picks only a year.
                if (selectStyle < 2) {
                    pvYYMMTime.show();
                 } else {
                    pvYYTime.show();
                }
            }
        });
        time_select_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The To button is visible only in mode 1, so this always uses the year-month
                // picker.
                pvYYMMTime.show();
            }
        });

    }

    private void setYYMMDataSelect() {
        pvYYMMTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //如果是form选项卡选择了时间
                if (time_select_form.isChecked()) {
                    //格式化选择的日期
                    time_select_form.setText(formatTimeYYMM(date));
                    // Splits a "yyyy-MM" string, e.g. "2024-03" gives year "2024" and month "03".
                    String[] timefrom = formatTimeYYMM(date).split("-");
                    YearFrom = timefrom[0];
                    MonthFrom = timefrom[1];
                } else if (time_select_to.isChecked()) {
                    time_select_to.setText(formatTimeYYMM(date));
                    String[] timeto = formatTimeYYMM(date).split("-");
                    YearTo = timeto[0];
                    MonthTo = timeto[1];
                }
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})//年月
                .setDividerColor(getResources().getColor(R.color.line))
                //滚轮中间文字颜色
                .setTextColorCenter(getResources().getColor(R.color.black_3))
                .isCenterLabel(false)
                .setGravity(Gravity.CENTER)
                .build();
        // Starts the wheels at the current month.
        pvYYMMTime.setDate(Calendar.getInstance());


    }

    private void setYYDataSelect() {

        pvYYTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //格式化选择的日期
                time_select_form.setText(formatTimeYY(date));
                // Only the year is set here; any stale MonthFrom is blanked when finish is tapped
                // in year mode.
                YearFrom = formatTimeYY(date);
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})//年
                .setDividerColor(getResources().getColor(R.color.line))
                //滚轮中间文字颜色
                .setTextColorCenter(getResources().getColor(R.color.black_3))
                .isCenterLabel(false)
                .setGravity(Gravity.CENTER)
                .build();
        pvYYTime.setDate(Calendar.getInstance());
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View view, int id) {

    }


    private String formatTimeYYMM(Date date) {
        // A new formatter per call with the default locale; "MM" keeps months two digits.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String format = simpleDateFormat.format(date);
        return format;
    }

    private String formatTimeYY(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String format = simpleDateFormat.format(date);
        return format;
    }

}
