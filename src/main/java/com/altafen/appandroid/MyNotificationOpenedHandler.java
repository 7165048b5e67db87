/*
 * Runs when OneSignal reports that a notification was opened. It reads "activityToBeOpened" from
 * the payload's additional data and passes it unchanged as the "verigotur" extra, so whether it is
 * a usable web address is decided only later by WebTarayici. Notifications without additional data
 * or without that key start nothing.
 */
package com.altafen.appandroid;

import android.content.Intent;
import android.util.Log;

import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

// ** Bildirim açıldığında ek verideki "activityToBeOpened" adresini WebTarayici'da açar

public class MyNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        //bildirimin açılma türü
        OSNotificationAction.ActionType actionType = result.action.type;

        // bildirim bilgilerini depolamak icin getirilen json nesnesi
        JSONObject data = result.notification.payload.additionalData;

        //boş olabilir
        if (data != null) {
            // With a null fallback, optString yields null when the key is absent, and the check
            // below then skips the launch.
            String verigonder = data.optString("activityToBeOpened", null);

            if (verigonder != null) {
                Log.i("OneSignalOrnek", "Gelen Değer: " + verigonder);

                Intent intent = new Intent(MyApplication.getContext(), WebTarayici.class);
                intent.putExtra("verigotur", verigonder);

                // NEW_TASK is needed because the start comes from an application context rather
                // than an activity; REORDER_TO_FRONT moves an already running WebTarayici forward
                // instead of stacking another one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                MyApplication.getContext().startActivity(intent);
            }
        }
    }
}
