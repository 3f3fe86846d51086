/*
 * Shows a tree of opposed verbali and cartelle in a Swing panel and renders that tree in three
 * forms: barcode XML, HTML table rows and XML with a desc label on each element. inizialize places
 * an upper area above a PanelStepNewOSA tree. The list returned by panelTree.getListaOggetti() is
 * the state that toXmlCodiceBarre, toHTML, toXmlDatiInseriti and getCampiSerPannello read, and
 * that setCampiSerPannello fills. An OpposizioneSanzione in that list yields one verbale. Any
 * other object is cast to Cartella, and each of its sanzioni yields a verbale nested under it.
 */
package torsaNo.view.pannelli.gdp;

import java.awt.BorderLayout;
import java.awt.Font;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import libreria.model.NumericDocument;
import libreria.xml.utility.UtilityXML;

import torsaNo.persistent.CampoSer;
import torsaNo.utility.Costanti;
import torsaNo.view.TorsaNo;
import torsaNo.view.PannelloTable;
import torsaNo.view.beans.MyTextField;
import torsaNo.view.pannelli.IErrore;
import torsaNo.view.pannelli.PannelloTorsaNoErrore;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloDatiOSA extends PannelloTorsaNoErrore implements IErrore {

	/**
	 * Created in inizialize with the owner. Its list of objects is the only data that the output
	 * methods read.
	 */
	PanelStepNewOSA panelTree;
	/**
	 * Used as the component name of the number field, so it becomes the name of CampoSer slot 1.
	 */
	public static final String NR_CARTELLA = "NrCartella";
	PannelloTable ivjVerbali = null;
	TorsaNo _owner = null;
	private MyTextField ivjNumero = null;
	private JLabel ivjLabelNumero = null;
	private JPanel ijvPannelloSuperiore = new JPanel();
	/**
	 * Cleared at the start of every hasErrore call, so getErrore reports only the outcome of the
	 * latest check.
	 */
	private String msgErr = "";
	private JRadioButton jrbCartella = null;
	private JRadioButton jrbOrdPrefettizia = null;
	private JRadioButton jrbVerbale = null;
	private ButtonGroup jrbButtons = new ButtonGroup();
	private JPanel ijvPannelloBottoni = new JPanel();
	private JPanel ijvPannello = new JPanel();

	/**
	 * Starts as the empty literal, the same value hasErrore compares against, so with this value
	 * the number check is skipped.
	 */
	private String currentTag = "";

	/**
	 * Builds the upper area from an empty button panel (north), a centre panel and a spacer label
	 * (south), then puts the tree in the centre of the panel.
	 */
	private void inizialize() {
		setLayout(new BorderLayout());

		ijvPannelloSuperiore.setSize(675, 30);
		ijvPannelloSuperiore.setLayout(new BorderLayout());
		ijvPannelloSuperiore.add(ijvPannelloBottoni, BorderLayout.NORTH);

		ijvPannelloSuperiore.add(getLabelDummy(), BorderLayout.SOUTH);
		ijvPannelloSuperiore.add(ijvPannello, BorderLayout.CENTER);

		add(ijvPannelloSuperiore, BorderLayout.NORTH);

		panelTree = new PanelStepNewOSA(_owner);
		add(panelTree, BorderLayout.CENTER);
	}

	public PannelloDatiOSA(TorsaNo owner) {
		// This must run before inizialize, which passes _owner to the tree panel and would
		// otherwise pass null.
		this._owner = owner;

		inizialize();
	}

	/**
	 * Creates the field once and reuses it afterwards. If construction throws, the error is only
	 * printed, so the method can return null or a partly configured field.
	 */
	private MyTextField getNumero() {
		if (ivjNumero == null) {
			try {
				ivjNumero = new MyTextField();
				ivjNumero.setName(NR_CARTELLA);
				ivjNumero.setSize(84, 20);

				ivjNumero.setDescrizione("Numero Cartella");
				ivjNumero.setDocument(getCartellaDocument());
				ivjNumero.setObbligatorio(false);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjNumero;
	}

	/**
	 * A new document is built on each call. Minimum and maximum are both 17, which fixes the
	 * accepted length at 17 characters.
	 */
	private NumericDocument getCartellaDocument() {
		NumericDocument numericDoc = new NumericDocument();
		numericDoc.setNumeroMassimoCaratteri(17);
		numericDoc.setNumeroMinimoCaratteri(17);
		numericDoc.setDefaultValue("");
		return numericDoc;
	}

	/**
	 * Created lazily on first use. Its row dialog is a DialogDatiVerbaleOSA tied to the same owner
	 * as the tree.
	 */
	private PannelloTable getVerbali() {
		if (ivjVerbali == null) {
			try {
				ivjVerbali = new PannelloTable("XX");
				ivjVerbali.setName("Verbali");
				ivjVerbali.setSize(674, 600);
				ivjVerbali.setDialog(new DialogDatiVerbaleOSA(_owner));
				ivjVerbali.setBorder(BorderFactory.createEtchedBorder());

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjVerbali;
	}

	/**
	 * Returns a fresh label on every call, so each caller gets its own spacer holding three
	 * blanks.
	 */
	private JLabel getLabelDummy() {
		JLabel etichetta = new JLabel();
		etichetta.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 10));
		etichetta.setText("   ");
		etichetta.setSize(210, 10);
		return etichetta;
	}

	private JLabel getLabelNumero() {
		if (ivjLabelNumero == null) {
			try {
				ivjLabelNumero = new JLabel();
				ivjLabelNumero.setName("lblNrCartella");

				ivjLabelNumero.setText("   Numero              ");
				ivjLabelNumero.setSize(260, 30);
				ivjLabelNumero.setFont(new Font("Arial", java.awt.Font.BOLD | java.awt.Font.ITALIC,
						12));
				ivjLabelNumero.setForeground(Costanti.COLOR_DEFAULT);
				ivjLabelNumero.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelNumero;
	}

	/**
	 * The id is ignored, so every index gives the same table. This matches the count of 1 returned
	 * by getNumeroCampi.
	 */
	public Object getCampo(int id) {
		// l'unico campo del pannello e' la tabella dei verbali
		return getVerbali();
	}

	/**
	 * Prints the trace to standard output and does not rethrow, so callers go on with whatever
	 * state the component had reached.
	 */
	private void handleException(Throwable exception) {
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}

	public int getNumeroCampi() {
		return 1;
	}

	/**
	 * Produces a DatiAggiuntiviOSA element. For a list [sanzione S, cartella C with 2 sanzioni],
	 * the result is Verbale(S) followed by CartellaOSA(C), which holds NUMCARTELLA, TIPOCARTELLA
	 * and two Verbale children.
	 */
	public Element toXmlCodiceBarre(Element elem, Document doc) {
		Element children = UtilityXML.createChild(doc, "DatiAggiuntiviOSA");

		ArrayList listaOggetti = panelTree.getListaOggetti();

		for (int i = 0; i < listaOggetti.size(); i++) {
			// The class test is exact, so any other class, including a subclass of
			// OpposizioneSanzione, takes the Cartella branch.
			if (listaOggetti.get(i).getClass() == OpposizioneSanzione.class) {
				String numVerbale = ((OpposizioneSanzione) listaOggetti.get(i))
						.getNumeroVerbale();
				// A missing date becomes an empty element. Otherwise the date is written as
				// two-digit day, two-digit month and four-digit year, separated by slashes.
				String dataVerbale = "";

				if (((OpposizioneSanzione) listaOggetti.get(i))
						.getDataVerbale() != null)
					dataVerbale = new SimpleDateFormat("dd/MM/yyyy")
							.format(((OpposizioneSanzione) listaOggetti.get(i))
									.getDataVerbale());

				String motivo = ((OpposizioneSanzione) listaOggetti.get(i))
						.getMotivo();
				String puntiPatente = ((OpposizioneSanzione) listaOggetti
						.get(i)).getPerditaPunti();

				Element child1 = UtilityXML.createChild(doc, "Verbale");
				child1.appendChild(UtilityXML.createChild(doc, "NumeroVerbale",
						numVerbale));
				child1.appendChild(UtilityXML.createChild(doc, "DataVerbale",
						dataVerbale));
				child1.appendChild(UtilityXML.createChild(doc, "Motivazione",
						motivo));
				child1.appendChild(UtilityXML.createChild(doc, "PerditaPunti",
						puntiPatente));

				children.appendChild(child1);

			} else {
				// TIPOCARTELLA takes the raw getTipo value here. The HTML and described XML
				// outputs instead map it to a title.
				Element child = UtilityXML.createChild(doc, "CartellaOSA");

				child.appendChild(UtilityXML.createChild(doc, "NUMCARTELLA",
						((Cartella) listaOggetti.get(i)).getNumCartella()));
				child.appendChild(UtilityXML.createChild(doc, "TIPOCARTELLA",
						((Cartella) listaOggetti.get(i)).getTipo()));

				// Every sanzione of the cartella becomes a Verbale child with the same four fields
				// as a standalone verbale.
				for (int j = 0; j < ((Cartella) listaOggetti.get(i))
						.getListaSanzioni().size(); j++) {
					String numVerbale = ((Cartella) listaOggetti
							.get(i)).getListaSanzioni().get(j)
							.getNumeroVerbale();

					String dataVerbale = "";

					if (((Cartella) listaOggetti.get(i)).getListaSanzioni()
							.get(j).getDataVerbale() != null)
						dataVerbale = new SimpleDateFormat("dd/MM/yyyy")
								.format(((Cartella) listaOggetti.get(i))
										.getListaSanzioni().get(j)
										.getDataVerbale());

					String motivo = ((Cartella) listaOggetti
							.get(i)).getListaSanzioni().get(j).getMotivo();

					String puntiPatente = ((Cartella) listaOggetti
							.get(i)).getListaSanzioni().get(j).getPerditaPunti();

					Element child1 = UtilityXML.createChild(doc, "Verbale");
					child1.appendChild(UtilityXML.createChild(doc,
							"NumeroVerbale", numVerbale));
					child1.appendChild(UtilityXML.createChild(doc,
							"DataVerbale", dataVerbale));
					child1.appendChild(UtilityXML.createChild(doc,
							"Motivazione", motivo));
					child1.appendChild(UtilityXML.createChild(doc,
							"PerditaPunti", puntiPatente));

					child.appendChild(child1);
				}
				children.appendChild(child);
			}
		}
		return children;
	}

	/**
	 * Returns bare tr rows without a surrounding table. A sanzione gives one header row and one
	 * data row. A cartella gives one header row plus one row per sanzione, so a cartella with 2
	 * sanzioni produces 3 rows.
	 */
	public String toHTML() {
		StringBuffer abbozzoHTML = new StringBuffer("");

		ArrayList listaOggetti = panelTree.getListaOggetti();

		for (int i = 0; i < listaOggetti.size(); i++) {
			if (listaOggetti.get(i).getClass() == OpposizioneSanzione.class) {
				abbozzoHTML
						.append("<tr><td><font face=Arial size=2><i><b>Numero Verbale</i></b></td>");
				abbozzoHTML
						.append("<td><font face=Arial size=2><i><b>Data Verbale</i></b></font></td>");
				abbozzoHTML
						.append("<td><font face=Arial size=2><i><b>Motivazioni</i></b></font></td>");
				abbozzoHTML
						.append("<td><font face=Arial size=2><i><b>Perdita Punti</i></b></font></td></tr>");

				String dataVerbale = "";

				if (((OpposizioneSanzione) listaOggetti.get(i))
						.getDataVerbale() != null)
					dataVerbale = new SimpleDateFormat("dd/MM/yyyy")
							.format(((OpposizioneSanzione) listaOggetti.get(i))
									.getDataVerbale());

				// Free text passes through escapeHtml. The date is built only from digits and
				// slashes, so it is appended as is.
				abbozzoHTML
						.append("<tr><td><font face=Arial size=2>"
								+ escapeHtml(((OpposizioneSanzione) listaOggetti.get(i))
										.getNumeroVerbale())
								+ "<font face=Arial size=2></td>");
				abbozzoHTML.append("<td><font face=Arial size=2>"
						+ dataVerbale + "<font face=Arial size=2></td>");
				abbozzoHTML
						.append("<td><font face=Arial size=2>"
								+ escapeHtml(((OpposizioneSanzione) listaOggetti.get(i))
										.getMotivo())
								+ "<font face=Arial size=2></td>");
				abbozzoHTML
						.append("<td><font face=Arial size=2>"
								+ escapeHtml(((OpposizioneSanzione) listaOggetti.get(i))
										.getPerditaPunti())
								+ "<font face=Arial size=2></td></tr>");

			} else {
				String tipoTitolo = "";

				// "CART" selects the title Cartella. Any other type value is labelled
				// Ord.Prefettizia.
				if (((Cartella) listaOggetti.get(i)).getTipo().equals("CART"))
					tipoTitolo = "Cartella";
				else
					tipoTitolo = "Ord.Prefettizia";

				// The cartella header carries the type title as an extra first column, giving five
				// columns against four for a standalone sanzione.
				abbozzoHTML
						.append("<tr><td><font face=Arial size=2><i><b>"
								+ tipoTitolo + "</i></b></td>");
				abbozzoHTML
						.append("<td><font face=Arial size=2><i><b>Numero Verbale</i></b></td>");
				abbozzoHTML
						.append("<td><font face=Arial size=2><i><b>Data Verbale</i></b></font></td>");
				abbozzoHTML
						.append("<td><font face=Arial size=2><i><b>Motivazioni</i></b></font></td>");
				abbozzoHTML
						.append("<td><font face=Arial size=2><i><b>Perdita Punti</i></b></font></td></tr>");

				for (int j = 0; j < ((Cartella) listaOggetti.get(i))
						.getListaSanzioni().size(); j++) {
					String dataVerbale = "";

					if (((Cartella) listaOggetti.get(i)).getListaSanzioni()
							.get(j).getDataVerbale() != null)
						dataVerbale = new SimpleDateFormat("dd/MM/yyyy")
								.format(((Cartella) listaOggetti.get(i))
										.getListaSanzioni().get(j)
										.getDataVerbale());

					// The cartella number is repeated in the first cell of each of its sanzione
					// rows.
					abbozzoHTML
							.append("<tr><td><font face=Arial size=2>"
									+ escapeHtml(((Cartella) listaOggetti.get(i))
											.getNumCartella())
									+ "<font face=Arial size=2></td>");
					abbozzoHTML.append("<td><font face=Arial size=2>"
							+ escapeHtml(((Cartella) listaOggetti.get(i))
									.getListaSanzioni().get(j)
									.getNumeroVerbale())
							+ "<font face=Arial size=2></td>");
					abbozzoHTML.append("<td><font face=Arial size=2>"
							+ dataVerbale + "<font face=Arial size=2></td>");
					abbozzoHTML
							.append("<td><font face=Arial size=2>"
									+ escapeHtml(((Cartella) listaOggetti.get(i))
											.getListaSanzioni().get(j)
											.getMotivo())
									+ "<font face=Arial size=2></td>");
					abbozzoHTML
							.append("<td><font face=Arial size=2>"
									+ escapeHtml(((Cartella) listaOggetti.get(i))
											.getListaSanzioni().get(j)
											.getPerditaPunti())
									+ "<font face=Arial size=2></td></tr>");
				}
			}
		}

		return abbozzoHTML.toString();
	}

	/**
	 * Replaces the five HTML-special characters with entities: "a<b & 'c'" becomes "a&lt;b &amp;
	 * &#39;c&#39;". Null is returned unchanged, and the string concatenation in toHTML then writes
	 * it as the text null.
	 */
	private static String escapeHtml(String s) {
		if (s == null)
			return s;
		StringBuffer sb = new StringBuffer(s.length());
		for (int k = 0; k < s.length(); k++) {
			char c = s.charAt(k);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Has the same structure as toXmlCodiceBarre, but every element is created with a desc label.
	 * A cartella element is named by its title, Cartella or Ord.Prefettizia, and its number goes
	 * in NUMERO.
	 */
	public Element toXmlDatiInseriti(Element elem, Document doc) {
		ArrayList listaOggetti = panelTree.getListaOggetti();
		Element child = UtilityXML.createChild(doc, "DatiOSA", "desc",
				"Dati specifici della causa");

		for (int i = 0; i < listaOggetti.size(); i++) {
			if (listaOggetti.get(i).getClass() == OpposizioneSanzione.class) {
				Element child1 = UtilityXML.createChild(doc, "DatiVerbale",
						"desc", "Dati del Verbale");

				child1.appendChild(UtilityXML
						.createChild(doc, "NumeroVerbale",
								((OpposizioneSanzione) listaOggetti.get(i))
										.getNumeroVerbale(), "desc",
								"Numero Verbale"));

				String dataVerbale = "";

				if (((OpposizioneSanzione) listaOggetti.get(i))
						.getDataVerbale() != null)
					dataVerbale = new SimpleDateFormat("dd/MM/yyyy")
							.format(((OpposizioneSanzione) listaOggetti.get(i))
									.getDataVerbale());

				child1.appendChild(UtilityXML.createChild(doc, "DataVerbale",
						dataVerbale, "desc", "Data Verbale"));

				child1.appendChild(UtilityXML.createChild(doc, "Motivazione",
						((OpposizioneSanzione) listaOggetti.get(i))
								.getMotivo(), "desc", "Motivazione"));

				child1.appendChild(UtilityXML.createChild(doc, "PerditaPunti",
						((OpposizioneSanzione) listaOggetti.get(i))
								.getPerditaPunti(), "desc", "Perdita Punti"));

				child.appendChild(child1);

			} else {
				// Same mapping as in toHTML: "CART" gives Cartella and any other type gives
				// Ord.Prefettizia. Here the title is also used as the element name.
				String tipoCartella = "CART";
				String tipoTitolo = "";

				if (((Cartella) listaOggetti.get(i)).getTipo()
						.equals(tipoCartella))
					tipoTitolo = "Cartella";
				else
					tipoTitolo = "Ord.Prefettizia";

				Element child2 = UtilityXML.createChild(doc, tipoTitolo,
						"desc", "Dati della "+tipoTitolo);

				child2.appendChild(UtilityXML.createChild(doc, "NUMERO",
						((Cartella) listaOggetti.get(i)).getNumCartella(),
						"desc", "Numero"));

				// Each sanzione becomes a DatiVerbale child inside the cartella element.
				for (int j = 0; j < ((Cartella) listaOggetti.get(i))
						.getListaSanzioni().size(); j++) {
					Element child1 = UtilityXML.createChild(doc, "DatiVerbale",
							"desc", "Dati del Verbale");

					child1.appendChild(UtilityXML.createChild(doc,
							"NumeroVerbale",
							((Cartella) listaOggetti.get(i)).getListaSanzioni()
									.get(j).getNumeroVerbale(), "desc",
							"Numero Verbale"));

					String dataVerbale = "";

					if (((Cartella) listaOggetti.get(i)).getListaSanzioni()
							.get(j).getDataVerbale() != null)
						dataVerbale = new SimpleDateFormat("dd/MM/yyyy")
								.format(((Cartella) listaOggetti.get(i))
										.getListaSanzioni().get(j)
										.getDataVerbale());

					child1.appendChild(UtilityXML.createChild(doc,
							"DataVerbale", dataVerbale, "desc", "Data Verbale"));

					child1.appendChild(UtilityXML.createChild(doc,
							"Motivazione",
							((Cartella) listaOggetti.get(i)).getListaSanzioni()
									.get(j).getMotivo(), "desc", "Motivazione"));

					child1.appendChild(UtilityXML.createChild(doc,
							"PerditaPunti",
							((Cartella) listaOggetti.get(i)).getListaSanzioni()
									.get(j).getPerditaPunti(), "desc",
							"Perdita Punti"));

					child2.appendChild(child1);
				}

				child.appendChild(child2);
			}
		}

		return child;
	}

	/**
	 * Always true, so the result of hasErrore depends only on the number check.
	 */
	public boolean isValorizzato() {
		return true;
	}

	/**
	 * When the check runs, a filled but incorrect number sets one message and an empty number sets
	 * another. Both cases return true.
	 */
	public boolean hasErrore() {
		msgErr = "";
		boolean errore = false;

		if (this.currentTag != "")
			if (this.getNumero().isValorizzato()) {
				if (!this.getNumero().isCorretto()) {
					errore = true;
					msgErr = "Inserire un numero di cartella valido.";
				}
			} else {
				errore = true;
				msgErr = "Inserire il numero della cartella o dell'ordinanza prefettizia.";
			}
		return errore || !isValorizzato();

	}

	/**
	 * Holds the message set by the latest hasErrore call, or an empty string if that call found no
	 * error.
	 */
	public String getErrore() {
		return msgErr;
	}

	/**
	 * Slot indices 0 to 2 are also the CampoSer ids: table values, trimmed number text, then the
	 * list of verbali and cartelle of the tree as tag, read back by setCampiSerPannello.
	 */
	@Override
	public CampoSer[] getCampiSerPannello() {
		CampoSer[] campi = new CampoSer[3];
		String[][] valori = this.getVerbali().getValori();

		campi[0] = new CampoSer(0, this.getVerbali().getName(), "", valori);
		campi[1] = new CampoSer(1, this.getNumero().getName(), this.getNumero()
				.getText().trim(), null);
		// Stores the list reference returned by getListaOggetti; nothing in this method copies it.
		campi[2] = new CampoSer(2, "ButtonGroup", "", panelTree.getListaOggetti());

		return campi;
	}

	@Override
	public void setCampiSerPannello(CampoSer[] campi) {
		// Only slot 2 is read back, and its items are appended rather than replacing the current
		// list, so loading into a non-empty tree keeps the existing objects. The cast relies on
		// the tag being the ArrayList stored by getCampiSerPannello. updateTree then refreshes the
		// view.
		panelTree.getListaOggetti().addAll((ArrayList) campi[2].getTag());
		panelTree.updateTree();
	}

}
