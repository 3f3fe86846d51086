package it.netservice.jdevexpress.table;

/**
 * Cella con grafica personalizzata in modo comune
 * 
 *
 */
public interface CellRendererListenerCommon {
}
