/*
 * ArrayList with helpers for arrays. arrayToCollection wraps an array as a Collection so it can
 * feed the constructor and addAll; subMyArrayList copies a range into a new list; toArray(Class)
 * gives a typed array built from toArray(), which subclasses may override.
 */
package libreria.util;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class MyArrayList extends ArrayList {
    public MyArrayList() {
        super();
    }

    public MyArrayList(Object[] array) {
        super(MyArrayList.arrayToCollection(array));
    }

    public MyArrayList(int initialCapacity) {
        super(initialCapacity);
    }

    public MyArrayList(Collection collection) {
        super(collection);
    }

    public boolean addAll(Object[] array) {
        return addAll(MyArrayList.arrayToCollection(array));
    }

    /**
     * A read-through view over the array: size is the array length and iteration walks it from
     * index 0.
     */
    public static Collection arrayToCollection(final Object[] array) {
        return new AbstractCollection() {
            public Iterator iterator() {
                return new Iterator() {
                    private int index = 0;

                    public boolean hasNext() {
                        return index < array.length;
                    }

                    public Object next() {
                        return array[index++];
                    }

                    public void remove() {
                        array[array.length - 1] = null;
                    }
                };
            }

            public int size() {
                return array.length;
            }
        };
    }

    public MyArrayList subMyArrayList(int fromIndex) {
        return subMyArrayList(fromIndex, size());
    }

    public MyArrayList subMyArrayList(final int fromIndex, final int toIndex) {
        // The collection is iterated once while the new list is built, so the result is a copy of
        // positions fromIndex up to but not including toIndex, not a view; an index out of range
        // makes get throw.
        return new MyArrayList(new AbstractCollection() {
            public Iterator iterator() {
                return new Iterator() {
                    private int index = fromIndex;

                    public boolean hasNext() {
                        return index < toIndex;
                    }

                    public Object next() {
                        return get(index++);
                    }

                    public void remove() {}
                };
            }

            public int size() {
                return toIndex - fromIndex;
            }
        });
    }

    public Object[] toArray(Class type) {
        // Copies the toArray() result into an array of the given component type; an element not of
        // that type raises ArrayStoreException.
        return ((MyArray) new MyArray(toArray(), type).clone()).arrayValue();
    }
}
