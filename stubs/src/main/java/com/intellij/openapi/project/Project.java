// Stand-in for the IntelliJ Platform: a project, a folder on disk.
package com.intellij.openapi.project;

public class Project {
    private final String basePath;

    public Project(String basePath) {
        this.basePath = basePath;
    }

    public String getBasePath() {
        return basePath;
    }
}
