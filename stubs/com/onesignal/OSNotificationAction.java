// Stand-in for the OneSignal SDK (see OneSignal.java): how a notification was opened.
package com.onesignal;

public class OSNotificationAction {

    public enum ActionType { Opened }

    /**
     * Always Opened here; the SDK also reports ActionTaken for action buttons.
     */
    public final ActionType type = ActionType.Opened;
}
