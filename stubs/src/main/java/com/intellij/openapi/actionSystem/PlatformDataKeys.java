// Stand-in for the IntelliJ Platform: the keys of an event's data.
package com.intellij.openapi.actionSystem;

public class PlatformDataKeys extends CommonDataKeys {
}
