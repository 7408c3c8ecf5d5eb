// Stand-in for the IntelliJ Platform: a place in a file; the stand-in editor prints what it opens.
package com.intellij.openapi.fileEditor;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

public class OpenFileDescriptor {
    private final VirtualFile file;
    private final int offset;

    public OpenFileDescriptor(Project project, VirtualFile file, int offset) {
        this.file = file;
        this.offset = offset;
    }

    /**
     * requestFocus is ignored here; IntelliJ focuses the opened editor when it is true.
     */
    public void navigate(boolean requestFocus) {
        System.out.println("Editor: " + file.getPath() + " at offset " + offset);
    }
}
