/*
 * Plays a single video with the JZVD player, taking its source either from an intent "data" extra
 * read in initView or from an instant-messaging Message delivered as a sticky EventBus event. For
 * a Message whose video has no local path, it downloads the file first and starts playback in the
 * download callback; otherwise it plays the local file at once. onCreate registers for events and
 * onDestroy unregisters. onPause releases every player, and the back key goes to the player before
 * the activity.
 */
package com.pelsaro.cyc.view.shop.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.content.VideoContent;
import cn.jpush.im.android.api.model.Message;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.BaseActivity;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoPlayActivity extends BaseActivity {

    @BindView(R.id.video_play)
    JzvdStd videoPlay;
    private String data;
    private Message mMessage;
    private VideoContent mVideoContent;
    private Message message;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering after super.onCreate makes EventBus hand over any pending sticky Message
        // right away, so receiveUser can run during onCreate itself.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void receiveUser(final Message message) {
        // A Message identical to the one already handled is ignored, which stops the re-post in
        // the download callback from triggering a second download.
        if (message == mMessage) {
            return;
        }
        // Removing the sticky copy keeps it from being delivered again to a later registration.
        EventBus.getDefault().removeStickyEvent(message);
        this.mMessage = message;
        mVideoContent = (VideoContent) message.getContent();
        // An empty local path means the video file is not on the device yet, so it is downloaded
        // before playback.
        if (TextUtils.isEmpty(mVideoContent.getVideoLocalPath())) {
            showProgress(false);
            mVideoContent.downloadVideoFile(message, new DownloadCompletionCallback() {
                @Override
                public void onComplete(int status, String desc, File file) {
                    hideProgress();
                    // The message is posted again without sticky; since this activity is still
                    // subscribed on the posting thread, it comes back into receiveUser and returns
                    // early at the identity check.
                    EventBus.getDefault().post(message);
                    // A null file means there is nothing to play, so the player is left
                    // unconfigured.
                    if (file == null) {
                        return;
                    }
                    videoPlay.setUp(file.getAbsolutePath(), "", 0);
                    videoPlay.startButton.performClick();
                }
            });
        } else {
            videoPlay.setUp(mVideoContent.getVideoLocalPath(), "", 0);
            videoPlay.startButton.performClick();
        }
    }


    @Override
    public void loadData(boolean showDialog) {


    }

    @Override
    protected int getContentView() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initInject() {


    }

    @Override
    protected void initView() {
        Log.e("test", "receiveUser: initView");
        // The "data" extra is passed to the player as its source, and playback starts only when it
        // is non-empty.
        data = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(data)) {
            videoPlay.setUp(data, "", 0);
            videoPlay.startButton.performClick();
        }

    }


    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {


    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the key itself, and only otherwise
        // does the activity close.
        if (Jzvd.backPress()) {
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every player on pause stops playback and frees it whenever the activity leaves
        // the foreground.
        Jzvd.releaseAllVideos();
    }
}
