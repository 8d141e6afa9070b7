/*
 * Sends a login request with a wrong password through NetworkUtils.executePostAll to the local
 * ApiServer that AppTest starts. It checks that the refusal reaches the callback's onError,
 * carrying the server's own message, and never reaches onSuccess. The anonymous callback writes
 * into a Result holder, and waitFor idles the main looper until that holder's done flag is set.
 */
package com.pelsaro.cyc.model.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelsaro.cyc.AppTest;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** Requests through NetworkUtils to the API stand-in, parsed by the app's own subscriber. */
public class NetworkUtilsTest extends AppTest {

    /** Holds what the callback got; NetworkUtils reads the bean type off the callback's own interface. */
    private static class Result<T> {
        T bean;
        Throwable error;
        /**
         * Both onSuccess and onError set this flag, so waitFor stops on either outcome and the
         * assertions then decide which outcome it was.
         */
        boolean done;
    }

    @Test
    public void refusalReachesOnErrorWithTheServersMessage() {
        Result<DataResultBean> result = new Result<>();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", "13800000001");
        params.put("password", "wrong");
        NetworkUtils.getInstance(Global.getContext()).executePostAll(NetConfig.LOGIN_KEY, params,
                new ResponseCallBack<DataResultBean>() {
                    public void onStart() {}
                    public void onSuccess(DataResultBean t) { result.bean = t; result.done = true; }
                    public void onError(Throwable t) { result.error = t; result.done = true; }
                    public void onCompleted() {}
                });
        waitFor(() -> result.done);
        assertNull(result.bean);
        assertEquals("账号或密码错误", result.error.getMessage());
    }
}
