package com.pelsaro.cyc.utils.chatUtil;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Tells the user that a chat (JMessage) call failed, with the code it answered.
 */
public class HandleResponseCode {

    /**
     * Shows the failure of a call that answered a non-zero responseCode; isCenter shows the
     * message in the middle of the screen instead of at the bottom.
     */
    public static void onHandle(Context context, int status, boolean isCenter) {
        if (status == 0) {
            return;
        }
        Toast toast = Toast.makeText(context, "操作失败，错误码：" + status, Toast.LENGTH_SHORT);
        if (isCenter) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
