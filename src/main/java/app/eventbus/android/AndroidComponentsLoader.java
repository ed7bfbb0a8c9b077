package app.eventbus.android;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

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
            // reading the field loads the implementation class
            int ignored = AndroidComponentsImpl.Kyl;
            return true;
        } catch (ClassNotFoundException ignored) {
            return false;
        }
    }

    public static AndroidComponents createComponents() {
        try {
            // The field read forces the implementation class to load first, so a load failure
            // lands in the catch below.
            int ignored = AndroidComponentsImpl.Kyl;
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
