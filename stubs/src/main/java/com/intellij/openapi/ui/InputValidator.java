// Stand-in for the IntelliJ Platform: checks the answer of an input dialog.
package com.intellij.openapi.ui;

public interface InputValidator {
    boolean checkInput(String inputString);

    boolean canClose(String inputString);
}
