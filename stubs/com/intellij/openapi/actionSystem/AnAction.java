// IntelliJ Platform stand-in, see README.
package com.intellij.openapi.actionSystem;

import javax.swing.Icon;

public abstract class AnAction {
    public AnAction() {
    }

    /**
     * Text, description and icon are dropped, whereas the platform keeps them in the action's
     * template presentation.
     */
    public AnAction(String text, String description, Icon icon) {
    }

    public abstract void actionPerformed(AnActionEvent e);

    public void update(AnActionEvent e) {
    }
}
