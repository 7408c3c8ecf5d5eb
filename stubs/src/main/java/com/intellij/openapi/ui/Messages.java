// Stand-in for the IntelliJ Platform: dialogs, asked on the terminal.
package com.intellij.openapi.ui;

import javax.swing.Icon;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class Messages {
    public static Icon getQuestionIcon() {
        // Null here; IntelliJ returns its question icon.
        return null;
    }

    /** Prints the title, message and current value; the next line of standard input is the answer, its end Cancel (null). */
    public static String showInputDialog(String message, String title, Icon icon, String initialValue, InputValidator validator) {
        // The validator is ignored here; IntelliJ checks the answer with it.
        System.out.println(title + ": " + message + " [" + initialValue + "]");
        return readLine();
    }

    /** Reads a line of standard input byte by byte, so that no other reader takes the lines after it; null at its end. */
    public static String readLine() {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        try {
            while ((b = System.in.read()) >= 0 && b != '\n')
                line.write(b);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return b < 0 && line.size() == 0 ? null : line.toString(StandardCharsets.UTF_8);
    }
}
