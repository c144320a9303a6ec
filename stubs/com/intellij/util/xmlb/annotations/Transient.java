// IntelliJ Platform stand-in, see README.
package com.intellij.util.xmlb.annotations;

/**
 * No runtime retention here, unlike IntelliJ's, so reflection never sees it.
 */
public @interface Transient {
}
