/*
 * Linear search using a comparator, and sorting of strings by the ordering of MyString.compare.
 */
package libreria.util;

import java.util.Arrays;
import java.util.Comparator;

public class MyArrays {
    private MyArrays() {
        super();
    }

    public static int search(Object[] array, Object objectToSearch, Comparator comparator) {
        // Returns the first index the comparator reports as equal, or -1.
        for (int i = 0; i < array.length; i++)
            if (comparator.compare(array[i], objectToSearch) == 0) return i;

        return -1;
    }

    public static void sort(String[] array) {
        Arrays.sort(array, new Comparator() {
            public int compare(Object object0, Object object1) {
                return MyString.compare((String) object0, (String) object1);
            }
        });
    }
}
