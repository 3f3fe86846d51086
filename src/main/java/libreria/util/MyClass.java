/*
 * Wraps a Class and forwards most reflection calls to it. It also finds public constructors and
 * methods from parameter type names, resolving primitive names such as "int" through
 * CLASS_PRIMITIVE, and creates instances from argument objects by deriving the parameter types
 * from those arguments. Constructor and method lookups are returned wrapped in MyConstructor and
 * MyMethod.
 */
package libreria.util;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;

public class MyClass {
    // HashMap<String,Class>
    public static final HashMap CLASS_PRIMITIVE = new HashMap();
    /**
     * Maps the same primitive names to their wrapper classes.
     */
    public static final HashMap CLASS_WRAP = new HashMap();
    private Class classe = null;

    static {
        MyClass.CLASS_PRIMITIVE.put("byte", byte.class);
        MyClass.CLASS_PRIMITIVE.put("double", double.class);
        MyClass.CLASS_PRIMITIVE.put("float", float.class);
        MyClass.CLASS_PRIMITIVE.put("int", int.class);
        MyClass.CLASS_PRIMITIVE.put("long", long.class);
        MyClass.CLASS_PRIMITIVE.put("short", short.class);
        MyClass.CLASS_PRIMITIVE.put("boolean", boolean.class);

        MyClass.CLASS_WRAP.put("byte", Byte.class);
        MyClass.CLASS_WRAP.put("double", Double.class);
        MyClass.CLASS_WRAP.put("float", Float.class);
        MyClass.CLASS_WRAP.put("int", Integer.class);
        MyClass.CLASS_WRAP.put("long", Long.class);
        MyClass.CLASS_WRAP.put("short", Short.class);
        MyClass.CLASS_WRAP.put("boolean", Boolean.class);
    }

    public MyClass(Class classe) {
        this.classe = classe;
    }

    public static MyClass forName(String name) throws ClassNotFoundException {
        return new MyClass(Class.forName(name));
    }

    public static MyClass forName(String name, boolean initialize, ClassLoader loader) throws ClassNotFoundException {
        return new MyClass(Class.forName(name, initialize, loader));
    }

    public Class[] getClasses() {
        return this.classe.getClasses();
    }

    public ClassLoader getClassLoader() {
        return this.classe.getClassLoader();
    }

    public Class getComponentType() {
        return this.classe.getComponentType();
    }

    public MyConstructor getConstructor(Class[] parameterType) throws NoSuchMethodException, SecurityException {
        return new MyConstructor(this.classe.getConstructor(parameterType));
    }

    /**
     * First resolves each name with Class.forName, and if that fails looks it up in
     * CLASS_PRIMITIVE, which gives null for unknown names: {"int", "java.lang.String"} becomes
     * {int.class, String.class}, then an exact public constructor is requested.
     */
    public MyConstructor getConstructor(String[] parameterType) throws NoSuchMethodException, SecurityException {
        Class[] parameterTypes = null;

        try {
            parameterTypes = new Class[parameterType.length];

            for (int i = 0; i < parameterTypes.length; i++) {
                try {
                    parameterTypes[i] = Class.forName(parameterType[i]);
                } catch (Exception exception) {
                    parameterTypes[i] = (Class) MyClass.CLASS_PRIMITIVE.get(parameterType[i]);
                }
            }

            return new MyConstructor(classe.getConstructor(parameterTypes));
        } catch (Exception exception) {
            Constructor[] constructor = classe.getConstructors();

            for (int i = 0; i < constructor.length; i++) {
                if (constructor[i].getParameterTypes().length == parameterType.length) {
                    boolean trovato = true;

                    for (int j = 0; j < parameterType.length && trovato; j++)
                        if (!parameterType[j].equals(constructor[i].getParameterTypes()[j].getName()))
                            trovato = false;

                    if (trovato) return new MyConstructor(constructor[i]);
                }
            }

            return null;
        }
    }

    public MyConstructor getConstructor(String parameterType) throws NoSuchMethodException, SecurityException {
        return getConstructor(new String[]{parameterType});
    }

    public Constructor[] getConstructors() throws SecurityException {
        return this.classe.getConstructors();
    }

    public Class[] getDeclaredClasses() throws SecurityException {
        return this.classe.getDeclaredClasses();
    }

    public Constructor getDeclaredConstructor(Class[] parameterType) throws NoSuchMethodException, SecurityException {
        return this.classe.getDeclaredConstructor(parameterType);
    }

    public Constructor[] getDeclaredConstructors() throws SecurityException {
        return this.classe.getDeclaredConstructors();
    }

    public Field getDeclaredField(String name) throws NoSuchFieldException, SecurityException {
        return this.classe.getDeclaredField(name);
    }

    public Field[] getDeclaredFields() throws SecurityException {
        return this.classe.getDeclaredFields();
    }

    public Method getDeclaredMethod(String name, Class[] parameterType) throws NoSuchMethodException, SecurityException {
        return this.classe.getDeclaredMethod(name, parameterType);
    }

    public Method[] getDeclaredMethods() throws SecurityException {
        return this.classe.getDeclaredMethods();
    }

