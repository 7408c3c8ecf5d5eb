// Stand-in for the IntelliJ Platform: a file on disk.
package com.intellij.openapi.vfs;

public class VirtualFile {
    private final String path;

    public VirtualFile(String path) {
        this.path = path;
    }

    public String getPath() {
        // Kept as given here; IntelliJ's paths always use forward slashes.
        return path;
    }
}
