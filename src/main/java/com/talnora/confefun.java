/*
 * Lets the user view and change the program path stored under the application-wide "efunview"
 * property. An input dialog is prefilled with the saved value, or with a default executable path
 * if none is saved. openview reads and writes the same key and runs its value as a command.
 */
package com.talnora;

import com.intellij.ide.util.PropertiesComponent;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.ui.InputValidator;
import com.intellij.openapi.ui.Messages;

public class confefun extends AnAction {


    public void actionPerformed(AnActionEvent e) {
        配置易函数视窗路径();

    }
    public void 配置易函数视窗路径() {
        //获取配置
        String path = PropertiesComponent.getInstance().getValue("efunview");
        System.out.println("获取配置");
        System.out.println(path);
        //判断一下如果没有这个配置则初始化
        if (path == null)
            path = "C:/QtEsayDesigner/QtEsayDesigner.exe";

        System.out.println(path);
        // The validator accepts any text, even an empty string, so only Cancel (a null result)
        // leaves the stored value unchanged.
        path = Messages.showInputDialog("请输入Qt Esay Designer程序路径 例如 C:/QtEsayDesigner/QtEsayDesigner.exe 如果不会请看快速入门教程", "Qt Esay Designer",
                Messages.getQuestionIcon(), path, new InputValidator() {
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
}
