// Stand-in for the IntelliJ Platform: a part of the plug-in that the IDE starts once, when it starts.
package com.intellij.openapi.components;

public interface ApplicationComponent {
    void initComponent();
}
