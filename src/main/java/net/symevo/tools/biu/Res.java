/*
 * Reads UI text from the strings bundle, which is loaded once; an unknown key throws
 * MissingResourceException.
 */
package net.symevo.tools.biu;

import java.util.ResourceBundle;

public class Res {
    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("strings");

    public static String getString(String key) {
        return BUNDLE.getString(key);
    }
}
