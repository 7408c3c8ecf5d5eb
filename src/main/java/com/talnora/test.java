/*
 * Moves the editor to a position in project files found by file name, then shows an info balloon.
 * actionPerformed jumps to offset 300 in every file named b.py. Both helpers search the project
 * scope only and open each match in turn, requesting focus each time. The notification appears
 * even when no file matches.
 */
package com.talnora;

import com.intellij.notification.Notification;
import com.intellij.notification.NotificationDisplayType;
import com.intellij.notification.NotificationGroup;
import com.intellij.notification.Notifications;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.fileEditor.OpenFileDescriptor;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.ui.MessageType;
import com.intellij.psi.PsiFile;
import com.intellij.psi.search.FilenameIndex;
import com.intellij.psi.search.GlobalSearchScope;

public class test extends AnAction {

    public void actionPerformed(AnActionEvent e) {
        System.out.println("test");
        Project project = e.getProject();
        从文件名中跳转到指定位置(project, "b.py", 300);
    }

    public void 从文件名中找到函数并跳转(Project project, String 文件名, String 函数名) {

        GlobalSearchScope scope = GlobalSearchScope.projectScope(project);

        PsiFile[] files = FilenameIndex.getFilesByName(project, 文件名, scope);
        for (PsiFile file : files) {

            // indexOf returns -1 when the name is absent, which gives offset 0, the start of the
            // file. Otherwise the caret lands one character past the start of the match, so a name
            // found at 40 gives 41.
            int offset = file.getText().indexOf(函数名)+1;

            OpenFileDescriptor d = new OpenFileDescriptor(project, file.getVirtualFile(), offset);

            d.navigate(true);
        }

        // A new group with id "testid" is built on each call. EfunServer uses the same id.
        NotificationGroup notificationGroup = new NotificationGroup("testid", NotificationDisplayType.BALLOON, false);
        Notification notification = notificationGroup.createNotification("跳转(" + 文件名 + ")函数名(" + 函数名 + ")", MessageType.INFO);
        Notifications.Bus.notify(notification);
    }

    public void 从文件名中跳转到指定位置(Project project, String 文件名, int offset) {

        GlobalSearchScope scope = GlobalSearchScope.projectScope(project);

        PsiFile[] files = FilenameIndex.getFilesByName(project, 文件名, scope);
        for (PsiFile file : files) {
            // The same offset is used for every matching file, whatever that file's length.
            OpenFileDescriptor d = new OpenFileDescriptor(project, file.getVirtualFile(), offset);

            d.navigate(true);
        }

        NotificationGroup notificationGroup = new NotificationGroup("testid", NotificationDisplayType.BALLOON, false);
        Notification notification = notificationGroup.createNotification("跳转(" + 文件名 + ")位置(" + offset + ")", MessageType.INFO);
        Notifications.Bus.notify(notification);
    }
}
