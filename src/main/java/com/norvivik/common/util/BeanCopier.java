package com.norvivik.common.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class BeanCopier {
    /**
     * Copies every instance field that the two objects share, walking up from the source's class
     * (so a HouseInfo fills a HouseData). Static and transient fields (the singleton, the
     * context) are left alone.
     */
    public static void copyFields(Object from, Object to) {
        if (from == null || to == null) {
            return;
        }
        for (Class<?> c = from.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            if (!c.isInstance(to)) {
                continue;
            }
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod)) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    f.set(to, f.get(from));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
