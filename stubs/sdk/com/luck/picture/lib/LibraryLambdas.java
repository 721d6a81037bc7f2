// Stand-in for PictureSelector's R8-synthetic lambda accessors (PictureImageGridAdapter.a(adapter, v) and the
// like, which no published jar has): hands on to the served library's own lambda bodies and listeners.
package com.luck.picture.lib;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class LibraryLambdas {
    private LibraryLambdas() {
    }

    /** Runs the method {@code name} of {@code owner} (a lambda body) on {@code target}, or statically when it is static. */
    public static Object call(Class<?> owner, String name, Object target, Object... args) {
        for (Method m : owner.getDeclaredMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != args.length) continue;
            m.setAccessible(true);
            return invoke(m, Modifier.isStatic(m.getModifiers()) ? null : target, args);
        }
        throw new IllegalStateException(owner.getName() + " has no " + name);
    }

    /** Reads the field {@code name} of {@code target} (a listener the library keeps to itself). */
    public static Object field(Object target, String name) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException(target.getClass().getName() + " has no " + name);
    }

    /** Makes the library's inner listener class {@code name} for {@code outer}. */
    public static Object inner(String name, Object outer) {
        try {
            Class<?> c = Class.forName(name, true, outer.getClass().getClassLoader());
            for (Constructor<?> k : c.getDeclaredConstructors()) {
                if (k.getParameterCount() == 1 && k.getParameterTypes()[0].isInstance(outer)) {
                    k.setAccessible(true);
                    return k.newInstance(outer);
                }
            }
            throw new IllegalStateException(name + " takes no " + outer.getClass().getName());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object invoke(Method m, Object target, Object[] args) {
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
