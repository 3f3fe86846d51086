/*
 * Exercises the utility classes: the tax-code and date documents are checked both directly and
 * while bound to a text field, and then the array helpers, a sortable table model as rows and
 * columns change, and a property editor that maps constant names to values.
 */
package libreria;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import java.awt.BorderLayout;

import javax.swing.JTextField;

import libreria.model.CodiceFiscaleDocument;
import libreria.model.DateDocument;
import libreria.property.editor.ClassEditor;
import libreria.table.model.TableModelSort;
import libreria.util.MyArray;
import libreria.util.MyArrayList;

import org.junit.Test;

public class LibreriaTest {

	@Test
	public void codiceFiscaleControllaUltimaLetteraEPosizioni() throws Exception {
		// A valid code passes, the same code with another final check letter fails, and a code one
		// character short fails.
		assertTrue(CodiceFiscaleDocument.isValido("RSSMRA80A01H501U", false));
		assertFalse(CodiceFiscaleDocument.isValido("RSSMRA80A01H501A", false));
		assertFalse(CodiceFiscaleDocument.isValido("RSSMRA80A01H501", false));
		// omocodia: lettere al posto delle cifre, e la lettera di controllo si calcola anche qui
		assertTrue(CodiceFiscaleDocument.isValido("RSSMRA80A01H5LMX", true));
		assertFalse(CodiceFiscaleDocument.isValido("RSSMRA80A01H50MA", true));

		CodiceFiscaleDocument documento = new CodiceFiscaleDocument();
		// Binding the document to a field makes setText go through the document, which upper-cases
		// the lower-case input, as the expected text shows.
		JTextField campo = new JTextField(documento, "", 16);
		campo.setText("rssmra80a01h501");
		// una cifra dove va una lettera e una lettera di controllo sbagliata sono scartate
		documento.insertString(3, "1", null);
		// Offset 15 appends the sixteenth character, the check letter; 'A' is not the one this
		// code needs.
		documento.insertString(15, "A", null);
		assertEquals("RSSMRA80A01H501", campo.getText());
		// A lower-case 'u' is accepted and upper-cased, completing a code that isCorretto then
		// accepts.
		documento.insertString(15, "u", null);
		assertTrue(documento.isCorretto());
		// setValue replaces the whole content rather than inserting at an offset.
		documento.setValue("BNCLCU70B01F205Q");
		assertEquals("BNCLCU70B01F205Q", campo.getText());
	}

	@Test
	public void dataControllaCampiECalendario() throws Exception {
		// Eight digits typed with no separators fill the dd/mm/yyyy mask.
		assertEquals("29/02/2024", data("29022024").getValore());
		assertTrue(data("29022024").isCorretto());
		// The text is kept, but isCorretto fails because 2023 has no 29 February.
		assertFalse(data("29022023").isCorretto());
		// un campo non numerico torna alla maschera
		assertEquals("__/02/2024", data("ab022024").getValore());
		// Typed dashes do not end up in the value; the digits still land in day, month and year.
		assertEquals("31/01/2024", data("31-01-2024").getValore());
	}

	/**
	 * The document gets its 10-column field before the whole text is inserted at offset 0 in one
	 * call.
	 */
	private static DateDocument data(String testo) throws Exception {
		DateDocument documento = new DateDocument();
		documento.setTextComponent(new JTextField(documento, null, 10));
		documento.insertString(0, testo, null);
		return documento;
	}

	@Test
	public void byteToCharDecodificaSoloIlTrattoRichiesto() {
		// Offset 1 and length 3 take "abc" out of "xabcx" and skip both x.
		assertArrayEquals("abc".toCharArray(), MyArray.byteToChar("xabcx".getBytes(), 1, 3));
	}

	@Test
	public void sottoelencoDaUnIndiceArrivaAllUltimo() {
		// From index 1 to the end of a three-element list gives the last two.
		assertEquals("[b, c]", new MyArrayList(new Object[] {"a", "b", "c"}).subMyArrayList(1).toString());
	}

	@Test
	public void tabellaOrdinataSegueRigheEColonneAggiunteOTolte() {
		TableModelSort modello = tabella();
		// Row 2 counts in sorted order (A, B, C), so C is removed and not B, which is third in the
		// data.
		modello.removeRow(2);
		assertEquals("A B", modello.getValueAt(0, 0) + " " + modello.getValueAt(1, 0));

		modello = tabella();
		// Truncating to one row keeps C, the first row of the data, not A, the first in sorted
		// order.
		modello.setRowCount(1);
		assertEquals("C", modello.getValueAt(0, 0));

		modello = tabella();
		// New rows are appended unsorted: A, B, C, E, D, so D is at index 4.
		modello.addRow(new Object[] {"E", 5});
		modello.addRow(new Object[] {"D", 4});
		assertEquals("D", modello.getValueAt(4, 0));

		modello = tabella();
		// Column values follow the data order, so C gets 9, A 7 and B 8, and a descending sort on
		// column 3 puts C first.
		modello.addColumn("Uno", new Object[] {"x", "y", "z"});
		modello.addColumn("Due", new Object[] {9, 7, 8});
		// il secondo ordinamento e' decrescente
		modello.sort(3);
		assertEquals("C", modello.getValueAt(0, 0));
	}

	/** C, A, B ordinate per nome: A, B, C. */
	private static TableModelSort tabella() {
		// The data order is C, A, B; sort(0) is the first sort on the name column.
		TableModelSort modello = new TableModelSort(new Object[][] {{"C", 3}, {"A", 1}, {"B", 2}}, new Object[] {"Nome", "Numero"});
		modello.sort(0);
		return modello;
	}

	@Test
	public void editorDiCostantiDaIlValoreDellaCostante() {
		// The subclass supplies the class whose constants the editor reads.
		ClassEditor editor = new ClassEditor() {
			public Class getClassWithConstants() {
				return BorderLayout.class;
			}
		};
		// The constant name yields the constant's value, and getAsText turns the value back into
		// the name.
		editor.setAsText("NORTH");
		assertEquals(BorderLayout.NORTH, editor.getValue());
		assertEquals("NORTH", editor.getAsText());
	}
}
