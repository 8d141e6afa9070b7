package com.pelsaro.cyc.wxapi;

/**
 * The screen WeChat opens in the app after a payment; WXEntryActivity hands the answer on.
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
