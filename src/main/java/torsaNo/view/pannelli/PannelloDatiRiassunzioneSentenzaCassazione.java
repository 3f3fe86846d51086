/*
 * Builds a fixed-layout Swing form that collects an office selection and three number/year field
 * pairs, and writes their values into two XML fragments. Each component is created lazily by its
 * own getter and cached. The constructor builds all of them through initialize, which assembles
 * the inner bordered panel and then wires the listeners. Four label/field pairs keep a label's
 * text and its field's description in step in both directions, and each pair has its own boolean
 * flag so a copy cannot echo back. getCampo and getNumeroCampi expose the seven fields by
 * position, while the XML methods read values by the component names held in the string constants.
 */
package torsaNo.view.pannelli;

import javax.swing.SwingConstants;

import libreria.model.NumericDocument;
import libreria.xml.utility.UtilityXML;

import torsaNo.utility.Costanti;
import torsaNo.view.beans.MyTextField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloDatiRiassunzioneSentenzaCassazione extends PannelloTorsaNoErrore {

	/* Costanti utilizzate come nome */
	public static final String UFFICIO = "Ufficio";
	/**
	 * Each constant is both the Swing name given to a component in its getter and the key passed
	 * to getValoreCampo in the XML methods, so the two uses must stay identical.
	 */
	public static final String NUMERO_RICORSO = "NumeroRicorso";
	public static final String ANNO_RICORSO = "AnnoRicorso";
	public static final String NUMERO_PRIMO_GRADO = "NumeroPrimoGrado";
	public static final String ANNO_PRIMO_GRADO = "AnnoPrimoGrado";
	public static final String NUMERO_SENTENZA = "NumeroSentenza";
	public static final String ANNO_SENTENZA = "AnnoSentenza";

	/**
	 * Inner container with a null layout and an etched border; every field, row label, slash and
	 * hint label sits in it at absolute pixel coordinates, while label5 is added to the outer
	 * panel instead.
	 */
	private javax.swing.JPanel panel = null;
	private javax.swing.JLabel labelUfficio = null;
	private javax.swing.JLabel labelNumeroRicorso = null;
	private javax.swing.JLabel labelNumeroPrimoGrado = null;
	private javax.swing.JLabel labelNumeroSentenza = null;
	/**
	 * label1, label2 and label7 draw the slash between number and year on the three rows; label3,
	 * label4 and label6 show the "(numero / anno)" hint to the right of each row.
	 */
	private javax.swing.JLabel label1 = null;
	private javax.swing.JLabel label2 = null;
	private javax.swing.JLabel label3 = null;
	private javax.swing.JLabel label4 = null;
	private javax.swing.JLabel label5 = null; // label informativa riguardante i
												// campi obbligatori
	private javax.swing.JLabel label6 = null;
	private javax.swing.JLabel label7 = null;

	private PannelloSelezioneUfficioAppello ufficio = null;
	/* CAMPO OBBLIGATORIO */
	private MyTextField numeroRicorso = null;
	/* CAMPO OBBLIGATORIO */
	private MyTextField annoRicorso = null;
	/* CAMPO OBBLIGATORIO */
	private MyTextField numeroPrimoGrado = null;
	/* CAMPO OBBLIGATORIO */
	private MyTextField annoPrimoGrado = null;
	/* CAMPO OBBLIGATORIO */
	private MyTextField numeroSentenza = null;
	/* CAMPO OBBLIGATORIO */
	private MyTextField annoSentenza = null;

	/**
	 * Re-entry guards, one per label/field pair: true while a copy in either direction is running,
	 * so the property change fired by that copy does not start the opposite copy and bounce the
	 * value back and forth.
	 */
	private boolean connPtoP1Aligning = false;
	private boolean connPtoP2Aligning = false;
	private boolean connPtoP3Aligning = false;
	private boolean connPtoP4Aligning = false;

	public PannelloDatiRiassunzioneSentenzaCassazione() {
		super();
		// All components are built and linked here, so the panel is complete as soon as the
		// constructor returns.
		initialize();
	}

	/**
	 * Copia il testo della label nella descrizione del campo ufficio.
	 */
	private void connPtoP1SetSource() {
		try {
			// A true flag means connPtoP1SetTarget is running and its setText fired the "text"
			// event that led here; skipping stops the copy from looping.
			if (connPtoP1Aligning == false) {
				// Set the flag to true to indicate that the source is getting
				// set
				connPtoP1Aligning = true;
				// Sets the flag before the copy and clears it afterwards, so any "descrizione"
				// event raised by this setDescrizione finds the flag set and does nothing.
				this.getUfficio().setDescrizione(getLabelUfficio().getText());
				// Set the flag back to false
				connPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The flag is cleared in the catch as well, otherwise one failed copy would leave this
			// pair blocked for good; the exception is only printed, not rethrown.
			connPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Copia la descrizione del campo ufficio nel testo della label.
	 */
	private void connPtoP1SetTarget() {
		/* Set the target from the source */
		try {
			// Skipped while connPtoP1SetSource is copying, so the label update below cannot
			// trigger a copy back into the office field.
			if (connPtoP1Aligning == false) {
				// Set the flag to true to indicate that the target is getting
				// set
				connPtoP1Aligning = true;
				// Run once at the end of initConnections, this replaces the constructor-time label
				// text "Ufficio di Provenienza" with whatever the office field's getDescrizione
				// returns.
				this.getLabelUfficio().setText(getUfficio().getDescrizione());
				// Set the flag back to false
				connPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			connPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Same guarded label-to-field copy as the office pair, for the register number field, using
	 * connPtoP2Aligning.
	 */
	private void connPtoP2SetSource() {
		try {
			if (connPtoP2Aligning == false) {
				// Set the flag to true to indicate that the source is getting
				// set
				connPtoP2Aligning = true;
				this.getNumeroRicorso()
						.setDescrizione(getLabelNumeroRicorso().getText());
				// Set the flag back to false
				connPtoP2Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			connPtoP2Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * At start-up this swaps the placeholder "LabelNumeroRicorso" for the field's description ("N.
	 * RG. Ricorso" from getNumeroRicorso). The year field has no link, so its description does not
	 * follow this label.
	 */
	private void connPtoP2SetTarget() {
		/* Set the target from the source */
		try {
			if (connPtoP2Aligning == false) {
				// Set the flag to true to indicate that the target is getting
				// set
				connPtoP2Aligning = true;
				this.getLabelNumeroRicorso().setText(
						getNumeroRicorso().getDescrizione());
				// Set the flag back to false
				connPtoP2Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			connPtoP2Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Label-to-field copy for the first-instance number pair, guarded by connPtoP3Aligning.
	 */
	private void connPtoP3SetSource() {
		try {
			if (connPtoP3Aligning == false) {
				// Set the flag to true to indicate that the source is getting
				// set
				connPtoP3Aligning = true;
				this.getNumeroPrimoGrado().setDescrizione(
						getLabelNumeroPrimoGrado().getText());
				// Set the flag back to false
				connPtoP3Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			connPtoP3Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Field-to-label copy for the first-instance pair; at start-up it replaces
	 * "LabelNumeroPrimoGrado" with "RG. 1^ Grado".
	 */
	private void connPtoP3SetTarget() {
		/* Set the target from the source */
		try {
			if (connPtoP3Aligning == false) {
				// Set the flag to true to indicate that the target is getting
				// set
				connPtoP3Aligning = true;
				this.getLabelNumeroPrimoGrado().setText(
						getNumeroPrimoGrado().getDescrizione());
				// Set the flag back to false
				connPtoP3Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			connPtoP3Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Label-to-field copy for the ruling number pair, guarded by connPtoP4Aligning.
	 */
	private void connPtoP4SetSource() {
		try {
			if (connPtoP4Aligning == false) {
				// Set the flag to true to indicate that the source is getting
				// set
				connPtoP4Aligning = true;
				this.getNumeroSentenza().setDescrizione(
						getLabelNumeroSentenza().getText());
				// Set the flag back to false
				connPtoP4Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			connPtoP4Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Field-to-label copy for the ruling pair; at start-up it replaces "LabelNumeroSentenza" with
	 * "N. Sent. Cass.".
	 */
	private void connPtoP4SetTarget() {
		/* Set the target from the source */
		try {
			if (connPtoP4Aligning == false) {
				// Set the flag to true to indicate that the target is getting
				// set
				connPtoP4Aligning = true;
				this.getLabelNumeroSentenza().setText(
						getNumeroSentenza().getDescrizione());
				// Set the flag back to false
				connPtoP4Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			connPtoP4Aligning = false;
			handleException(ivjExc);
		}
	}

	@Override
	public Object getCampo(int posizione) {

		Object result = null;

		// Positions follow the on-screen order: 0 is the office, then the number and year of each
		// row (1-2, 3-4, 5-6). Any other value, negatives included, matches no case and returns
		// null.
		switch (posizione) {
		case 0:
			result = getUfficio();
			break;

		case 1:
			result = getNumeroRicorso();
			break;

		case 2:
			result = getAnnoRicorso();
			break;

		case 3:
			result = getNumeroPrimoGrado();
			break;

		case 4:
			result = getAnnoPrimoGrado();
			break;

		case 5:
			result = getNumeroSentenza();
			break;

		case 6:
			result = getAnnoSentenza();
			break;
		}
		return result;
	}

	@Override
	public int getNumeroCampi() {
		// Must equal the number of cases in getCampo; a new field has to be added in both places.
		return 7;
	}

	private PannelloSelezioneUfficioAppello getUfficio() {
		// Built only on the first call; later calls return the cached instance. If construction
		// throws, the exception is printed and the partly set field, or null, is returned.
		if (ufficio == null) {
			try {
				ufficio = new PannelloSelezioneUfficioAppello();
				ufficio.setName(UFFICIO);
				ufficio.setDescrizioneCampo("Ufficio causa cassata");
				ufficio.setBounds(180, 10, 246, 20);
				ufficio.setEditable(false);

				// This description is the value connPtoP1SetTarget copies into labelUfficio during
				// initConnections.
				ufficio.setDescrizione("Ufficio causa cassata");
				ufficio.setObbligatorio(true);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ufficio;
	}

	/* CAMPO OBBLIGATORIO */
	private MyTextField getNumeroRicorso() {
		if (numeroRicorso == null) {
			try {
				// Each text field gets its own NumericDocument, starting empty; register numbers
				// are limited to at most 8 characters.
				NumericDocument doc = new NumericDocument();
				doc.setDefaultValue("");
				doc.setNumeroMassimoCaratteri(8);

				numeroRicorso = new MyTextField();
				numeroRicorso.setName(NUMERO_RICORSO);
				numeroRicorso.setDocument(doc);
				// x 180 and width 66 form the number column; the matching year sits at x 258 on
				// the same y, and the rows are 25 pixels apart (y 35, 60, 85).
				numeroRicorso.setBounds(180, 35, 66, 20);
				numeroRicorso.setHorizontalAlignment(SwingConstants.RIGHT);

				numeroRicorso.setDescrizione("N. RG. Ricorso");
				numeroRicorso.setObbligatorio(true);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return numeroRicorso;
	}

	/* CAMPO OBBLIGATORIO */
	private MyTextField getAnnoRicorso() {
		if (annoRicorso == null) {
			try {
				NumericDocument doc = new NumericDocument();
				doc.setDefaultValue("");
				// Year documents set both the minimum and the maximum to 4, so a year is
				// configured as exactly four characters, while numbers get only a maximum.
				doc.setNumeroMassimoCaratteri(4);
				doc.setNumeroMinimoCaratteri(4);

				annoRicorso = new MyTextField();
				annoRicorso.setName(ANNO_RICORSO);
				annoRicorso.setDocument(doc);
				annoRicorso.setBounds(258, 35, 46, 20);
				annoRicorso.setHorizontalAlignment(SwingConstants.RIGHT);

				// The year shares its number's description, so both fields of a row report the
				// same text.
				annoRicorso.setDescrizione("N. RG. Ricorso");
				annoRicorso.setObbligatorio(true);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return annoRicorso;
	}

	/* CAMPO OBBLIGATORIO */
	private MyTextField getNumeroPrimoGrado() {
		if (numeroPrimoGrado == null) {
			try {
				NumericDocument doc = new NumericDocument();
				doc.setDefaultValue("");
				// Same 8-character limit as the other number fields.
				doc.setNumeroMassimoCaratteri(8);

				numeroPrimoGrado = new MyTextField();
				numeroPrimoGrado.setName(NUMERO_PRIMO_GRADO);
				numeroPrimoGrado.setDocument(doc);
				numeroPrimoGrado.setBounds(180, 60, 66, 20);
				numeroPrimoGrado.setHorizontalAlignment(SwingConstants.RIGHT);

				numeroPrimoGrado.setDescrizione("RG. 1^ Grado");
				numeroPrimoGrado.setObbligatorio(true);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return numeroPrimoGrado;
	}

	/* CAMPO OBBLIGATORIO */
	private MyTextField getAnnoPrimoGrado() {
		if (annoPrimoGrado == null) {
			try {
				NumericDocument doc = new NumericDocument();
				doc.setDefaultValue("");
				doc.setNumeroMassimoCaratteri(4);
				// Exactly four characters, like every year field.
				doc.setNumeroMinimoCaratteri(4);

				annoPrimoGrado = new MyTextField();
				annoPrimoGrado.setName(ANNO_PRIMO_GRADO);
				annoPrimoGrado.setDocument(doc);
				annoPrimoGrado.setBounds(258, 60, 46, 20);
				annoPrimoGrado.setHorizontalAlignment(SwingConstants.RIGHT);

				annoPrimoGrado.setDescrizione("RG. 1^ Grado");
				annoPrimoGrado.setObbligatorio(true);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return annoPrimoGrado;
	}

	/* CAMPO OBBLIGATORIO */
	private MyTextField getNumeroSentenza() {
		if (numeroSentenza == null) {
			try {
				NumericDocument doc = new NumericDocument();
				doc.setDefaultValue("");
				// Same 8-character limit as the other number fields.
				doc.setNumeroMassimoCaratteri(8);

				numeroSentenza = new MyTextField();
				numeroSentenza.setName(NUMERO_SENTENZA);
				numeroSentenza.setDocument(doc);
				numeroSentenza.setBounds(180, 85, 66, 20);
				numeroSentenza.setHorizontalAlignment(SwingConstants.RIGHT);

				numeroSentenza.setDescrizione("N. Sent. Cass.");
				numeroSentenza.setObbligatorio(true);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return numeroSentenza;
	}

	/* CAMPO OBBLIGATORIO */
	private MyTextField getAnnoSentenza() {
		if (annoSentenza == null) {
			try {
				NumericDocument doc = new NumericDocument();
				doc.setDefaultValue("");
				doc.setNumeroMassimoCaratteri(4);
				// Exactly four characters, like every year field.
				doc.setNumeroMinimoCaratteri(4);

				annoSentenza = new MyTextField();
				annoSentenza.setName(ANNO_SENTENZA);
				annoSentenza.setDocument(doc);
				annoSentenza.setBounds(258, 85, 46, 20);
				annoSentenza.setHorizontalAlignment(SwingConstants.RIGHT);

				annoSentenza.setDescrizione("N. Sent. Cass.");
				annoSentenza.setObbligatorio(true);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return annoSentenza;
	}

	private javax.swing.JLabel getLabelUfficio() {
		if (labelUfficio == null) {
			try {
				labelUfficio = new javax.swing.JLabel();
				labelUfficio.setName("LabelUfficio");
				labelUfficio.setFont(new java.awt.Font("Arial",
						java.awt.Font.BOLD | java.awt.Font.ITALIC, 12));
				labelUfficio.setText("Ufficio di Provenienza");
				labelUfficio.setBounds(15, 13, 150, 14);
				// Unlike the other three row labels, this one uses a fixed RGB colour (132, 0, 0)
				// instead of Costanti.COLOR_OBBLIGATORIO.
				labelUfficio.setForeground(new java.awt.Color(132, 0, 0));
				labelUfficio.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return labelUfficio;
	}

	private javax.swing.JLabel getLabelNumeroRicorso() {
		if (labelNumeroRicorso == null) {
			try {
				labelNumeroRicorso = new javax.swing.JLabel();
				labelNumeroRicorso.setName("LabelNumeroRicorso");
				labelNumeroRicorso.setFont(new java.awt.Font("Arial",
						java.awt.Font.BOLD | java.awt.Font.ITALIC, 12));
				// Placeholder only: connPtoP2SetTarget replaces it with the field's description
				// during initConnections.
				labelNumeroRicorso.setText("LabelNumeroRicorso");
				labelNumeroRicorso.setBounds(15, 38, 150, 14);
				labelNumeroRicorso.setForeground(Costanti.COLOR_OBBLIGATORIO);
				labelNumeroRicorso.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return labelNumeroRicorso;
	}

	private javax.swing.JLabel getLabelNumeroPrimoGrado() {
		if (labelNumeroPrimoGrado == null) {
			try {
				labelNumeroPrimoGrado = new javax.swing.JLabel();
				labelNumeroPrimoGrado.setName("LabelNumeroPrimoGrado");
				labelNumeroPrimoGrado.setFont(new java.awt.Font("Arial",
						java.awt.Font.BOLD | java.awt.Font.ITALIC, 12));
				// Placeholder, replaced by connPtoP3SetTarget at start-up.
				labelNumeroPrimoGrado.setText("LabelNumeroPrimoGrado");
				labelNumeroPrimoGrado.setBounds(15, 63, 150, 14);
				labelNumeroPrimoGrado.setForeground(Costanti.COLOR_OBBLIGATORIO);
				labelNumeroPrimoGrado
						.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return labelNumeroPrimoGrado;
	}

	private javax.swing.JLabel getLabelNumeroSentenza() {
		if (labelNumeroSentenza == null) {
			try {
				labelNumeroSentenza = new javax.swing.JLabel();
				labelNumeroSentenza.setName("LabelNumeroSentenza");
				labelNumeroSentenza.setFont(new java.awt.Font("Arial",
						java.awt.Font.BOLD | java.awt.Font.ITALIC, 12));
				// Placeholder, replaced by connPtoP4SetTarget at start-up.
				labelNumeroSentenza.setText("LabelNumeroSentenza");
				labelNumeroSentenza.setBounds(15, 88, 150, 14);
				labelNumeroSentenza.setForeground(Costanti.COLOR_OBBLIGATORIO);
				labelNumeroSentenza
						.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return labelNumeroSentenza;
	}

	private javax.swing.JLabel getLabel1() {
		if (label1 == null) {
			try {
				label1 = new javax.swing.JLabel();
				label1.setName("Label1");
				label1.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD,
						14));
				label1.setText("/");
				// Placed between the number column (starting at x 180) and the year column (x 258)
				// on the register row.
				label1.setBounds(230, 38, 6, 20);
				label1.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return label1;
	}

	private javax.swing.JLabel getLabel2() {
		if (label2 == null) {
			try {
				label2 = new javax.swing.JLabel();
				label2.setName("Label2");
				label2.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD,
						14));
				label2.setText("/");
				// Slash on the first-instance row, y 63.
				label2.setBounds(230, 63, 6, 20);
				label2.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return label2;
	}

	private javax.swing.JLabel getLabel7() {
		if (label7 == null) {
			try {
				label7 = new javax.swing.JLabel();
				label7.setName("Label7");
				label7.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD,
						14));
				label7.setText("/");
				// Slash on the ruling row, y 88.
				label7.setBounds(230, 88, 6, 20);
				label7.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return label7;
	}

	private javax.swing.JLabel getLabel3() {
		if (label3 == null) {
			try {
				label3 = new javax.swing.JLabel();
				label3.setName("Label3");
				// Style 0 is Font.PLAIN.
				label3.setFont(new java.awt.Font("dialog", 0, 12));
				label3.setText("(numero / anno)");
				label3.setBounds(310, 38, 100, 14);
				label3.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return label3;
	}

	private javax.swing.JLabel getLabel4() {
		if (label4 == null) {
			try {
				label4 = new javax.swing.JLabel();
				label4.setName("Label4");
				label4.setFont(new java.awt.Font("dialog", 0, 12));
				label4.setText("(numero / anno)");
				label4.setBounds(310, 63, 100, 14);
				label4.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return label4;
	}

	private javax.swing.JLabel getLabel6() {
		if (label6 == null) {
			try {
				label6 = new javax.swing.JLabel();
				label6.setName("Label6");
				label6.setFont(new java.awt.Font("dialog", 0, 12));
				label6.setText("(numero / anno)");
				label6.setBounds(310, 88, 100, 14);
				label6.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return label6;
	}

	private javax.swing.JLabel getLabel5() {
		if (label5 == null) {
			try {
				label5 = new javax.swing.JLabel();
				label5.setName("Label5");
				label5.setFont(new java.awt.Font("Arial", java.awt.Font.ITALIC,
						12));
				label5.setText("*I campi contrassegnati con l'asterisco sono obbligatori");
				// y 362 puts the note near the bottom of the 380-pixel-high outer panel, below the
				// inner panel, which is why initialize adds it to the outer panel.
				label5.setBounds(14, 362, 380, 14);
				label5.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return label5;
	}

	private javax.swing.JPanel getPanel() {
		if (panel == null) {
			try {
				// panel is assigned before the getPanel() calls below, so each of them returns
				// this instance instead of recursing; moving the assignment after them would
				// recurse without end.
				panel = new javax.swing.JPanel();
				panel.setName("Panel");
				panel.setBorder(new javax.swing.border.EtchedBorder());
				// With a null layout each child keeps the bounds set in its own getter.
				panel.setLayout(null);
				panel.setBounds(26, 36, 450, 120);
				// Adding components here calls every field and label getter, so building the panel
				// creates the whole form.
				getPanel().add(getLabelUfficio(), getLabelUfficio().getName());
				getPanel().add(getUfficio(), getUfficio().getName());
				getPanel().add(getLabelNumeroRicorso(),
						getLabelNumeroRicorso().getName());
				getPanel().add(getLabelNumeroPrimoGrado(),
						getLabelNumeroPrimoGrado().getName());
				getPanel().add(getLabelNumeroSentenza(),
						getLabelNumeroSentenza().getName());
				getPanel().add(getNumeroRicorso(), getNumeroRicorso().getName());
				getPanel().add(getAnnoRicorso(), getAnnoRicorso().getName());
				getPanel().add(getNumeroPrimoGrado(),
						getNumeroPrimoGrado().getName());
				getPanel().add(getAnnoPrimoGrado(),
						getAnnoPrimoGrado().getName());
				getPanel().add(getNumeroSentenza(),
						getNumeroSentenza().getName());
				getPanel().add(getAnnoSentenza(), getAnnoSentenza().getName());

				getPanel().add(getLabel1(), getLabel1().getName());
				getPanel().add(getLabel2(), getLabel2().getName());
				getPanel().add(getLabel3(), getLabel3().getName());
				getPanel().add(getLabel4(), getLabel4().getName());
				getPanel().add(getLabel6(), getLabel6().getName());
				getPanel().add(getLabel7(), getLabel7().getName());

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return panel;
	}

	@Override
	public String getTitolo() {
		return "DATI RIASSUNZIONE A SEGUITO SENTENZA DELLA CASSAZIONE";
	}

	/**
	 * Handle the given exception.
	 */
	private void handleException(java.lang.Throwable exception) {
		// Errors from every getter, connector and initialize end up here: printed to standard
		// output and swallowed, so construction goes on with whatever components exist.
		System.out
				.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}

	/**
	 * Initializes connections
	 * 
	 * @exception java.lang.Exception
	 */
	private void initConnections() throws java.lang.Exception {
		// Only "descrizione" events from a field and "text" events from its label start a copy;
		// all other property changes are ignored.
		this.getUfficio().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					@Override
					public void propertyChange(
							java.beans.PropertyChangeEvent evt) {
						if (evt.getPropertyName().equals("descrizione")) {
							PannelloDatiRiassunzioneSentenzaCassazione.this
									.connPtoP1SetTarget();
						}
					};
				});
		this.getLabelUfficio().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					@Override
					public void propertyChange(
							java.beans.PropertyChangeEvent evt) {
						if (evt.getPropertyName().equals("text")) {
							PannelloDatiRiassunzioneSentenzaCassazione.this
									.connPtoP1SetSource();
						}
					};
				});
		this.getNumeroRicorso().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					@Override
					public void propertyChange(
							java.beans.PropertyChangeEvent evt) {
						if (evt.getPropertyName().equals("descrizione")) {
							PannelloDatiRiassunzioneSentenzaCassazione.this
									.connPtoP2SetTarget();
						}
					};
				});
		this.getLabelNumeroRicorso().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					@Override
					public void propertyChange(
							java.beans.PropertyChangeEvent evt) {
						if (evt.getPropertyName().equals("text")) {
							PannelloDatiRiassunzioneSentenzaCassazione.this
									.connPtoP2SetSource();
						}
					};
				});
		this.getNumeroPrimoGrado().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					@Override
					public void propertyChange(
							java.beans.PropertyChangeEvent evt) {
						if (evt.getPropertyName().equals("descrizione")) {
							PannelloDatiRiassunzioneSentenzaCassazione.this
									.connPtoP3SetTarget();
						}
					};
				});
		this.getLabelNumeroPrimoGrado().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					@Override
					public void propertyChange(
							java.beans.PropertyChangeEvent evt) {
						if (evt.getPropertyName().equals("text")) {
							PannelloDatiRiassunzioneSentenzaCassazione.this
									.connPtoP3SetSource();
						}
					};
				});
		this.getNumeroSentenza().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					@Override
					public void propertyChange(
							java.beans.PropertyChangeEvent evt) {
						if (evt.getPropertyName().equals("descrizione")) {
							PannelloDatiRiassunzioneSentenzaCassazione.this
									.connPtoP4SetTarget();
						}
					};
				});
		this.getLabelNumeroSentenza().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					@Override
					public void propertyChange(
							java.beans.PropertyChangeEvent evt) {
						if (evt.getPropertyName().equals("text")) {
							PannelloDatiRiassunzioneSentenzaCassazione.this
									.connPtoP4SetSource();
						}
					};
				});
		// The first sync runs field to label, so the descriptions set in the field getters replace
		// the labels' initial texts rather than the other way round.
		this.connPtoP1SetTarget();
		this.connPtoP2SetTarget();
		this.connPtoP3SetTarget();
		this.connPtoP4SetTarget();
	}

	/**
	 * Initialize the class.
	 */
	private void initialize() {
		try {
			this.setName("DatiRiassunzioneSentenzaCassazione");
			// Null layout: the inner panel and label5 rely on absolute bounds within the 678x380
			// area.
			this.setLayout(null);
			this.setSize(678, 380);
			// getPanel creates every field and label as a side effect, so initConnections finds
			// all of them already built.
			this.add(getPanel(), getPanel().getName());
			this.add(getLabel5(), getLabel5().getName());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// Kept outside the try so the empty border is set even when building the components
		// failed.
		this.setBorder(javax.swing.BorderFactory.createEmptyBorder());
	}

	/**
	 * main entrypoint - starts the part when it is run as an application
	 * 
	 * @param args
	 *            java.lang.String[]
	 */
	public static void main(java.lang.String[] args) {
		try {
			// Standalone preview of the panel in its own frame; closing the window ends the JVM.
			javax.swing.JFrame frame = new javax.swing.JFrame();
			PannelloDatiRiassunzioneSentenzaCassazione aPannelloDatiRiassunzioneSentenzaCassazione = new PannelloDatiRiassunzioneSentenzaCassazione();
			frame.setContentPane(aPannelloDatiRiassunzioneSentenzaCassazione);
			frame.setSize(aPannelloDatiRiassunzioneSentenzaCassazione.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				@Override
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				}
			});
			frame.show();
			// show() makes the frame displayable so getInsets returns real values. The frame is
			// then enlarged by its decorations so the content area matches the panel: with insets
			// of 8 on the left and right, a width of 678 becomes 694.
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right,
					frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);

		} catch (Throwable exception) {
			System.err
					.println("Eccezione verificatasi in main() di torsaNo.view.pannelli.PannelloTorsaNo");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Genera la parte XML relativa al Codice A Barre.
	 * 
	 * @param actualNode
	 *            org.w3c.dom.Element
	 * @param actualDocument
	 *            org.w3c.dom.Document
	 */
	@Override
	public Element toXmlCodiceBarre(Element actualNode,
			Document actualDocument) {

		// Bar-code variant: the same children as toXmlDatiInseriti, but without description
		// attributes.
		Element datiRiaSenCas = UtilityXML.createChild(actualDocument,
				"DatiRiaSenCas");

		// UfficioCausaCassata
		datiRiaSenCas.appendChild(UtilityXML.createChild(actualDocument,
				"UfficioCausaCassata",
				getUfficio().getValoreCampo(UFFICIO)));

		// NumRicorso
		String num = getValoreCampo(NUMERO_RICORSO);
		// Number and year are joined with "/" without any check, so number "57" with an empty year
		// gives "57/", and two empty fields give "/".
		String anno = getValoreCampo(ANNO_RICORSO);
		datiRiaSenCas.appendChild(UtilityXML.createChild(actualDocument,
				"NumRicorso", num + "/" + anno));

		// NumPrimoGrado
		num = getValoreCampo(NUMERO_PRIMO_GRADO);
		anno = getValoreCampo(ANNO_PRIMO_GRADO);
		// First-instance number and year, joined the same way.
		datiRiaSenCas.appendChild(UtilityXML.createChild(actualDocument,
				"NumPrimoGrado", num + "/" + anno));

		// NumSentenza
		num = getValoreCampo(NUMERO_SENTENZA);
		anno = getValoreCampo(ANNO_SENTENZA);
		// Ruling number and year, joined the same way.
		datiRiaSenCas.appendChild(UtilityXML.createChild(actualDocument,
				"NumSentenza", num + "/" + anno));

		return datiRiaSenCas;
	}

	/**
	 * Genera la parte XML relativa ai Dati Inseriti.
	 * 
	 * @param actualNode
	 *            org.w3c.dom.Element
	 * @param actualDocument
	 *            org.w3c.dom.Document
	 */
	@Override
	public Element toXmlDatiInseriti(Element actualNode,
			Document actualDocument) {

		// Same element and child names as toXmlCodiceBarre, but here each node also carries a
		// "desc" attribute with a readable description.
		Element datiRiaSenCas = UtilityXML.createChild(actualDocument,
				"DatiRiaSenCas", "desc",
				"Dati Riassunzione da Sentenza Cassazione");

		// UfficioCausaCassata
		String idUfficioCausaCassata = getUfficio().getValoreCampo(UFFICIO);
		// The office value is written as CDATA text and is also repeated in the ID attribute, next
		// to a fixed desc.
		datiRiaSenCas.appendChild(UtilityXML.createChildCDATASection(
				actualDocument, "UfficioCausaCassata",
				idUfficioCausaCassata, new String[] { "ID", "desc" },
				new String[] { idUfficioCausaCassata,
						"Ufficio causa cassata" }));

		// NumRicorso
		String num = getValoreCampo(NUMERO_RICORSO);
		String anno = getValoreCampo(ANNO_RICORSO);
		// Same "/" join as in the bar-code variant, with an empty part left empty.
		datiRiaSenCas.appendChild(UtilityXML.createChild(actualDocument,
				"NumRicorso", num + "/" + anno, "desc", "N. Ricorso"));

		// NumPrimoGrado
		num = getValoreCampo(NUMERO_PRIMO_GRADO);
		anno = getValoreCampo(ANNO_PRIMO_GRADO);
		// First-instance pair, joined the same way and labelled "N. Primo Grado".
		datiRiaSenCas.appendChild(UtilityXML.createChild(actualDocument,
				"NumPrimoGrado", num + "/" + anno, "desc", "N. Primo Grado"));

		// NumSentenza
		num = getValoreCampo(NUMERO_SENTENZA);
		anno = getValoreCampo(ANNO_SENTENZA);
		// Ruling pair, joined the same way and labelled "N. Sentenza".
		datiRiaSenCas.appendChild(UtilityXML.createChild(actualDocument,
				"NumSentenza", num + "/" + anno, "desc", "N. Sentenza"));

		return datiRiaSenCas;
	}
}
