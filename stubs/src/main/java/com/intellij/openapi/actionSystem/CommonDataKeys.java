// Stand-in for the IntelliJ Platform: the keys of an event's data.
package com.intellij.openapi.actionSystem;

import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiFile;

public class CommonDataKeys {
    public static final DataKey<Project> PROJECT = new DataKey<>();
    public static final DataKey<PsiFile> PSI_FILE = new DataKey<>();
}
