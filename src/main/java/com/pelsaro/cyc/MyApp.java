package com.pelsaro.cyc;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.pelsaro.cyc.dagger.component.AppComponent;
import com.pelsaro.cyc.dagger.component.DaggerAppComponent;
import com.pelsaro.cyc.dagger.module.AppModule;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.chat.entity.NotificationClickEventReceiver;

/**
 * The application: sets up what the app's code takes for granted before any screen opens: Global's
 * context and screen size, the AppComponent every activity and fragment component depends on, push
 * and IM, and the receiver that opens a chat from a tapped IM notification.
 */
public class MyApp extends Application {

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        Global.init(this);
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        JPushInterface.init(this);
        JMessageClient.init(this);
        new NotificationClickEventReceiver(getApplicationContext());
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
