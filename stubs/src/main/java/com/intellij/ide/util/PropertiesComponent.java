// Stand-in for the IntelliJ Platform: the IDE's settings, kept in memory.
package com.intellij.ide.util;

import java.util.HashMap;
import java.util.Map;

public class PropertiesComponent {
    private static final PropertiesComponent INSTANCE = new PropertiesComponent();
    private final Map<String, String> values = new HashMap<>();

    public static PropertiesComponent getInstance() {
        return INSTANCE;
    }

    public synchronized String getValue(String name) {
        return values.get(name);
    }

    public synchronized void setValue(String name, String value) {
        values.put(name, value);
    }
}
