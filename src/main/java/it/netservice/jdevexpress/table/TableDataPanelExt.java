package it.netservice.jdevexpress.table;

/**
 * The grid panel as the JDevTable bean extends it.
 */
public class TableDataPanelExt extends TableDataPanel {

    public TableDataPanelExt() {
        super();
    }
}
