// IntelliJ Platform stand-in, see README.
package com.intellij.idea;

import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.CommonDataKeys;
import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.actionSystem.DataKey;
import com.intellij.openapi.actionSystem.Presentation;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Unlike the platform's Main, which starts the IDE, main here finds args[0] among the plugin.xml
 * actions, runs update, and runs actionPerformed if the action is shown. The remaining args are
 * used as selected file paths; event is not a platform method.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        NodeList actions = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(Main.class.getResourceAsStream("/META-INF/plugin.xml"))
                .getElementsByTagName("action");
        for (int i = 0; i < actions.getLength(); i++) {
            Element element = (Element) actions.item(i);
            if (element.getAttribute("id").equals(args[0])) {
                AnAction action = (AnAction) Class.forName(element.getAttribute("class"))
                        .getDeclaredConstructor().newInstance();
                AnActionEvent event = event(args[0], Arrays.copyOfRange(args, 1, args.length));
                SwingUtilities.invokeAndWait(() -> {
                    action.update(event);
                    boolean shown = event.getPresentation().isEnabledAndVisible();
                    System.out.println(args[0] + (shown ? " is enabled and visible" : " is hidden"));
                    if (shown) {
                        action.actionPerformed(event);
                    }
                });
            }
        }
    }

    public static AnActionEvent event(String place, String... files) {
        Map<DataKey<?>, Object> data = new HashMap<>();
        data.put(CommonDataKeys.PROJECT, new Project() {
        });
        if (files.length > 0) {
            data.put(CommonDataKeys.VIRTUAL_FILE_ARRAY, Arrays.stream(files)
                    .map(file -> new VirtualFile(new File(file))).toArray(VirtualFile[]::new));
        }
        return AnActionEvent.createFromDataContext(place, new Presentation(), new DataContext() {
            @SuppressWarnings("unchecked")
            public <T> T getData(DataKey<T> key) {
                return (T) data.get(key);
            }
        });
    }
}
