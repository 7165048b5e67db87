// Stand-in for the OneSignal push SDK and its service, which can't be had here: only the members
// the app calls, and openNotification, which stands for the service when a user opens a notification.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

public final class OneSignal {

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    private static NotificationOpenedHandler openedHandler;

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /** The user opened a notification whose additional data is given (null when it has none). */
    public static void openNotification(JSONObject additionalData) {
        if (openedHandler != null) {
            openedHandler.notificationOpened(new OSNotificationOpenResult(additionalData));
        }
    }

    public static final class Builder {
        private NotificationOpenedHandler handler;

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.handler = handler;
            return this;
        }

        /**
         * Only stores the handler; the SDK's init also starts its service and registers the device
         * for push.
         */
        public void init() {
            openedHandler = handler;
        }
    }
}
