package libreria;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import javax.swing.JTextField;

import libreria.model.CodiceFiscaleDocument;
import libreria.model.DateDocument;
import libreria.util.MyArray;

import org.junit.Test;

public class LibreriaTest {

	@Test
	public void codiceFiscaleControllaUltimaLetteraEPosizioni() throws Exception {
		assertTrue(CodiceFiscaleDocument.isValido("RSSMRA80A01H501U", false));
		assertFalse(CodiceFiscaleDocument.isValido("RSSMRA80A01H501A", false));
		assertFalse(CodiceFiscaleDocument.isValido("RSSMRA80A01H501", false));
		// omocodia: lettere al posto delle cifre, e la lettera di controllo si calcola anche qui
		assertTrue(CodiceFiscaleDocument.isValido("RSSMRA80A01H5LMX", true));
		assertFalse(CodiceFiscaleDocument.isValido("RSSMRA80A01H50MA", true));

		CodiceFiscaleDocument documento = new CodiceFiscaleDocument();
		JTextField campo = new JTextField(documento, "", 16);
		campo.setText("rssmra80a01h501");
		// una cifra dove va una lettera e una lettera di controllo sbagliata sono scartate
		documento.insertString(3, "1", null);
		documento.insertString(15, "A", null);
		assertEquals("RSSMRA80A01H501", campo.getText());
		documento.insertString(15, "u", null);
		assertTrue(documento.isCorretto());
	}

	@Test
	public void dataControllaCampiECalendario() throws Exception {
		assertEquals("29/02/2024", data("29022024").getValore());
		assertTrue(data("29022024").isCorretto());
		assertFalse(data("29022023").isCorretto());
		// un campo non numerico torna alla maschera
		assertEquals("__/02/2024", data("ab022024").getValore());
		assertEquals("31/01/2024", data("31-01-2024").getValore());
	}

	private static DateDocument data(String testo) throws Exception {
		DateDocument documento = new DateDocument();
		documento.setTextComponent(new JTextField(documento, null, 10));
		documento.insertString(0, testo, null);
		return documento;
	}

	@Test
	public void byteToCharDecodificaSoloIlTrattoRichiesto() {
		assertArrayEquals("abc".toCharArray(), MyArray.byteToChar("xabcx".getBytes(), 1, 3));
	}
}
