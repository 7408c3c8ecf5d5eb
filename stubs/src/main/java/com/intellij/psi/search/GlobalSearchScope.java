// Stand-in for the IntelliJ Platform: where a search looks; FilenameIndex looks in the project's folder.
package com.intellij.psi.search;

import com.intellij.openapi.project.Project;

public class GlobalSearchScope {
    public static GlobalSearchScope projectScope(Project project) {
        return new GlobalSearchScope();
    }
}
