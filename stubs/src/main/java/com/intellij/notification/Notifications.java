// Stand-in for the IntelliJ Platform: shows notices; the stand-in balloon prints the text.
package com.intellij.notification;

public interface Notifications {
    class Bus {
        public static void notify(Notification notification) {
            System.out.println("Notice: " + notification.content);
        }
    }
}
