// IntelliJ Platform stand-in, see README.
package com.intellij.openapi.components;

import java.util.HashMap;
import java.util.Map;

public class ServiceManager {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    public static synchronized <T> T getService(Class<T> serviceClass) {
        try {
            // Any class is built on first request, whereas the platform only serves registered
            // services.
            if (!services.containsKey(serviceClass)) {
                var constructor = serviceClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                services.put(serviceClass, constructor.newInstance());
            }
            return serviceClass.cast(services.get(serviceClass));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
