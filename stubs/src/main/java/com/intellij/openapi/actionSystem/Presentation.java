// Stand-in for the IntelliJ Platform: how an action shows in the menu.
package com.intellij.openapi.actionSystem;

public class Presentation {
    private final String text;

    public Presentation(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
