// Stand-in for the IntelliJ Platform: the open projects; the example IDE holds one at a time.
package com.intellij.openapi.project;

public class ProjectManager {
    private static final ProjectManager INSTANCE = new ProjectManager();
    private volatile Project[] openProjects = {};

    public static ProjectManager getInstance() {
        return INSTANCE;
    }

    public Project[] getOpenProjects() {
        return openProjects;
    }

    public Project openProject(String basePath) {
        Project project = new Project(basePath);
        openProjects = new Project[]{project};
        return project;
    }
}
