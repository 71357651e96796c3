package com.velrino.aol.dashboard.home.view.ui.tapTarget;

import java.lang.reflect.Field;

class ReflectUtil {
    /**
     * Use reflection to access a private field.
     * @param instance instance object
     * @param key field name
     * @return value of field
     * @throws NoSuchFieldException getDeclaredField
     * @throws IllegalAccessException set/get
     */
    static Object getPrivateField(Object instance, String key)
            throws NoSuchFieldException, IllegalAccessException {
        // getDeclaredField searches only the runtime class itself, so a field declared in a
        // superclass throws NoSuchFieldException.
        Field f = instance.getClass().getDeclaredField(key);
        f.setAccessible(true);
        return f.get(instance);
    }
}
