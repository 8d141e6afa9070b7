package com.pelsaro.cyc.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.pelsaro.cyc.utils.barUtil.StatusAppBarUtil;
import com.pelsaro.cyc.view.find.bean.ServiceBean;
import com.pelsaro.cyc.view.me.bean.MeMsgBean;
import com.pelsaro.cyc.view.me.bean.PhotoChangeBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

/**
 * App-wide state and helpers: the application context and screen size, set by MyApp at start.
 */
public class Global {
    private static Context mContext;
    public static int mScreenWidth;
    public static int mScreenHeight;
    /**
     * The system configuration the home page loaded last, for screens that need its links.
     */
    private static ServiceBean sysConfigBean;
    /**
     * The profile the Me tab loaded last; null until then.
     */
    private static MeMsgBean meMsgBean;

    public static void init(Context context) {
        mContext = context.getApplicationContext();
        mScreenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
    }

    public static Context getContext() {
        return mContext;
    }

    public static void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    public static int dp2px(float dp) {
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static View inflate(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, null);
    }

    /**
     * The status bar height read from the framework's internal dimension class, or 0.
     */
    public static int getStatusBarHeight(Context context) {
        try {
            Class<?> dimen = Class.forName("com.android.internal.R$dimen");
            Field field = dimen.getField("status_bar_height");
            int id = Integer.parseInt(field.get(null).toString());
            return context.getResources().getDimensionPixelSize(id);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The status bar height looked up as the public "android:dimen/status_bar_height", or 0.
     */
    public static int getResStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    public static void hideInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Focuses the field and opens the keyboard on it.
     */
    public static void showInput(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Joins the paths with commas, the form the server stores image lists in ("a.jpg,b.jpg").
     */
    public static String setListToString(List<String> list) {
        return TextUtils.join(",", list);
    }

    /**
     * Joins the image urls of the photos with commas, local and already uploaded ones alike.
     */
    public static String setListChangeToString(List<PhotoChangeBean> list) {
        StringBuilder builder = new StringBuilder();
        for (PhotoChangeBean bean : list) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(bean.getImageUrl());
        }
        return builder.toString();
    }

    /**
     * Joins the paths with semicolons ("a.jpg;b.jpg"), the form of payment voucher lists.
     */
    public static String setListToStringFen(List<String> list) {
        return TextUtils.join(";", list);
    }

    /**
     * Writes the bitmap as a JPEG into the shared pictures folder and adds it to the gallery.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "cyc");
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            if (!written) {
                return false;
            }
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void setNoStatusBarFullMode(Activity activity) {
        StatusAppBarUtil.setNoStatusBarFullMode(activity);
    }

    public static ServiceBean getSysConfigBean() {
        return sysConfigBean;
    }

    public static void setSysConfigBean(ServiceBean bean) {
        sysConfigBean = bean;
    }

    public static MeMsgBean getMeMsgBean() {
        return meMsgBean;
    }

    public static void setUserInfo(MeMsgBean bean) {
        meMsgBean = bean;
    }

    /**
     * Opens the screen an H5 page or shared link names, e.g. "cyc://open?type=21&id=15". The
     * types are those ShareUtils shares under: 1 brand, 2 brand goods, 3 circle post, 4 supply and
     * demand, 5 news, 7 activity, 8 invitation, 9 and 10 promotion goods, 21 goods. Screens that
     * need a login get "into" 100 and ask for one themselves; an invitation opens registration
     * when nobody is logged in. A link without a known type or an id opens nothing.
     */
    public static void h5IntoSet(String dataString, Activity activity) {
        Uri uri = Uri.parse(dataString);
        String type = uri.getQueryParameter("type");
        String id = uri.getQueryParameter("id");
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(id)) {
            return;
        }
        switch (type) {
            case "1":
                IntentUtils.startBrandList(activity);
                break;
            case "2":
                IntentUtils.startBrandGoodDetail(activity, id);
                break;
            case "3":
                IntentUtils.startMainPostDetail(activity, id, 100);
                break;
            case "4":
                IntentUtils.startMainSupplyDemandDetail(activity, id, 100);
                break;
            case "5":
                IntentUtils.startNewsDetail(activity, id, 100);
                break;
            case "7":
                IntentUtils.startActivityDetail(activity, id, 100);
                break;
            case "8":
                if (TextUtils.isEmpty(SPUtils.getInstance(activity).getString("token"))) {
                    IntentUtils.startRegister(activity);
                }
                break;
            case "9":
            case "10":
                IntentUtils.startActivityGoodDetail(activity, id);
                break;
            case "21":
                IntentUtils.startGoodDetail(activity, id);
                break;
        }
    }
}
