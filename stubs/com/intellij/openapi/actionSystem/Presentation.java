// Stand-in for the IntelliJ Platform (see README): only what the plugin calls.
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
