package net.symevo.tools.biu.ui;

import com.intellij.openapi.util.Pair;

public interface QuickPresenter {
    /**
     * The success flag and the message to show.
     */
    void updateCompressState(Pair<Boolean, String> result);
}
