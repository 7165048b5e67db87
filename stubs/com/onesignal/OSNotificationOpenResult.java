// Stand-in for the OneSignal SDK (see OneSignal.java): what an opened notification hands on.
package com.onesignal;

import org.json.JSONObject;

/**
 * Carries only additionalData; the SDK's payload also holds title, body and launch URL.
 */
public class OSNotificationOpenResult {

    public final OSNotificationAction action = new OSNotificationAction();
    public final Notification notification;

    OSNotificationOpenResult(JSONObject additionalData) {
        notification = new Notification(additionalData);
    }

    public static class Notification {
        public final Payload payload;

        Notification(JSONObject additionalData) {
            payload = new Payload(additionalData);
        }
    }

    public static class Payload {
        public final JSONObject additionalData;

        Payload(JSONObject additionalData) {
            this.additionalData = additionalData;
        }
    }
}
