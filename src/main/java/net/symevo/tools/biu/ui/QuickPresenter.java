/*
 * Receives the single-file compression result; its second part is the message shown.
 */
package net.symevo.tools.biu.ui;

import com.intellij.openapi.util.Pair;

public interface QuickPresenter {
    void updateCompressState(Pair<Boolean, String> result);
}
