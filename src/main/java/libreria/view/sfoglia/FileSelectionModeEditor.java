/*
 * Property editor whose choices are the three tags FILES_ONLY, DIRECTORIES_ONLY and
 * FILES_AND_DIRECTORIES, returned by getTags.
 */
package libreria.view.sfoglia;

import libreria.property.editor.AbstractEditor;

public class FileSelectionModeEditor extends AbstractEditor {

public FileSelectionModeEditor() {
	super();
}

protected FileSelectionModeEditor(Object source) {
	super(source);
}

public String[] getTags() {
	return new String[] {"FILES_ONLY", "DIRECTORIES_ONLY", "FILES_AND_DIRECTORIES"};
}

}
