/*
 * Application.onCreate runs before any activity, so the static context and the notification
 * handler are in place before a screen or an opened notification needs them.
 */
package com.altafen.appandroid;

import android.app.Application;
import android.content.Context;

import com.onesignal.OneSignal;

// ** Uygulama bağlamını tutar ve bildirim açılınca çalışacak işleyiciyi kaydeder

public class MyApplication extends Application {

    private static Context baglam;

    @Override
    public void onCreate() {
        super.onCreate();
        baglam = getApplicationContext();

        OneSignal.startInit(this)
                .setNotificationOpenedHandler(new MyNotificationOpenedHandler())
                .init();
    }

    public static Context getContext() {
        return baglam;
    }
}
