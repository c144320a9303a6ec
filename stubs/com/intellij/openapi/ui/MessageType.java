// IntelliJ Platform stand-in, see README.
package com.intellij.openapi.ui;

import java.awt.Color;

public class MessageType {
    public static final MessageType INFO = new MessageType(new Color(0xBAEEBA));

    private final Color popupBackground;

    private MessageType(Color popupBackground) {
        this.popupBackground = popupBackground;
    }

    public Color getPopupBackground() {
        return popupBackground;
    }
}
