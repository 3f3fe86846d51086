package libreria.util;

public class MyString {
    private MyString() {
        super();
    }

    /**
     * String order, as String.compareTo.
     */
    public static int compare(String string0, String string1) {
        return string0.compareTo(string1);
    }

    /**
     * True when every char is a digit, so an empty string gives true.
     */
    public static boolean isDigit(String string) {
        for (int i = 0; i < string.length(); i++)
            if (!Character.isDigit(string.charAt(i))) return false;

        return true;
    }
}
