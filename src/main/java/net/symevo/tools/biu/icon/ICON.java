/*
 * Holds the plugin's action icons, loaded from classpath resources when the nested interface is
 * first used.
 */
package net.symevo.tools.biu.icon;

import com.intellij.openapi.util.IconLoader;

import javax.swing.Icon;

public interface ICON {

    public interface ACTION {
        public static final Icon BATCH = IconLoader.getIcon("/action/batch.png");
        public static final Icon IMAGE = IconLoader.getIcon("/action/image.png");
    }
}
