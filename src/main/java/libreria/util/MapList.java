package libreria.util;

import java.util.Map;

/**
 * Map whose values can also be reached by position, as in HashMapList.
 */
public interface MapList extends Map {
}
