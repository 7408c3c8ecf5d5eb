// Stand-in for the IntelliJ Platform: makes notices.
package com.intellij.notification;

import com.intellij.openapi.ui.MessageType;

public class NotificationGroup {
    public NotificationGroup(String displayId, NotificationDisplayType defaultDisplayType, boolean logByDefault) {
    }

    /**
     * The type is ignored here; IntelliJ derives the notice's kind from it.
     */
    public Notification createNotification(String content, MessageType type) {
        return new Notification(content);
    }
}
