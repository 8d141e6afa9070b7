package com.pelsaro.cyc.widget.cityselect.model;

/**
 * One entry of the picker: a name, a second text (province, label or whatever the caller keeps
 * there), its pinyin (the picker groups and searches by it) and a code or id.
 */
public class City {
    private String name;
    private String province;
    private String pinyin;
    private String code;

    public City(String name, String province, String pinyin, String code) {
        this.name = name;
        this.province = province;
        this.pinyin = pinyin;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }
}
