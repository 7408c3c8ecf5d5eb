package com.talnora;

import com.intellij.ide.util.PropertiesComponent;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.CommonDataKeys;
import com.intellij.openapi.actionSystem.PlatformDataKeys;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.ui.InputValidator;
import com.intellij.openapi.ui.Messages;
import com.intellij.psi.PsiFile;

import java.io.IOException;
import java.util.Arrays;
import java.util.stream.Stream;

import dorreVik.EfunServer;

/**
 * Runs the configured command with the current file's path and the port EfunServer listens on.
 */
public class openview extends AnAction {

    public void actionPerformed(AnActionEvent e) {
        final Project project = e.getData(PlatformDataKeys.PROJECT);
        // getData returns null when no file is in the event context: then there is nothing to open.
        PsiFile data = e.getData(CommonDataKeys.PSI_FILE);
        if (data == null) return;
        String filePath = data.getVirtualFile().getPath();  //获取到当前代码的所在路径
        final String title = "Hello World!";

        //获取文件路径
        System.out.println("文件路径");
        System.out.println(filePath);
        System.out.println("插件端口号");
        // Still 0 if EfunServer.start has not run.
        System.out.println(EfunServer.port);
        //获取配置
        String path = PropertiesComponent.getInstance().getValue("efunview");
        //判断一下如果没有这个配置则初始化
        if (path == null) {
            // Prompts only when the key is unset. If the user cancels, the key stays unset and
            // nothing is run.
            配置易函数视窗路径();
            path = PropertiesComponent.getInstance().getValue("efunview");
            if (path == null) return;
        }

        调用易函数视窗开发(path, filePath);
    }


    public void 弹出一个配置脚本路径的对话框(Project project) {
        配置易函数视窗路径();
    }

    //提示修改配置
    public void 配置易函数视窗路径() {
        //获取配置
        String path = PropertiesComponent.getInstance().getValue("efunview");
        System.out.println("获取配置");
        System.out.println(path);
        //判断一下如果没有这个配置则初始化
        if (path == null)
            path = "python c:/pyefun_view/main.py";
        System.out.println(path);
        path = Messages.showInputDialog("请配置易函数视窗编程系统路径", "请配置", Messages.getQuestionIcon(), path, new InputValidator() {
            public boolean checkInput(String s) {
                return true;
            }

            public boolean canClose(String s) {
                return true;
            }

        });
        System.out.println("保存");
        System.out.println(path);
        if (path != null) {
            PropertiesComponent.getInstance().setValue("efunview", path);
        }
    }

    public void 调用易函数视窗开发(String efunView, String filePath) {

        // With efunView "python c:/pyefun_view/main.py", filePath "D:/p/a.py" and port 12345, cmd
        // is "python c:/pyefun_view/main.py 文件路径=D:/p/a.py port=12345". Only efunView is split on
        // whitespace; the file path stays one argument.
        String cmd = efunView + " 文件路径=" + filePath + " port=" + EfunServer.port;
        System.out.println(cmd);
        Process proc = null;
        try {
            proc = Runtime.getRuntime().exec(Stream.concat(Arrays.stream(efunView.trim().split("\\s+")),
                    Stream.of("文件路径=" + filePath, "port=" + EfunServer.port)).toArray(String[]::new));

            // Both the error and output streams go to readers started here. The method returns
            // without waiting for the process.
            StreamGobbler errorGobbler = new StreamGobbler(proc.getErrorStream(), "Error");

            StreamGobbler outputGobbler = new StreamGobbler(proc.getInputStream(), "Output");

            errorGobbler.start();
            outputGobbler.start();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
