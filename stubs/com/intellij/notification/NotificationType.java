// Stand-in for the IntelliJ Platform (see README): only what the plugin calls.
package com.intellij.notification;

public enum NotificationType {
    INFORMATION, WARNING
}
