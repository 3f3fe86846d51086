/*
 * Composite key holding an ordered array of values. It identifies tree items either by the values
 * of one or more row properties or by a parent key extended with one more value.
 */
package it.netservice.jdevexpress.tree;

import it.netservice.jdevexpress.data.RowData;

class SelectorModelItemKey {

  Object [] keyValues;
  
  SelectorModelItemKey(Object key) {
    this(new Object[] {key});
  }
  
  SelectorModelItemKey(RowData rt, String [] keyProps) {
    keyValues = new Object[keyProps.length];
    for(int k = 0; k < keyProps.length; k++)
      keyValues[k] = rt.get_value(keyProps[k]);
  }
  
  SelectorModelItemKey(SelectorModelItemKey parent, Object child) {
    keyValues = new Object[parent.keyValues.length + 1];
    for (int i=0; i < parent.keyValues.length; i++)
      keyValues[i] = parent.keyValues[i];
    keyValues[parent.keyValues.length] = child;
  }
  
  SelectorModelItemKey(Object [] keyValues) {
    this.keyValues = keyValues;
  }

  /**
   * Sums the element hashes and skips nulls, so the same values in any order share a hash; equals
   * still compares position by position.
   */
  public int hashCode() {
    int hash = 0;
    for (int i=0; i < keyValues.length; i++)
      if (keyValues[i] != null)
        hash += keyValues[i].hashCode();
    return hash;
  }

  /**
   * Unless obj is the same instance, values are compared element by element, with null matching
   * only null. An argument of another class ends in the caught ClassCastException and yields
   * false.
   */
  public boolean equals(Object obj) {
    boolean result;
    result = super.equals(obj);
    if (!result) {
      try {
        SelectorModelItemKey key2 = (SelectorModelItemKey)obj;
        if (result = (keyValues.length == key2.keyValues.length)) {
          for (int i=0; result && i < keyValues.length; i++) {
            result = keyValues[i] != null ? keyValues[i].equals(key2.keyValues[i]) : key2.keyValues[i] == null;
          }
        }
        
      }
      catch (ClassCastException cce) {
      }
    }

    return result;
  }
}