    public Class getDeclaringClass() {
        return this.classe.getDeclaringClass();
    }

    public Field getField(String name) throws NoSuchFieldException, SecurityException {
        return this.classe.getField(name);
    }

    public Field[] getFields() throws SecurityException {
        return this.classe.getFields();
    }

    public Class[] getInterfaces() {
        return this.classe.getInterfaces();
    }

    public MyMethod getMethod(String name) throws NoSuchMethodException, SecurityException {
        // A null parameter array is taken by Class.getMethod as no parameters.
        return new MyMethod(this.classe.getMethod(name, null));
    }

    public MyMethod getMethod(String name, Class[] parameterType) throws NoSuchMethodException, SecurityException {
        return new MyMethod(this.classe.getMethod(name, parameterType));
    }

    public MyMethod getMethod(String name, String[] parameterType) throws NoSuchMethodException, SecurityException {
        // A null or empty list looks up the no-argument method.
        if (parameterType == null || parameterType.length == 0) return getMethod(name);

        Class[] parameterTypes = null;

        try {
            parameterTypes = new Class[parameterType.length];

            for (int i = 0; i < parameterTypes.length; i++) {
                try {
                    parameterTypes[i] = Class.forName(parameterType[i]);
                } catch (Exception exception) {
                    parameterTypes[i] = (Class) MyClass.CLASS_PRIMITIVE.get(parameterType[i]);
                }
            }

            return new MyMethod(this.classe.getMethod(name, parameterTypes));
        } catch (Exception exception) {
            // Fallback as in getConstructor, also requiring the method name to match; null if
            // nothing fits.
            Method[] methods = this.classe.getMethods();

            for (int i = 0; i < methods.length; i++) {
                if (methods[i].getName().equals(name))
                    if (methods[i].getParameterTypes().length == parameterType.length) {
                        boolean trovato = true;

                        for (int j = 0; j < parameterType.length && trovato; j++)
                            if (!parameterType[j].equals(methods[i].getParameterTypes()[j].getName()))
                                trovato = false;

                        if (trovato) return new MyMethod(methods[i]);
                    }
            }

            return null;
        }
    }

    public MyMethod getMethod(String name, String parameterType) throws NoSuchMethodException, SecurityException {
        return getMethod(name, new String[]{parameterType});
    }

    public Method[] getMethods() throws SecurityException {
        return this.classe.getMethods();
    }

    public int getModifiers() {
        return this.classe.getModifiers();
    }

    public String getName() {
        return this.classe.getName();
    }

    public URL getResource(String name) {
        return classe.getResource(name);
    }

    public InputStream getResourceAsStream(String name) {
        return classe.getResourceAsStream(name);
    }

    public Object[] getSigners() {
        return this.classe.getSigners();
    }

    public Class getSuperclass() {
        return this.classe.getSuperclass();
    }

    private static Class getType(Object object) {
        try {
            // Wrapper classes have a public static TYPE field holding the primitive class, so an
            // Integer argument gives int.class, not Integer.class.
            return (Class) object.getClass().getField("TYPE").get(null);
        } catch (Exception exception) {
            // Without TYPE, a class name containing "$" makes it try Class.forName on the object's
            // toString(), and otherwise it uses the object's own class, for example String.class
            // for a String.
            if (object.getClass().getName().indexOf("$") != -1)
                try {
                    return Class.forName(object.toString());
                } catch (ClassNotFoundException exception1) {}

            return object.getClass();
        }
    }

    static Class[] getTypes(Object[] listaOggetti) {
        // A null argument array gives no types, which selects the no-argument constructor.
        Class[] listaClassi = new Class[listaOggetti != null ? listaOggetti.length : 0];

        for (int i = 0; i < listaClassi.length; i++)
            listaClassi[i] = MyClass.getType(listaOggetti[i]);

        return listaClassi;
    }

    public boolean isArray() {
        return this.classe.isArray();
    }

    public boolean isAssignableFrom(Class classe1) {
        return this.classe.isAssignableFrom(classe1);
    }

    public boolean isInstance(Object object) {
        return this.classe.isInstance(object);
    }

    public boolean isInterface() {
        return this.classe.isInterface();
    }

    public boolean isPrimitive() {
        return this.classe.isPrimitive();
    }

    public Object newInstance()
            throws InstantiationException, IllegalAccessException {
        return classe.newInstance();
    }

    public Object newInstance(Object[] initargs)
            throws NoSuchMethodException, InvocationTargetException,
            InstantiationException, IllegalAccessException {
        // Class.getConstructor needs an exact type match, so a constructor taking Object is not
        // found for a String argument; elements must be non-null, since getType calls getClass on
        // each.
        return classe.getConstructor(MyClass.getTypes(initargs)).newInstance(initargs);
    }

    public Object newInstance(Object initargs)
            throws NoSuchMethodException, InvocationTargetException,
            InstantiationException, IllegalAccessException {
        // The single argument is wrapped in a one-element array, so its type alone picks the
        // constructor.
        return newInstance(new Object[]{initargs});
    }

    public String toString() {
        return classe.toString();
    }
}
