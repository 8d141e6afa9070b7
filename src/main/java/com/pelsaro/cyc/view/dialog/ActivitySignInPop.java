/*
 * Builds, in code, a full-width popup with three single-line inputs and a confirm text, then hands
 * the trimmed texts to one registered listener. The constructor runs initPopup at once, so the
 * window exists before any listener is set. setActivitySignInPopListen can still come later,
 * because the click reads the field only when it fires.
 */
package com.pelsaro.cyc.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.Global;

/**
 * Bottom pop-up form for signing up to an activity: name, phone and company. On confirm, with a
 * name and a phone filled in, it passes the three texts to the listener and closes.
 */
public class ActivitySignInPop {
    /**
     * Created in initPopup and dismissed by a valid confirm.
     */
    private PopupWindow popupWindow;
    private Context context;
    /**
     * May stay null. The confirm click then closes the popup without passing the values on.
     */
    private ActivitySignInPopListen activitySignInPopListen;

    public interface ActivitySignInPopListen {
        void commodityOnClick(String name, String phone, String company);
    }

    public ActivitySignInPop(Context context) {
        this.context = context;
        initPopup();
    }

    public void setActivitySignInPopListen(ActivitySignInPopListen listen) {
        activitySignInPopListen = listen;
    }

    private void initPopup() {
        // One padding value from Global.dp2px(12) serves both the form and the confirm text.
        int pad = Global.dp2px(12);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(context.getResources().getColor(R.color.white));
        root.setPadding(pad, pad, pad, pad);
        // The hints label the fields: the phone field uses the phone input type and the other two
        // use plain text. They are final so the click listener can read them.
        final EditText name = newInput("姓名", InputType.TYPE_CLASS_TEXT);
        final EditText phone = newInput("手机号", InputType.TYPE_CLASS_PHONE);
        final EditText company = newInput("公司", InputType.TYPE_CLASS_TEXT);
        root.addView(name);
        root.addView(phone);
        root.addView(company);
        TextView commit = new TextView(context);
        commit.setText("确定");
        commit.setGravity(Gravity.CENTER);
        commit.setPadding(pad, pad, pad, pad);
        commit.setTextColor(context.getResources().getColor(R.color.white));
        commit.setBackgroundColor(context.getResources().getColor(R.color.red_btn));
        root.addView(commit);

        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed, so input made only of spaces counts as empty. For
                // example, a name of three spaces fails the check, a toast appears and the popup
                // stays open.
                String nameStr = name.getText().toString().trim();
                String phoneStr = phone.getText().toString().trim();
                if (TextUtils.isEmpty(nameStr)) {
                    Global.showToast("请输入姓名！");
                } else if (TextUtils.isEmpty(phoneStr)) {
                    Global.showToast("请输入手机号！");
                } else {
                    // The company value is not checked and may be an empty string.
                    if (activitySignInPopListen != null) {
                        activitySignInPopListen.commodityOnClick(nameStr, phoneStr, company.getText().toString().trim());
                    }
                    // The popup is dismissed only on this success branch.
                    popupWindow.dismiss();
                }
            }
        });

        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(root);
        // Being focusable lets the EditTexts take keyboard input. The transparent ColorDrawable
        // gives the window a background, so a touch outside it can close it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        // The window spans the full width and is only as tall as the form.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Each input is single-line and uses the given input type.
     */
    private EditText newInput(String hint, int inputType) {
        EditText editText = new EditText(context);
        editText.setHint(hint);
        editText.setInputType(inputType);
        editText.setSingleLine(true);
        return editText;
    }
}
