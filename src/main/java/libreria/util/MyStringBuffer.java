package libreria.util;

/**
 * Wraps a StringBuffer, which is final, and returns this from its changes so calls can be chained.
 */
public class MyStringBuffer {
    private StringBuffer stringBuffer = null;

    public MyStringBuffer(String string) {
        this.stringBuffer = new StringBuffer(string);
    }

    public MyStringBuffer insert(int offset, String string) {
        this.stringBuffer.insert(offset, string);

        return this;
    }

    /**
     * Replaces every occurrence of target, e.g. every "\\" with "/".
     */
    public MyStringBuffer replace(String target, String replacement) {
        this.stringBuffer = new StringBuffer(this.stringBuffer.toString().replace(target, replacement));

        return this;
    }

    public String toString() {
        return this.stringBuffer.toString();
    }
}
