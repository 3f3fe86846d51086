/*
 * Holds an object array with a fixed component type and edits it. insert, append, replace and
 * delete each build a new array of that type, copy the kept and added parts into it and swap it
 * in, returning this so calls can be chained. Static helpers copy, slice and join arrays, and
 * byteToChar decodes bytes with the default charset.
 */
package libreria.util;

import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

public class MyArray implements Cloneable {
    /**
     * Component type used for every new array, so arrays built here keep the element type given at
     * construction.
     */
    private Class type = null;
    private Object[] array = null;

    public MyArray() {
        this(new Object[0]);
    }

    public MyArray(String[] strings) {
        this(strings, strings.getClass().getComponentType());
    }

    public MyArray(Object[] array) {
        this(array, array.getClass().getComponentType());
    }

    public MyArray(Object[] array, Class type) {
        this.type = type;
        // Stored as a copy, so later writes to the caller's array do not show here.
        this.array = MyArray.getCopy(array, type);
    }

    public MyArray(Class type) {
        this(MyArray.newInstance(type, 0));
    }

    public MyArray append(Object[] array) {
        return insert(array, this.array.length);
    }

    public MyArray append(Object element) {
        return append(new Object[]{element});
    }

    public Object[] arrayValue() {
        // Returns the internal array itself, so writes to it change this object.
        return this.array;
    }

    public static char[] byteToChar(byte[] byteArray) {
        return byteToChar(byteArray, 0, byteArray.length);
    }

    /**
     * Decodes with the platform default charset. The buffer holds the worst case of
     * maxCharsPerByte times length chars and is then trimmed to what was produced. For example, 10
     * bytes at 1 char per byte give a 10-char buffer, trimmed to 8 if only 8 chars come out.
     */
    public static char[] byteToChar(byte[] byteArray, int offset, int length) {
        CharsetDecoder decoder = Charset.defaultCharset().newDecoder();

        int maxLength = (int) Math.ceil(decoder.maxCharsPerByte() * length);
        CharBuffer charBuffer = CharBuffer.allocate(maxLength);

        // On malformed input, decoding stops and the chars decoded before the error are kept.
        decoder.decode(ByteBuffer.wrap(byteArray, offset, length), charBuffer, true);
        decoder.flush(charBuffer);

        char[] charArray = charBuffer.array();
        int charLength = charBuffer.position();

        // When the buffer is exactly full, its backing array is returned without a further copy.
        if (charLength < maxLength) {
            char[] subArray = new char[charLength];

            System.arraycopy(charArray, 0, subArray, 0, charLength);

            charArray = subArray;
        }

        return charArray;
    }

    public Object clone() {
        // The copy gets the runtime component type of the current array, which is the stored type.
        return new MyArray(this.array);
    }

    public MyArray delete(int indexFrom, int indexTo) {
        // Only the order of the two indexes is checked here.
        if (indexFrom > indexTo) throw new IllegalArgumentException();

        Object[] destArray = MyArray.newInstance(type, this.array.length - (indexTo - indexFrom));

        System.arraycopy(this.array, 0, destArray, 0, destArray.length);
        System.arraycopy(this.array, indexFrom + indexTo - indexFrom, destArray, indexFrom, array.length - indexTo);

        this.array = destArray;

        return this;
    }

    public static Object[] getCopy(Object[] array) {
        return MyArray.getCopy(array, Object.class);
    }

    public static Object[] getCopy(Object[] array, Class type) {
        // System.arraycopy throws ArrayStoreException if an element is not an instance of type.
        Object[] copy = MyArray.newInstance(type, array.length);

        System.arraycopy(array, 0, copy, 0, copy.length);

        return copy;
    }

    public int indexOf(Object element) {
        // Equality uses equals, with a null element matching only null slots; the first match wins
        // and -1 means none.
        for (int i = 0; i < array.length; i++)
            if (array[i] == null ? element == null : array[i].equals(element)) return i;

        return -1;
    }

    public MyArray insert(Object[] array, int index) {
        if (index < 0) throw new IllegalArgumentException("L'indice non puo' essere minore di zero");

        if (index > this.array.length)
            throw new IllegalArgumentException("L'indice non puo' essere maggiore al numero degli elementi " +
                    "dell'array corrente");

        // Replacing an empty range inserts: [a, b] with [x] at 1 becomes [a, x, b].
        return replace(index, index, array);
    }

