/*
 * Callback interface whose single method receives an integer node count.
 */
package it.netservice.jdevexpress.table;

public interface ChangeNodeCountListener {
    void changedNodeCount(int count);
  }
