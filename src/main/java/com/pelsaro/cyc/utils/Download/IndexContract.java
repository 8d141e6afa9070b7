/*
 * Pairs a view, told of update text, download progress, the finished file or failure, with a
 * presenter that checks, ignores and downloads updates.
 */
package com.pelsaro.cyc.utils.Download;

import android.content.Context;

import java.io.File;

public interface IndexContract {
    interface View{

        void showUpdate(String showContent);

        void showProgress(int progress);

        void showComplete(File file);

        void showFail(String error);
    }
    interface Presenter{
        void checkUpdate(String checkUrl);

        void setIgnore(String version);

        void downApk(Context context);

        void unbind(Context context);
    }
}
