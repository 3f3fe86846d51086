/*
 * Supplies the three background layout choices, in the same order as the codes 0, 1 and 2 that
 * MyPanel switches on.
 */
package libreria.view.myPanel;

import libreria.property.editor.AbstractEditor;

public class DisposizioneImageBackgroundEditor extends AbstractEditor {
  public DisposizioneImageBackgroundEditor() {
    super();  
  }

  protected DisposizioneImageBackgroundEditor(Object source) {
    super(source);
  }

  public String[] getTags() {
    return new String[] { "CENTRATA", "AFFIANCATA", "ESTESA" };
  }

}
