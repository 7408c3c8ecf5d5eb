/*
 * Opens a web page in the system browser, chosen by the visible text of the menu item that fired
 * the action. actionPerformed compares that text with a fixed set of labels and passes the
 * matching address to browse. Any label that matches none of them falls through to the last
 * branch. Each branch prints and swallows its own exception, so a failed open never reaches the
 * IDE.
 */
package com.talnora;

import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.PlatformDataKeys;
import com.intellij.openapi.project.Project;

import java.awt.Desktop;
import java.net.URI;

public class MenuAction extends AnAction {
    // 根据菜单标题打开对应的网页
    @Override
    public void actionPerformed(AnActionEvent anActionEvent) {
        Project project = anActionEvent.getData(PlatformDataKeys.PROJECT);

//         获取菜单
        String strMenuName = anActionEvent.getPresentation().getText();

        System.out.println(strMenuName);
        // Labels must match exactly, including spaces and punctuation. The first branch, the sixth
        // branch and the fallback all open the same mirror page, and the third and seventh
        // branches open the same repository page.
        if (strMenuName.equals("qq群:1017240979")) {
            try {
                browse("https://mirror.example/pyefun");

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (strMenuName.equals("快速入门")) {
            try {
                browse("https://docs.example/pyefundoc/content");

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (strMenuName.equals("pyefun 开源的功能类中文函数")) {
            try {
                browse("https://repo.example/pyefun");

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (strMenuName.equals("qtefun 开源的Qt组件中文函数")) {
            try {
                browse("https://repo.example/qtefun");

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (strMenuName.equals("QtEsayDesigner 项目地址")) {
            try {
                browse("https://repo.example/QtEsayDesigner");

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (strMenuName.equals("码云仓库 欢迎提意见提bug")) {
            try {
                browse("https://mirror.example/pyefun");

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (strMenuName.equals("github仓库 欢迎提意见提bug")) {
            try {
                browse("https://repo.example/pyefun");

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                browse("https://mirror.example/pyefun");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }


    /**
     * Opens the address only when the desktop reports BROWSE support, and otherwise returns
     * without effect. Exceptions from building the URI or from the desktop call go to the caller.
     */
    private static void browse(String url) throws Exception {
        Desktop desktop = Desktop.getDesktop();
        if (Desktop.isDesktopSupported() && desktop.isSupported(Desktop.Action.BROWSE)) {
            URI uri = new URI(url);
            desktop.browse(uri);
        }

    }
}
