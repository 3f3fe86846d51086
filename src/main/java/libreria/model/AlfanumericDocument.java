/*
 * Adds no filtering: any text is accepted up to the inherited default limit of 100 characters.
 */
package libreria.model;

public class AlfanumericDocument extends AbstractDocument {

  public AlfanumericDocument() {
  }
}
