/*
 * Reads the concrete type argument that a class passes to its generic superclass; for example, for
 * class A extends Base<String>, index 0 gives String.class.
 */
package app.common;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class GenericTypeUtil {

    public static Class getTypeArgument(Class cls, int argIndex) {
        try {
            ParameterizedType parameterizedType = (ParameterizedType) cls.getGenericSuperclass();
            if(parameterizedType == null)
                throw new RuntimeException("ParameterizedType is null!");
            Type[] types = parameterizedType.getActualTypeArguments();
            // Any failure is printed and returns null. This includes a non-generic superclass, an
            // index out of range, or an argument that is itself parameterized rather than a plain
            // Class.
            return (Class) types[argIndex];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
