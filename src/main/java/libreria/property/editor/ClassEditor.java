/*
 * Turns the public constants of the class from getClassWithConstants into editor tags and converts
 * between a constant's name and its value. Each constructor calls initialize after the superclass
 * constructor, which fills tags in step with proprieta so that tags[i] names proprieta[i].
 * setAsText then stores the field's value through getTagValue.
 */
package libreria.property.editor;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public abstract class ClassEditor extends AbstractEditor {

    protected Class  classe = null;
    protected Field[] proprieta = null;

    // costruttore //
    protected ClassEditor() {

        super();
        // getTags inside super() only saw the still-null tags, so the real list is built here.
        // getClassWithConstants runs before any subclass field initializers.
        initialize();
    }

    // costruttore //
    protected ClassEditor(Object value) {

        super(value);
        initialize();
    }

    // metodi public //
    public String getAsText() {

        for(int i=0; i < proprieta.length; i++) {

            try {
                // Reads each field statically and returns the name of the first field equal to the
                // value, or null if none matches. Any failure while reading a field becomes
                // IllegalArgumentException.
                if(proprieta[i].get(null).equals(getValue())) {
                    return tags[i];
                }
            } catch (Exception e) {
                throw new IllegalArgumentException();
            }
        }

        return null;
    }

    public abstract Class getClassWithConstants();

    // metodi public //
    public String getJavaInitializationString() {

       // For a constant RED of class p.Colors this yields "p.Colors.RED".
       return classe.getName() + "." + getAsText();
    }

    public String[] getTags() {

        return tags;
    }

    // The value is the constant itself, not its index in tags.
    protected Object getTagValue(int index) {

        try {
            return proprieta[index].get(null);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(tags[index]);
        }
    }


    // metodi private //
    private void initialize() {

        classe   = getClassWithConstants();
        proprieta = classe.getFields();
        tags     = new String[proprieta.length];

        // creazione dell'array di stringhe dll'editor //
        for(int i=0; i < tags.length; i++) {

            // recupera i modificatori //
            int modificatori = proprieta[i].getModifiers();

            if (Modifier.isPublic (modificatori) &&
                Modifier.isStatic (modificatori) &&
                Modifier.isFinal  (modificatori) ) {

                    // Fields that are not public static final keep a null tag.
                    tags[i] = proprieta[i].getName();
            }

        }

    }

}
