// IntelliJ Platform stand-in, see README.
package com.intellij.notification;

public enum NotificationType {
    /**
     * IntelliJ also has ERROR.
     */
    INFORMATION, WARNING
}
