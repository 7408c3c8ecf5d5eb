// Stand-in for the IntelliJ Platform: a file of the project, read from disk.
package com.intellij.psi;

import com.intellij.openapi.vfs.VirtualFile;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class PsiFile {
    private final Path path;

    public PsiFile(Path path) {
        this.path = path.toAbsolutePath().normalize();
    }

    public VirtualFile getVirtualFile() {
        return new VirtualFile(path.toString());
    }

    public String getText() {
        try {
            // Disk text here; IntelliJ gives the text of the file's PSI tree.
            return Files.readString(path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
