// Stand-in for the IntelliJ Platform: a click on an action, with the project and the file open in the editor.
package com.intellij.openapi.actionSystem;

import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiFile;

public class AnActionEvent {
    private final Presentation presentation;
    private final Project project;
    private final PsiFile file;

    public AnActionEvent(Presentation presentation, Project project, PsiFile file) {
        this.presentation = presentation;
        this.project = project;
        this.file = file;
    }

    @SuppressWarnings("unchecked")
    public <T> T getData(DataKey<T> key) {
        // Other keys give null here; IntelliJ takes them from the event's data context.
        return (T) (key == CommonDataKeys.PROJECT ? project : key == CommonDataKeys.PSI_FILE ? file : null);
    }

    public Presentation getPresentation() {
        return presentation;
    }

    public Project getProject() {
        return project;
    }
}
