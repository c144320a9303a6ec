// IntelliJ Platform stand-in, see README.
package com.intellij.openapi.project;

public interface Project {
}
