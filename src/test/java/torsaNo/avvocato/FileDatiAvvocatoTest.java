/*
 * Writes a lawyer record with two addresses to a file in a temporary folder through one
 * FileDatiAvvocato, then reads it back through a new one. It checks each text field, the address
 * count, and an address whose postal code is empty.
 */
package torsaNo.avvocato;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileDatiAvvocatoTest {

	@Rule
	public TemporaryFolder cartella = new TemporaryFolder();

	@Test
	public void datiSalvatiSiRileggonoAncheConUnaParteDiIndirizzoVuota() throws Exception {
		// FileDatiAvvocato resolves its name against the working directory
		File dati = new File(cartella.getRoot(), "DatiAvvocato.xml");
		// The name passed in is relative, from the working directory to the temporary file.
		String nome = Paths.get("").toAbsolutePath().relativize(dati.toPath()).toString();
		// The first address has an empty postal code, which is the case under test.
		Indirizzo[] indirizzi = {new Indirizzo("Via Roma 1", "", "Roma", "RM"), new Indirizzo("Via Po 2", "00198", "Roma", "RM")};
		// The first address is passed both as the selected one and as part of the list.
		new FileDatiAvvocato(nome).setAvvocato(new Avvocato("Rossi", "Mario", "RSSMRA70A01H501U", "123", "A1",
				indirizzi[0], indirizzi, "", "mario@pec.it", "mario@mail.it"));

		Avvocato letto = new FileDatiAvvocato(nome).getAvvocato();
		assertEquals("Rossi|Mario|RSSMRA70A01H501U|123|A1|mario@pec.it|mario@mail.it",
				letto.getCognome() + "|" + letto.getNome() + "|" + letto.getCodiceFiscale() + "|" + letto.getNumeroIscrizioneAlbo()
				+ "|" + letto.getCodiceIdentificativo() + "|" + letto.getPec() + "|" + letto.getEmail());
		assertEquals(2, letto.getIndirizzi().length);
		// The empty postal code comes back as an empty string between two separators.
		assertEquals("Via Roma 1||Roma|RM", testo(letto.getIndirizzoSelezionato()));
		assertEquals("Via Po 2|00198|Roma|RM", testo(letto.getIndirizzi()[1]));
	}

	private static String testo(Indirizzo i) {
		// The fields are joined with "|" so an empty field shows as "||".
		return i.getDescrizione() + "|" + i.getCap() + "|" + i.getCitta() + "|" + i.getProvincia();
	}
}
