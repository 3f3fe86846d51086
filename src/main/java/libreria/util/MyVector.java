package libreria.util;

import java.lang.reflect.Array;
import java.util.Vector;

/**
 * Vector that knows the class of its elements, so toArray() returns an array of that class and
 * can be cast, e.g. to Sito[].
 */
public class MyVector extends Vector {
    private Class type = Object.class;

    public MyVector() {
        super();
    }

    public MyVector(Class type) {
        super();

        this.type = type;
    }

    /**
     * The elements keep the array's order, and its component type becomes the element class.
     */
    public MyVector(Object[] array) {
        super(MyArrayList.arrayToCollection(array));

        this.type = array.getClass().getComponentType();
    }

    public Object[] toArray() {
        return toArray(type);
    }

    /**
     * An element not assignable to type makes the copy throw ArrayStoreException.
     */
    public Object[] toArray(Class type) {
        return super.toArray((Object[]) Array.newInstance(type, size()));
    }
}
