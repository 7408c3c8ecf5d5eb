// Stand-in for the IntelliJ Platform: names a piece of an event's data of type T.
package com.intellij.openapi.actionSystem;

public final class DataKey<T> {
}
