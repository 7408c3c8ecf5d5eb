// Stand-in for the IntelliJ Platform: gives the running IDE.
package com.intellij.openapi.application;

public class ApplicationManager {
    public static Application getApplication() {
        // A new object each call here; IntelliJ returns the one running application.
        return new Application();
    }
}
