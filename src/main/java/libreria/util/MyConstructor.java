package libreria.util;

import java.lang.reflect.Constructor;

/**
 * Wraps a Constructor, as MyClass wraps a Class.
 */
public class MyConstructor {
    private Constructor constructor = null;

    public MyConstructor(Constructor constructor) {
        this.constructor = constructor;
    }
}
