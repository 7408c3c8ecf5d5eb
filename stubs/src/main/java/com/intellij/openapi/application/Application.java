// Stand-in for the IntelliJ Platform: the running IDE, whose UI thread is AWT's event thread.
package com.intellij.openapi.application;

import java.awt.EventQueue;

public class Application {
    public void invokeLater(Runnable runnable) {
        EventQueue.invokeLater(runnable);
    }
}
