// Stand-in for the IntelliJ Platform: an action of a menu.
package com.intellij.openapi.actionSystem;

public abstract class AnAction {
    public abstract void actionPerformed(AnActionEvent e);
}
