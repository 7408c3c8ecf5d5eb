// Stand-in for the IntelliJ Platform: finds a project's files by name, walking its folder.
package com.intellij.psi.search;

import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiFile;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

public class FilenameIndex {
    public static PsiFile[] getFilesByName(Project project, String name, GlobalSearchScope scope) {
        // The scope is ignored and the folder walked; IntelliJ queries its index within the scope.
        try (Stream<Path> files = Files.walk(Paths.get(project.getBasePath()))) {
            return files.filter(f -> Files.isRegularFile(f) && f.getFileName().toString().equals(name))
                    .sorted().map(PsiFile::new).toArray(PsiFile[]::new);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
