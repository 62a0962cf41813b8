/*
 * Checks through reflection that the project's Nullable annotation can be read back at runtime
 * from a field, a method and a parameter.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import org.junit.Test;

public class NullableTest {
    @Nullable
    String field;

    @Nullable
    String method(@Nullable String parameter) {
        return parameter;
    }

    @Test
    public void isReadBackFromFieldMethodAndParameter() throws Exception {
        Method method = NullableTest.class.getDeclaredMethod("method", String.class);
        // Passes only if Nullable has runtime retention and permits these three targets.
        assertTrue(NullableTest.class.getDeclaredField("field").isAnnotationPresent(Nullable.class));
        assertTrue(method.isAnnotationPresent(Nullable.class));
        assertTrue(method.getParameters()[0].isAnnotationPresent(Nullable.class));
    }
}
