// Stand-in for the IntelliJ Platform: a notice.
package com.intellij.notification;

public class Notification {
    final String content;

    Notification(String content) {
        this.content = content;
    }
}
