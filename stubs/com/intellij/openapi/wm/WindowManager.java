// IntelliJ Platform stand-in, see README.
package com.intellij.openapi.wm;

import com.intellij.openapi.project.Project;

import javax.swing.text.JTextComponent;

public class WindowManager {
    public static WindowManager getInstance() {
        return new WindowManager();
    }

    public StatusBar getStatusBar(Project project) {
        // Prints to stdout; shows no popup.
        return (content, color) -> System.out.println(
                content instanceof JTextComponent text ? text.getText() : content.toString());
    }
}
