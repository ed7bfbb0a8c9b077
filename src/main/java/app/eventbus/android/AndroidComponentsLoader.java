package app.eventbus.android;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public abstract class AndroidComponentsLoader {
    /**
     * Uses reflection, so it also runs where android.os.Looper is absent and then returns false
     * instead of throwing.
     */
    public static boolean hasMainLooper() {
        boolean mainLooper = false;
        try {
            Class<?> looperClass = Class.forName("android.os.Looper");
            Object mainLooperObject = looperClass.getDeclaredMethod("getMainLooper").invoke(null);
            // On Android the class can exist while getMainLooper() still returns null, for example
            // before the main looper is prepared, so only a non-null looper counts.
            if (mainLooperObject != null) {
                mainLooper = true;
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {

        }
        return mainLooper;
    }

    /**
     * Returns false only when loading the implementation class fails with ClassNotFoundException.
     * Other linkage errors are not caught here.
     */
    public static boolean hasComponentsImpl() {
        try {
            // never taken; only declares the exception the catch clause below expects
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // loading the class by name finds the implementation class
            Class.forName("app.eventbus.android.AndroidComponentsImpl");
            return true;
        } catch (ClassNotFoundException ignored) {
            return false;
        }
    }

    public static AndroidComponents createComponents() {
        try {
            // Loading the class by name first makes a load failure land in the catch below.
            Class.forName("app.eventbus.android.AndroidComponentsImpl");
            Class<? extends AndroidComponents> componentsImplClass = AndroidComponentsImpl.class;
            Constructor<? extends AndroidComponents> constructor = componentsImplClass.getConstructor();
            // Needs a public no-arg constructor. Any failure, including errors, gives null and
            // leaves AndroidComponents without an instance.
            return constructor.newInstance();
        } catch (Throwable ignored) {
            return null;
        }
    }

}
