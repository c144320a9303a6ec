// IntelliJ Platform stand-in, see README.
package com.intellij.openapi.actionSystem;

public class Presentation {
    private boolean enabledAndVisible = true;

    public void setEnabledAndVisible(boolean enabledAndVisible) {
        this.enabledAndVisible = enabledAndVisible;
    }

    public boolean isEnabledAndVisible() {
        return enabledAndVisible;
    }
}
