// IntelliJ Platform stand-in, see README.
package com.intellij.openapi.actionSystem;

import com.intellij.openapi.project.Project;

public class AnActionEvent {
    private final Presentation presentation;
    private final DataContext dataContext;

    private AnActionEvent(Presentation presentation, DataContext dataContext) {
        this.presentation = presentation;
        this.dataContext = dataContext;
    }

    /**
     * The place is dropped, whereas the platform keeps it for getPlace.
     */
    public static AnActionEvent createFromDataContext(String place, Presentation presentation,
            DataContext dataContext) {
        return new AnActionEvent(presentation, dataContext);
    }

    public Project getProject() {
        return getData(CommonDataKeys.PROJECT);
    }

    public <T> T getData(DataKey<T> key) {
        return dataContext.getData(key);
    }

    public DataContext getDataContext() {
        return dataContext;
    }

    public Presentation getPresentation() {
        return presentation;
    }
}
