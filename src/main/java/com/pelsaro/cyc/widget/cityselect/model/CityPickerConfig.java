package com.pelsaro.cyc.widget.cityselect.model;

/**
 * What the picker shows besides its list. Only the location entry and custom data are used by
 * this picker; it has no built-in city list and no hot-city block.
 */
public class CityPickerConfig {
    private boolean showHotCities;
    private boolean showLocation;
    private String strHotCities;
    private boolean useCustomData;
    private boolean useCustomHotData;

    public void setShowHotCities(boolean showHotCities) {
        this.showHotCities = showHotCities;
    }

    public boolean isShowLocation() {
        return showLocation;
    }

    public void setShowLocation(boolean showLocation) {
        this.showLocation = showLocation;
    }

    public void setStrHotCities(String strHotCities) {
        this.strHotCities = strHotCities;
    }

    public void setUseCustomData(boolean useCustomData) {
        this.useCustomData = useCustomData;
    }

    public void setUseCustomHotData(boolean useCustomHotData) {
        this.useCustomHotData = useCustomHotData;
    }
}
