/*
 * Keeps a hash map whose entries can also be read by position in the order they were put. The
 * inherited map stores each key against a KeyValueIndex wrapper, and arrayList holds those same
 * wrapper objects in put order. put, remove and clear update both structures, so key lookups and
 * positional calls such as get(int), getKey(int) and remove(int) see the same entries. Putting an
 * existing key again drops its old wrapper and appends a new one at the end. Value lookups such as
 * containsValue, indexOf and values work from the list, not the map.
 */
package libreria.util;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class HashMapList extends HashMap implements MapList {
    /**
     * Cached view built on the first values() call; being transient, it is not serialized and is
     * built again when next asked for.
     */
    private transient Collection values = null;
    /**
     * Holds the wrapper objects stored as values in the inherited map, in put order; because each
     * map value and its list entry are one object, removeEntry can find it by identity.
     */
    private ArrayListHashMap arrayList = null;

    public HashMapList() {
        super();

        arrayList = new ArrayListHashMap();
    }

    public HashMapList(int initialCapacity) {
        super(initialCapacity);

        arrayList = new ArrayListHashMap(initialCapacity);
    }

    public HashMapList(int initialCapacity, float loadFactor) {
        super(initialCapacity, loadFactor);

        arrayList = new ArrayListHashMap(initialCapacity);
    }

    public HashMapList(Map map) {
        super();

        // The list must exist before putAll runs, since the overridden put appends to it.
        arrayList = new ArrayListHashMap();

        putAll(map);
    }

    public void clear() {
        super.clear();

        // Both structures are cleared so positional reads cannot return entries the map no longer
        // has.
        arrayList.clear();
    }

    public boolean containsValue(Object value) {
        // Answers from the list, because the map's own values are wrappers and would never equal a
        // plain value.
        return arrayList.contains(value);
    }

    /**
     * Each createArrayList variant builds a MyArrayList whose indexOf compares o with the value
     * inside each KeyValueIndex entry, giving the first matching position or -1; a null o matches
     * a null value.
     */
    protected MyArrayList createArrayList() {
        return new MyArrayList() {
            public int indexOf(Object o) {
                if (o == null) {
                    for (int i = 0; i < size(); i++)
                        if (((KeyValueIndex) get(i)).getValue() == null) return i;
                } else {
                    for (int i = 0; i < size(); i++)
                        if (o.equals(((KeyValueIndex) get(i)).getValue())) return i;
                }

                return -1;
            }
        };
    }

    protected MyArrayList createArrayList(int initialCapacity) {
        return new MyArrayList(initialCapacity) {
            public int indexOf(Object o) {
                if (o == null) {
                    for (int i = 0; i < size(); i++)
                        if (((KeyValueIndex) get(i)).getValue() == null) return i;
                } else {
                    for (int i = 0; i < size(); i++)
                        if (o.equals(((KeyValueIndex) get(i)).getValue())) return i;
                }

                return -1;
            }
        };
    }

    protected MyArrayList createArrayList(Map map) {
        MyArrayList arrayList = new MyArrayList() {
            public int indexOf(Object o) {
                if (o == null) {
                    for (int i = 0; i < size(); i++)
                        if (((KeyValueIndex) get(i)).getValue() == null) return i;
                } else {
                    for (int i = 0; i < size(); i++)
                        if (o.equals(((KeyValueIndex) get(i)).getValue())) return i;
                }

                return -1;
            }
        };

        // Entries are numbered 0, 1, 2 and so on in the order the map's key set returns them.
        Object[] keys = map.keySet().toArray();

        for (int i = 0; i < keys.length; i++)
            arrayList.add(new KeyValueIndex(keys[i], map.get(keys[i]), i));

        return arrayList;
    }

    /**
     * Reads by position in put order; an index outside the list makes the list's get throw.
     */
    public Object get(int index) {
        return ((KeyValueIndex) arrayList.get(index)).getValue();
    }

    public Object get(Object key) {
        KeyValueIndex keyValueIndex = (KeyValueIndex) super.get(key);

        // A missing key and a key stored with a null value both give null here.
        return keyValueIndex == null ? null : keyValueIndex.getValue();
    }

    /**
     * Matches by identity and stops at the first hit, so a different wrapper with an equal key or
     * value stays; a null entry matches nothing, since the list holds only wrappers.
     */
    private void removeEntry(Object entry) {
        for (Iterator iterator = arrayList.iterator(); iterator.hasNext();)
            if (iterator.next() == entry) {
                iterator.remove();

                return;
            }
    }

    public Object getKey(int index) {
        return ((KeyValueIndex) arrayList.get(index)).getKey();
    }

    /**
     * Scans keys in the map's key-set order, not put order, and returns the first key whose value
     * equals the given one, or null if none does.
     */
    public Object getKey(Object value) {
        Object[] keySet = keySet().toArray();

        for (int i = 0; i < keySet.length; i++)
            if (value.equals(get(keySet[i]))) return keySet[i];

        return null;
    }

    public int indexOf(Object value) {
        return arrayList.indexOf(value);
    }

    public Object put(Object key, Object value) {
        // The old wrapper is fetched before the map entry is overwritten, so it can still be found
        // and dropped from the list.
        KeyValueIndex previous = (KeyValueIndex) super.get(key);

        removeEntry(previous);

        // The new entry always goes to the end: with [a, b], put(a, 3) removes a, leaving [b],
        // then appends a, giving [b, a], so get(0) is now b's value.
        KeyValueIndex keyValueIndex = new KeyValueIndex(key, value, arrayList.size());

        arrayList.add(keyValueIndex);

        super.put(key, keyValueIndex);

        return previous == null ? null : previous.getValue();
    }

    public void putAll(Map map) {
        // Each entry goes through put, so appended entries are numbered from the current list
        // size.
        Object[] keys = map.keySet().toArray();

        for (int i = 0; i < keys.length; i++)
            put(keys[i], map.get(keys[i]));
    }

    /**
     * The list removal gives the wrapper and so its key, which then removes the map entry.
     */
    public synchronized Object remove(int index) {
        KeyValueIndex keyValueIndex = (KeyValueIndex) arrayList.remove(index);

        super.remove(keyValueIndex.getKey());

        return keyValueIndex.getValue();
    }

    public Object remove(Object key) {
        // The list entry removed is the one the map holds for this key, matched by identity, so
        // entries of other keys with equal values stay.
        KeyValueIndex keyValueIndex = (KeyValueIndex) super.get(key);

        removeEntry(keyValueIndex);

        super.remove(key);

        return keyValueIndex == null ? null : keyValueIndex.getValue();
    }

    /**
     * Goes through MyArrayList.toArray(Class), which calls the toArray() overridden below, so the
     * result holds the values in put order in an array of the given component type.
     */
    public Object[] toArray(Class type) {
        return arrayList.toArray(type);
    }

    /**
     * A live view over the list: size, iteration and clear reflect and change this map.
     */
    public Collection values() {
        if (this.values == null) this.values = new AbstractCollection() {
            public Iterator iterator() {
                final Iterator iterator = arrayList.iterator();

                return new Iterator() {
                    private KeyValueIndex last = null;

                    public boolean hasNext() {
                        return iterator.hasNext();
                    }

                    public Object next() {
                        last = (KeyValueIndex) iterator.next();

                        return last.getValue();
                    }

                    public void remove() {
                        iterator.remove();

                        // Calls the inherited remove rather than this class's remove(Object),
                        // which would scan the list again for an entry the iterator has already
                        // removed.
                        HashMapList.super.remove(last.getKey());
                    }
                };
            }

            public int size() {
                return arrayList.size();
            }

            public boolean contains(Object v) {
                return containsValue(v);
            }

            public void clear() {
                HashMapList.this.clear();
            }
        };

        return this.values;
    }

    /**
     * The list type used for arrayList: indexOf, remove(Object) and toArray() act on the values
     * inside the wrappers, not on the wrappers.
     */
    private class ArrayListHashMap extends MyArrayList {
        public ArrayListHashMap() {
            super();
        }

        public ArrayListHashMap(int initialCapacity) {
            super(initialCapacity);
        }

        public ArrayListHashMap(Map map) {
            addAll(map);
        }

        public void addAll(Map map) {
            // Like createArrayList(Map), numbers entries from 0 in key-set order.
            Object[] keys = map.keySet().toArray();

            for (int i = 0; i < keys.length; i++)
                add(new KeyValueIndex(keys[i], map.get(keys[i]), i));
        }

        public int indexOf(Object o) {
            if (o == null) {
                for (int i = 0; i < size(); i++)
                    if (((KeyValueIndex) get(i)).getValue() == null) return i;
            } else {
                for (int i = 0; i < size(); i++)
                    if (o.equals(((KeyValueIndex) get(i)).getValue())) return i;
            }

            return -1;
        }

        /**
         * Removes the first entry whose value equals o, with null matching a null value; the map
         * entry for that key is not touched.
         */
        public boolean remove(Object o) {
            Iterator iterator = iterator();

            if (o == null) {
                while (iterator.hasNext())
                    if (((KeyValueIndex) iterator.next()).getValue() == null) {
                        iterator.remove();

                        return true;
                    }
            } else {
                while (iterator.hasNext())
                    if (o.equals(((KeyValueIndex) iterator.next()).getValue())) {
                        iterator.remove();

                        return true;
                    }
            }

            return false;
        }

        public Object[] toArray() {
            Object[] array = new Object[size()];

            Iterator iterator = iterator();

            int index = 0;

            while (iterator.hasNext())
                array[index++] = ((KeyValueIndex) iterator.next()).getValue();

            return array;
        }
    }

    /**
     * Ties a key and value to a position number; index is the list size when the entry was
     * created.
     */
    private class KeyValueIndex {
        private Object key = null;
        private Object value = null;
        private int index;

        public KeyValueIndex(Object key, Object value, int index) {
            this.key = key;
            this.value = value;
            this.index = index;
        }

        public Object getKey() {
            return this.key;
        }

        public Object getValue() {
            return this.value;
        }

        public int getIndex() {
            return this.index;
        }

        public String toString() {
            return super.toString() + "[key=" + key + ",value=" + value + ",index=" + index + "]";
        }
    }
}
