// Stand-in for the IntelliJ Platform: how a notice shows.
package com.intellij.notification;

public enum NotificationDisplayType {
    /**
     * Only BALLOON here; IntelliJ also has NONE, STICKY_BALLOON and TOOL_WINDOW.
     */
    BALLOON
}
