// Stand-in for the IntelliJ Platform (see README): only what the plugin calls.
package com.intellij.openapi.wm;

import java.awt.Color;

import javax.swing.JComponent;

public interface StatusBar {
    void fireNotificationPopup(JComponent content, Color backgroundColor);
}
