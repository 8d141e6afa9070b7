/*
 * Holds a start year and month and an end year and month as strings. The constructor takes them as
 * Year, Month, YearTo, MonthTo, which differs from the field order. Callers must therefore pass
 * the end year before the end month.
 */
package com.pelsaro.cyc.view.me.event;

public class DateSelectEvent {
    private String Year;
    private String Month;

    private String MonthTo;
    private String YearTo;

    public DateSelectEvent(String Year, String Month, String YearTo, String MonthTo) {
        this.Year = Year;
        this.Month = Month;
        this.MonthTo = MonthTo;
        this.YearTo = YearTo;
    }

    public String getMonthTo() {
        return MonthTo;
    }

    public void setMonthTo(String monthTo) {
        MonthTo = monthTo;
    }

    public String getYearTo() {
        return YearTo;
    }

    public void setYearTo(String yearTo) {
        YearTo = yearTo;
    }

    public String getYear() {
        return Year;
    }

    public void setYear(String year) {
        Year = year;
    }

    public String getMonth() {
        return Month;
    }

    public void setMonth(String month) {
        Month = month;
    }
}
