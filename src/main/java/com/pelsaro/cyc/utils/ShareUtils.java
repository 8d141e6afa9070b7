package com.pelsaro.cyc.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.pelsaro.cyc.model.protocol.NetConfig;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Shares to WeChat through its SDK. Content shares open the mini program's share page with the
 * content's type and id (the same type/id pair Global.h5IntoSet opens in the app); links are
 * shared as web pages. Without WeChat on the device nothing is sent and the user is told so.
 */
public class ShareUtils {
    /**
     * The original id of the mini program the shares open.
     */
    private static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";
    private static final String SHARE_PAGE = "/pages/share/share";
    private static final int THUMB_SIZE = 300;
    private final Context context;
    private final IWXAPI api;

    public ShareUtils(Context context) {
        this.context = context;
        api = WXAPIFactory.createWXAPI(context, ConstantUtils.APP_ID, true);
        api.registerApp(ConstantUtils.APP_ID);
    }

    /**
     * Shares content of the given type (e.g. 21 goods, 5 news) with the picture at imageUrl as
     * its card image; the picture is fetched first, off the main thread.
     */
    public void share(final String description, final String id, final String imageUrl, final String title, final int type) {
        if (!checkWeChat()) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                sendMiniProgram(title, description, sharePath(type, id), webPage(type, id), loadBitmap(imageUrl));
            }
        }).start();
    }

    /**
     * Like share, with a picture from the app's resources as the card image.
     */
    public void shareRes(String title, String id, int resId, String description, int type) {
        if (!checkWeChat()) {
            return;
        }
        sendMiniProgram(title, description, sharePath(type, id), webPage(type, id),
                BitmapFactory.decodeResource(context.getResources(), resId));
    }

    /**
     * Shares a page of the mini program (its path) with the given card image.
     */
    public void share(String title, Bitmap bitmap, String description, String path) {
        if (!checkWeChat()) {
            return;
        }
        sendMiniProgram(title, description, path, NetConfig.BASE_URL, bitmap);
    }

    /**
     * Shares a web page to a chat (WXSceneSession) or to Moments (WXSceneTimeline).
     */
    public void shareUrlToWx(String url, String title, String description, int scene) {
        if (!checkWeChat()) {
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        send(msg, scene);
    }

    private boolean checkWeChat() {
        if (!api.isWXAppInstalled()) {
            Global.showToast("您还未安装微信客户端");
            return false;
        }
        return true;
    }

    private String sharePath(int type, String id) {
        return SHARE_PAGE + "?type=" + type + "&id=" + id;
    }

    /**
     * The H5 page of the content, which WeChat versions without mini programs open instead.
     */
    private String webPage(int type, String id) {
        return NetConfig.BASE_URL + NetConfig.WEB_URL + id + "&type=" + type;
    }

    private void sendMiniProgram(String title, String description, String path, String webPage, Bitmap thumb) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = webPage;
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgram.userName = MINI_PROGRAM_ID;
        miniProgram.path = path;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            msg.thumbData = toThumbData(thumb);
        }
        send(msg, SendMessageToWX.Req.WXSceneSession);
    }

    private void send(WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "share" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * The picture scaled to the card size as a JPEG small enough for a mini program card.
     */
    private byte[] toThumbData(Bitmap bitmap) {
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE * 4 / 5, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > WXMediaMessage.MINI_PROGRAM__THUMB_LENGHT && quality > 10) {
            out.reset();
            quality -= 10;
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    private Bitmap loadBitmap(String imageUrl) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(imageUrl).openConnection();
            conn.setConnectTimeout(20000);
            InputStream in = conn.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
