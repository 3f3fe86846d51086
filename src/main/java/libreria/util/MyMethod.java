package libreria.util;

import java.lang.reflect.Method;

/**
 * Wraps a Method, as MyClass wraps a Class.
 */
public class MyMethod {
    private Method method = null;

    public MyMethod(Method method) {
        this.method = method;
    }
}
