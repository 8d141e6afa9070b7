package com.pelsaro.cyc.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;

/**
 * The photo source dialog (take a picture, pick from the album, cancel). It offers the same three
 * choices, with the same ids, as PhotoVideoDialog, whose view and listener it uses.
 */
public class PhotoDialog extends PhotoVideoDialog {

    public PhotoDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }
}
