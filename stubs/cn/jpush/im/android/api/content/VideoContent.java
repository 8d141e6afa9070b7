// Stand-in for JMessage's video content: a video file on this device. Sender and receivers share
// the device, so the file is local to all of them while it exists; "downloading" hands it over
// and fails once it is gone.
package cn.jpush.im.android.api.content;

import java.io.File;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.ImStore;
import cn.jpush.im.android.api.model.Message;

public class VideoContent extends MessageContent {

    private final File videoFile;

    public VideoContent(File videoFile) {
        this.videoFile = videoFile;
    }

    /**
     * The video's path, or null when the file is no longer on the device.
     */
    public String getVideoLocalPath() {
        return videoFile != null && videoFile.isFile() ? videoFile.getAbsolutePath() : null;
    }

    public void downloadVideoFile(Message message, DownloadCompletionCallback callback) {
        if (videoFile != null && videoFile.isFile()) {
            callback.onComplete(0, "Success", videoFile);
        } else {
            callback.onComplete(ImStore.ERR_NO_FILE, "video file not found", null);
        }
    }

    @Override
    public ContentType getContentType() {
        return ContentType.video;
    }
}
