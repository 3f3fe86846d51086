/*
 * Property editor whose choices are the two tags OPEN_DIALOG and SAVE_DIALOG, returned by getTags.
 */
package libreria.view.sfoglia;

import libreria.property.editor.AbstractEditor;

public class DialogTypeEditor extends AbstractEditor {

public DialogTypeEditor() {
	super();
}

protected DialogTypeEditor(Object source) {
	super(source);
}

public String[] getTags() {
	return new String[] {"OPEN_DIALOG", "SAVE_DIALOG"};
}

}
