// IntelliJ Platform stand-in, see README.
package com.intellij.notification;

public interface Notifications {
    class Bus {
        public static void notify(Notification n) {
            // Prints a line to standard output, whereas the platform shows a notification balloon.
            System.out.println("[" + n.groupId + " " + n.type + "] " + n.title + " " + n.content);
        }
    }
}