    public MyArray insert(Object elemento, int indice) {
        return insert(new Object[]{elemento}, indice);
    }

    public int lastIndexOf(Object element) {
        // Searches from the end, so with duplicates the last position is returned.
        for (int i = array.length - 1; i >= 0; i--)
            if (array[i] == null ? element == null : array[i].equals(element)) return i;

        return -1;
    }

    public int length() {
        return this.array.length;
    }

    private static Object[] newInstance(Class type, int length) {
        return (Object[]) Array.newInstance(type, length);
    }

    public MyArray subArray(int indexFrom) {
        return subArray(indexFrom, length());
    }

    public MyArray subArray(int indexFrom, int indexTo) {
        return new MyArray(MyArray.subArray(this.array, this.type, indexFrom, indexTo));
    }

    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();

        for (int i = 0; i < this.array.length; i++)
            stringBuffer.append(", ").append(array[i]);

        return stringBuffer.length() == 0 ? "" : stringBuffer.toString().substring(1);
    }

    public static String toString(Object[] array) {
        // An empty array gives an empty string; otherwise elements are joined by a comma with no
        // space.
        return array.length == 0 ? "" : toString(array, 0, array.length);
    }

    public static String toString(Object[] array, int indexFrom) {
        return toString(array, indexFrom, array.length);
    }

    public static String toString(Object[] array, int indexFrom, int indexTo) {
        // indexFrom must be a valid position and every element in range must be non-null, since
        // toString is called on each.
        StringBuffer stringBuffer = new StringBuffer(array[indexFrom].toString());

        for (int i = indexFrom + 1; i < indexTo; i++)
            stringBuffer.append(",").append(array[i].toString());

        return stringBuffer.toString();
    }

    public Object get(int index) {
        return this.array[index];
    }

    public MyArray replace(int indexFrom, int indexTo, Object[] array) {
        // The new length is the old length minus the replaced span plus the inserted length: [a,
        // b, c, d] with replace(1, 3, [x]) gives 4 - 2 + 1 = 3.
        Object[] destArray = MyArray.newInstance(type, this.array.length - (indexTo - indexFrom) + array.length);

        System.arraycopy(this.array, 0, destArray, Math.max(0, indexFrom - this.array.length), indexFrom);
        System.arraycopy(array, 0, destArray, indexFrom, array.length);
        // The tail is copied from indexTo, so the example above ends as [a, x, d].
        System.arraycopy(this.array, indexTo, destArray, indexFrom + array.length,
                destArray.length - (indexFrom + array.length));

        this.array = destArray;

        return this;
    }

    public void set(int index, Object element) {
        this.array[index] = element;
    }

    public static Object[] subArray(Object[] array, int indexFrom, int indexTo) {
        return subArray(array, Object.class, indexFrom, indexTo);
    }

    /**
     * Copies positions indexFrom up to but not including indexTo: [a, b, c] with (1, 3) gives [b,
     * c], and equal indexes give an empty array.
     */
    public static Object[] subArray(Object[] array, Class type, int indexFrom, int indexTo) {
        if (indexFrom < 0)
            throw new IllegalArgumentException("L'indice della posizione iniziale non puo' essere minore di zero");

        if (indexTo < 0)
            throw new IllegalArgumentException("L'indice della posizione finale non puo' essere minore di zero");

        if (indexFrom > indexTo)
            throw new IllegalArgumentException("L'indice della posizione iniziale non puo' essere maggiore " +
                    "dell'indice della posizione finale");

        if (indexFrom > array.length)
            throw new IllegalArgumentException("L'indice della posizione iniziale non puo' essere maggiore o " +
                    "uguale al numero degli elementi dell'array corrente");

        if (indexTo > array.length)
            throw new IllegalArgumentException("L'indice della posizione finale non puo' essere maggiore o " +
                    "uguale al numero degli elementi dell'array corrente");

        Object[] subArray = MyArray.newInstance(type, indexTo - indexFrom);

        System.arraycopy(array, indexFrom, subArray, 0, subArray.length);

        return subArray;
    }
}
