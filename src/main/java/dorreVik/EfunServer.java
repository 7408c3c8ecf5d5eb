/*
 * Starts a loopback-only HTTP server once for the IDE application and publishes its port in a
 * static field. openview passes that port to the program it launches. start picks a random port,
 * binds /myserver to a handler that runs on one worker thread, and announces the port in a
 * balloon.
 */
package dorreVik;

import com.intellij.notification.Notification;
import com.intellij.notification.NotificationDisplayType;
import com.intellij.notification.NotificationGroup;
import com.intellij.notification.Notifications;
import com.intellij.openapi.components.ApplicationComponent;
import com.intellij.openapi.ui.MessageType;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Random;
import java.util.concurrent.Executors;

public class EfunServer implements ApplicationComponent {
    /**
     * Set before binding, so it holds the chosen value even if binding fails. It stays 0 until
     * start runs.
     */
    public static int port = 0;

    /**
     * The IDE starts the server once, when it starts.
     */
    @Override
    public void initComponent() {
        try {
            start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void start() throws IOException {
        System.out.println("启动http服务器");
        Random random = new Random();
        // nextInt(9999) yields 0 to 9998, so the port is 10000 to 19998. If the port is busy,
        // create throws an IOException, which initComponent prints.
        port = 10000 + random.nextInt(9999);
        System.out.println("端口号:" + port);
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        httpServer.createContext("/myserver", new MyHttpHandler());
        httpServer.setExecutor(Executors.newFixedThreadPool(1));
        httpServer.start();
        NotificationGroup notificationGroup = new NotificationGroup("testid", NotificationDisplayType.BALLOON, false);
        Notification notification = notificationGroup.createNotification("易函数视窗编程系统 端口号:" + port, MessageType.INFO);
        Notifications.Bus.notify(notification);

    }
}
