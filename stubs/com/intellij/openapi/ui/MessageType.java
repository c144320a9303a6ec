// IntelliJ Platform stand-in, see README.
package com.intellij.openapi.ui;

import java.awt.Color;

public class MessageType {
    public static final MessageType INFO = new MessageType();

    public Color getPopupBackground() {
        // One fixed colour.
        return new Color(0xBAEEBA);
    }
}
