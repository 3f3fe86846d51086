/*
 * Opens a window with a pie chart of three slices, then, within the same event-thread task, shows
 * an insertion dialog with a single page that asks for a fiscal code. The result of visualizza is
 * compared with FINE, and only on that result are the page values printed. getTorta builds the
 * chart model. getPannelloCodiceFiscale builds the page, whose validity, error message and value
 * all come from one CodiceFiscaleDocument that it shares with its text field.
 */
package esempi;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import libreria.model.CodiceFiscaleDocument;
import libreria.torta.model.DefaultFettaModel;
import libreria.torta.model.DefaultTortaModel;
import libreria.torta.view.Torta;
import libreria.view.MySwingUtilities;
import libreria.view.dialogInserimento.DialogInserimento;
import libreria.view.dialogInserimento.PannelloDialogInserimento;

/**
 * Esempio d'uso di libreria: una finestra con una Torta di tre fette e un DialogInserimento con
 * una sola pagina, che chiede un codice fiscale.
 */
public class EsempioLibreria {
	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				JFrame frame = new JFrame("EsempioLibreria");
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.getContentPane().add(getTorta(), BorderLayout.CENTER);
				frame.setSize(360, 280);
				MySwingUtilities.setLocationRelativeToScreen(frame);
				frame.setVisible(true);

				DialogInserimento dialogo = new DialogInserimento(frame, "Inserimento", true);
				dialogo.setPannelloIniziale(getPannelloCodiceFiscale());
				// Sotto la finestra, per lasciare in vista la torta.
				dialogo.setLocation(frame.getX(), frame.getY() + frame.getHeight());
				// getValori gives an array here, which Arrays.toString prints element by element.
				if (dialogo.visualizza() == DialogInserimento.FINE)
					System.out.println("Valori: " + Arrays.toString(dialogo.getValori()));
			}
		});
	}

	private static Torta getTorta() {
		DefaultTortaModel modello = new DefaultTortaModel();
		// Il modello nasce con una fetta del 100%.
		modello.removeFetta(0);
		// The values 50, 30 and 20 add up to 100, the same total as the default slice removed
		// above.
		modello.addFetta(new DefaultFettaModel("Civile", 50));
		modello.addFetta(new DefaultFettaModel("Lavoro", 30));
		modello.addFetta(new DefaultFettaModel("Famiglia", 20));
		Torta torta = new Torta();
		torta.setModel(modello);
		// La fetta selezionata si stacca dalle altre.
		torta.setIndiceFettaSelezionata(1);
		return torta;
	}

	private static PannelloDialogInserimento getPannelloCodiceFiscale() {
		final CodiceFiscaleDocument documento = new CodiceFiscaleDocument();
		// The page's check and its value both read the shared document. Returning null as the next
		// page means no page follows this one.
		PannelloDialogInserimento pannello = new PannelloDialogInserimento() {
			public String getMessaggio() {
				return "Codice fiscale non valido.";
			}
			public PannelloDialogInserimento getPannelloSuccessivo() {
				return null;
			}
			public Object getValori() {
				return documento.getValue();
			}
			public boolean isCorretto() {
				return documento.isValido();
			}
		};
		// The field uses the document as its model, so the typed text is what isValido and
		// getValue see. The 16 is the field's column count.
		JTextField campo = new JTextField(documento, "", 16);
		pannello.add(new JLabel("Codice fiscale"));
		pannello.add(campo);
		pannello.setPreferredSize(new Dimension(400, 60));
		return pannello;
	}
}
