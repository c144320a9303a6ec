// IntelliJ Platform stand-in, see README.
package com.intellij.openapi.wm;

import java.awt.Color;

import javax.swing.JComponent;

public interface StatusBar {
    void fireNotificationPopup(JComponent content, Color backgroundColor);
}
