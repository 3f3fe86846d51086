/*
 * Abstract base pairing Swing's list-model event support with the checkable-list contract.
 */
package it.netservice.jdevexpress.list;

import javax.swing.AbstractListModel;

public abstract class AbstractCheckListModel extends AbstractListModel implements CheckListModel {


}
