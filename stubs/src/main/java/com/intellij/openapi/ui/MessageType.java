// Stand-in for the IntelliJ Platform: the kind of a notice.
package com.intellij.openapi.ui;

public class MessageType {
    /**
     * Only INFO here; IntelliJ also has WARNING and ERROR.
     */
    public static final MessageType INFO = new MessageType();
}
