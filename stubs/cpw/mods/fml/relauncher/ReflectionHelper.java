// Stand-in for FML's ReflectionHelper: reads the first named field that exists, by real reflection.
package cpw.mods.fml.relauncher;

import java.lang.reflect.Field;

public class ReflectionHelper {
    @SuppressWarnings("unchecked")
    public static <T, E> T getPrivateValue(Class<? super E> classToAccess, E instance, String... fieldNames) {
        for (String name : fieldNames) {
            try {
                Field field = classToAccess.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(instance);
            } catch (ReflectiveOperationException e) {
                // try the next name
            }
        }
        throw new RuntimeException("No field " + String.join(", ", fieldNames) + " in " + classToAccess.getName());
    }
}
