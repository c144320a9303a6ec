// IntelliJ Platform stand-in, see README.
package com.intellij.notification;

public class Notification {
    final String groupId;
    final String title;
    final String content;
    final NotificationType type;

    public Notification(String groupId, String title, String content, NotificationType type) {
        this.groupId = groupId;
        this.title = title;
        this.content = content;
        this.type = type;
    }
}
