package com.pelsaro.cyc.model.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.ServiceBean;
import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** A request through NetworkUtils to a local endpoint, parsed by the app's own subscriber. */
@RunWith(RobolectricTestRunner.class)
public class NetworkUtilsTest {
    private static String lastBody;

    @BeforeClass
    public static void startEndpoint() throws Exception {
        if (System.getProperty("cyc.api.url") != null) {
            return;
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", exchange -> {
            lastBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String reply = exchange.getRequestURI().getPath().endsWith("ok.json")
                    ? "{\"status\":1,\"message\":\"ok\",\"fileServer\":\"http://127.0.0.1/files\",\"data\":{\"callStaff\":\"13800000000\"}}"
                    : "{\"status\":0,\"message\":\"手机号码或密码错误\"}";
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("cyc.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
    }

    /** Holds what the callback got; NetworkUtils reads the bean type off the callback's own interface. */
    private static class Result<T> {
        T bean;
        Throwable error;
        boolean done;
    }

    private static ResponseCallBack<ServiceBean> callBack(Result<ServiceBean> result) {
        return new ResponseCallBack<ServiceBean>() {
            public void onStart() {}
            public void onSuccess(ServiceBean t) { result.bean = t; result.done = true; }
            public void onError(Throwable t) { result.error = t; result.done = true; }
            public void onCompleted() {}
        };
    }

    private static void await(Result<?> result) throws InterruptedException {
        for (int i = 0; i < 500 && !result.done; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void successReachesOnSuccessWithTheParsedBean() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("token", "abc");
        params.put("skipped", null);
        Result<ServiceBean> result = new Result<>();
        NetworkUtils.getInstance(Global.getContext()).executePostAll("system/ok.json", params, callBack(result));
        await(result);
        assertNull(result.error);
        assertEquals(1, result.bean.getStatus());
        assertEquals("13800000000", result.bean.getData().getCallStaff());
        assertEquals("http://127.0.0.1/files", NetConfig.BASE_IMG_URL);
        assertEquals("token=abc", lastBody);
    }

    @Test
    public void refusalReachesOnErrorWithTheServersMessage() throws Exception {
        Result<ServiceBean> result = new Result<>();
        NetworkUtils.getInstance(Global.getContext()).executePostAll("user/refuse.json", new HashMap<>(), callBack(result));
        await(result);
        assertNull(result.bean);
        assertEquals("手机号码或密码错误", result.error.getMessage());
    }
}
