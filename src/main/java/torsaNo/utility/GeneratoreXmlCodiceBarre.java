/*
 * Builds an XML DOM document from the values held in the owner's panels, in one of three layouts
 * chosen by sistema. SIEC and APC produce a "document" root of class params, built from document,
 * property and subDocuments nodes tied together by class and docid attributes; any other system
 * produces an IscrizioneNotaRuolo root with named elements and CDATA text. getDocument is the only
 * public entry point: it asks each panel to append its own part, then calls the private helpers
 * for parties, lawyers, goods, rights and land-registry data. The helpers share owner, sistema,
 * oggetto and the currentid counter. Cross references are docid numbers: the main lawyer is 1 and
 * the other lawyers are 2 upward, while refparte and refbene values read from rows select children
 * and are then removed from the output.
 */
package torsaNo.utility;

import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.xml.parsers.ParserConfigurationException;

import libreria.xml.utility.UtilityXML;

import torsaNo.avvocato.Indirizzo;
import torsaNo.uffici.FileUffici;
import torsaNo.view.TorsaNo;
import torsaNo.view.PannelloTable;
import torsaNo.view.PannelloTableGenerale;
import torsaNo.view.beans.MyComboBox;
import torsaNo.view.dialog.DialogBeniImmobili;
import torsaNo.view.dialog.DialogBeniMobili;
import torsaNo.view.dialog.DialogCatasto;
import torsaNo.view.dialog.DialogDiritti;
import torsaNo.view.dialog.DialogTitoli;
import torsaNo.view.pannelli.PannelloDati;
import torsaNo.view.pannelli.PannelloDatiAttoreRicorrenteAppellante;
import torsaNo.view.pannelli.PannelloDatiConvenutoAppellatoResistente;
import torsaNo.view.pannelli.PannelloDatiCustode;
import torsaNo.view.pannelli.PannelloDatiGradoProcedimento;
import torsaNo.view.pannelli.PannelloDatiRiassunzione;
import torsaNo.view.pannelli.PannelloDatiSpecificiCausa;
import torsaNo.view.pannelli.PannelloDatiTerzoPignorato;
import torsaNo.view.pannelli.PannelloTorsaNo;
import torsaNo.view.pannelli.apc.PannelloConcorsuali;
import torsaNo.view.pannelli.apc.PannelloDatiConcorsuali;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The target system and the object code are fixed at construction. Repeated getDocument calls on
 * one instance rebuild the document from the current panel values, but currentid is never reset
 * between them.
 */
public class GeneratoreXmlCodiceBarre {
	/**
	 * Source of every panel, looked up by name through getPannello.
	 */
	private TorsaNo owner = null;
	/**
	 * Compared case-insensitively with SIEC, APC and GDP; any other value gets the
	 * IscrizioneNotaRuolo layout.
	 */
	private String sistema = "";
	/**
	 * Compared case-sensitively with fixed codes that decide whether titles, goods, rights and
	 * extra procurator blocks are added.
	 */
	private String oggetto = "";
	/**
	 * Starts at 0 and is post-incremented by getNewId, so the first APC document id is "0".
	 */
	private int currentid = 0;

	public GeneratoreXmlCodiceBarre(TorsaNo owner, String sistema, String oggetto) {
		this.owner = owner;
		this.sistema = sistema;
		this.oggetto = oggetto;
	}

	/**
	 * Builds the element for one additional lawyer from a table row. The row is read by position:
	 * 0 surname, 1 name, 2 tax code, 3 card number for SIEC or street address otherwise, 4
	 * postcode, 5 town, 6 province, and 7 PEC and 8 email only for GDP. A GDP row therefore needs
	 * at least 9 entries, other non-SIEC rows 7 and SIEC rows 4, or indexing throws. A null entry
	 * throws on trim. For SIEC, indice becomes the docid; callers pass i+2 so that 1 stays free
	 * for the main lawyer.
	 */
	private Element getAltriAvvocati(String[] a, Document doc,Integer indice) {
		Element el = null;
		if (sistema.equalsIgnoreCase("SIEC")) {
			el = UtilityXML.createChild(doc, "document", "", new String[] { "class", "docid" }, new String[] { "avvocati", indice.toString() });
			el.appendChild(UtilityXML.createChild(doc, "property", a[0], new String[] { "name", "type" }, new String[] { "cognome", "string" }));
			el.appendChild(UtilityXML.createChild(doc, "property", a[1], new String[] { "name", "type" }, new String[] { "nome", "string" }));
			// numero tessera
			String numeroTessera = a[3];
			// A blank card number still yields a numerotessera property, but with empty text, so
			// the property is always present. A non-blank value is written untrimmed.
			if (numeroTessera.trim().length() > 0) {
				el.appendChild(UtilityXML.createChild(doc, "property", numeroTessera, new String[] { "name","type" }, new String[] { "numerotessera", "string" }));
			} else {
				el.appendChild(UtilityXML.createChild(doc, "property", "", new String[] { "name", "type" },new String[] { "numerotessera", "string" }));
			}
			String codiceFiscale = a[2];
			if (codiceFiscale.trim().length() > 0) {
				el.appendChild(UtilityXML.createChild(doc, "property", codiceFiscale, new String[] { "name","type" }, new String[] { "codicefiscale", "string" }));
			} else {
				el.appendChild(UtilityXML.createChild(doc, "property", "", new String[] { "name", "type" },	new String[] { "codicefiscale", "string" }));
			}
		} else {
			// Additional lawyers are marked Domiciliato N, while the main lawyer built in
			// getAvvocato gets S.
			el = UtilityXML.createChild(doc, "Procuratore","Domiciliato", "N");
			el.appendChild(UtilityXML.createChildCDATASection(doc, "Cognome", a[0]));
			el.appendChild(UtilityXML.createChildCDATASection(doc, "Nome", a[1]));
			String codiceFiscale = a[2];
			// A blank tax code still produces an empty CodiceFiscale element rather than omitting
			// it.
			if (codiceFiscale.trim().length() > 0) {
				el.appendChild(UtilityXML.createChildCDATASection(doc, "CodiceFiscale", codiceFiscale));
			} else {
				el.appendChild(UtilityXML.createChild(doc, "CodiceFiscale"));
			}
			
			
			// For additional lawyers, Pec and Email are left out entirely when blank, whereas the
			// main lawyer always gets both elements, empty if needed.
			if (sistema.equalsIgnoreCase("GDP")) {
				if (a[7].trim().length() > 0) {
					el.appendChild(UtilityXML.createChildCDATASection(doc, "Pec", a[7]));
				}
				if (a[8].trim().length() > 0) {
					el.appendChild(UtilityXML.createChildCDATASection(doc, "Email", a[8]));
				}
			}
			String indirizzo = a[3];
			String cap = a[4];
			String comune = a[5];
			String provincia = a[6];

			// The ID joins the untrimmed tax code with "/0"; for tax code CF1 it is "CF1/0". The
			// four address parts are written even when empty.
			Element domicilio = UtilityXML.createChild(doc, "Domicilio", "ID", codiceFiscale + "/0");
			domicilio.appendChild(UtilityXML.createChildCDATASection(doc, "Indirizzo", indirizzo));
			domicilio.appendChild(UtilityXML.createChildCDATASection(doc, "Cap", cap));
			domicilio.appendChild(UtilityXML.createChildCDATASection(doc, "Comune", comune));
			domicilio.appendChild(UtilityXML.createChildCDATASection(doc, "Provincia", provincia));
			el.appendChild(domicilio);
		}
		return el;
	}

	/**
	 * Builds the main lawyer from the SelezioneSistema panel, and every branch appends the address
	 * from getDomicilioAvvocato. SIEC returns a bare document with docid 1, which getProcuratori
	 * wraps. APC returns its own subDocuments wrapper of class avvocati. Other systems return a
	 * Procuratore element.
	 */
	private Element getAvvocato(Document doc) {
		Element el = null;
		PannelloTorsaNo pannelloSelezioneSistema = null;
		PannelloTorsaNo pannelloDatiAvvocato = null;
		if (sistema.equalsIgnoreCase("SIEC")) {
			pannelloSelezioneSistema = this.owner.getPannello("SelezioneSistema");
			el = UtilityXML.createChild(doc, "document", "", new String[] { "class", "docid" }, new String[] { "avvocati", "1" });
			el.appendChild(UtilityXML.createChild(doc, "property", pannelloSelezioneSistema.getValoreCampo("CognomeAvvocato"), new String[] { "name", "type" }, new String[] { "cognome", "string" }));
			el.appendChild(UtilityXML.createChild(doc, "property", pannelloSelezioneSistema.getValoreCampo("NomeAvvocato"), new String[] { "name", "type" }, new String[] { "nome", "string" }));
			// numero tessera
			String numeroTessera = pannelloSelezioneSistema.getValoreCampo("NumeroIscrizioneAlbo");
			if (numeroTessera.trim().length() > 0) {
				el.appendChild(UtilityXML.createChild(doc, "property", numeroTessera,new String[] { "name", "type" }, new String[] { "numerotessera", "string" }));
			} else {
				el.appendChild(UtilityXML.createChild(doc, "property", "", new String[] { "name", "type" }, new String[] { "numerotessera", "string" }));
			}
			String codiceFiscale = pannelloSelezioneSistema.getValoreCampo("CodiceFiscale");
			if (codiceFiscale.trim().length() > 0) {
				el.appendChild(UtilityXML.createChild(doc, "property", codiceFiscale, new String[] { "name", "type" }, new String[] { "codicefiscale", "string" }));
			} else {
				el.appendChild(UtilityXML.createChild(doc, "property", "", new String[] { "name", "type" },	new String[] { "codicefiscale", "string" }));
			}
			el.appendChild(this.getDomicilioAvvocato(doc));
		} else if (sistema.equalsIgnoreCase("APC")){
			pannelloSelezioneSistema = this.owner.getPannello("SelezioneSistema");

			Element subDocumentsEl=null;
			
			// The APC branch wraps the lawyer itself because getDocument appends getAvvocato's
			// result directly under the APC root, with no getProcuratori in between.
			subDocumentsEl=UtilityXMLTorsaNo.createSubDocument(doc,  "avvocati");
			
			
			el=UtilityXML.createChild(subDocumentsEl.getOwnerDocument(), "document", "", new String[] { "class", "docid" }, new String[] { "avvocati", "1" });
			el.appendChild(UtilityXML.createChild(doc, "property", pannelloSelezioneSistema.getValoreCampo("CognomeAvvocato"), new String[] { "name", "type" }, new String[] { "cognome", "string" }));
			el.appendChild(UtilityXML.createChild(doc, "property", pannelloSelezioneSistema.getValoreCampo("NomeAvvocato"), new String[] { "name", "type" }, new String[] { "nome", "string" }));
			// numero tessera
			String numeroTessera = pannelloSelezioneSistema.getValoreCampo("NumeroIscrizioneAlbo");
			if (numeroTessera.trim().length() > 0) {
				el.appendChild(UtilityXML.createChild(doc, "property", numeroTessera,new String[] { "name", "type" }, new String[] { "numerotessera", "string" }));
			} else {
				el.appendChild(UtilityXML.createChild(doc, "property", "", new String[] { "name", "type" }, new String[] { "numerotessera", "string" }));
			}
			String codiceFiscale = pannelloSelezioneSistema.getValoreCampo("CodiceFiscale");
			if (codiceFiscale.trim().length() > 0) {
				el.appendChild(UtilityXML.createChild(doc, "property", codiceFiscale, new String[] { "name", "type" }, new String[] { "codicefiscale", "string" }));
			} else {
				el.appendChild(UtilityXML.createChild(doc, "property", "", new String[] { "name", "type" },	new String[] { "codicefiscale", "string" }));
			}
			el.appendChild(this.getDomicilioAvvocato(doc));
			subDocumentsEl.appendChild(el);
			// The caller receives the wrapper rather than the inner document.
			el=subDocumentsEl;
			
		}else{
			pannelloSelezioneSistema = this.owner.getPannello("SelezioneSistema");
			pannelloDatiAvvocato = this.owner.getPannello("DatiAvvocato");
			el = UtilityXML.createChild(doc, "Procuratore", "Domiciliato", "S");
			el.appendChild(UtilityXML.createChildCDATASection(doc, "Cognome", pannelloSelezioneSistema.getValoreCampo("CognomeAvvocato")));
			el.appendChild(UtilityXML.createChildCDATASection(doc, "Nome", pannelloSelezioneSistema.getValoreCampo("NomeAvvocato")));
			String codiceIdentificativo = pannelloSelezioneSistema.getValoreCampo("CodiceIdentificativo");
			
			// NumAvvocato and TesseraNumero are omitted when blank, while CodiceFiscale is always
			// present, empty when blank.
			if (codiceIdentificativo.trim().length() > 0) {
				el.appendChild(UtilityXML.createChildCDATASection(doc, "NumAvvocato", codiceIdentificativo));
			}
			String numeroIscrizione = pannelloSelezioneSistema.getValoreCampo("NumeroIscrizioneAlbo");
			if (numeroIscrizione.trim().length() > 0) {
				el.appendChild(UtilityXML.createChildCDATASection(doc, "TesseraNumero", numeroIscrizione));
			}
			String codiceFiscale = pannelloSelezioneSistema.getValoreCampo("CodiceFiscale");
			
			if (codiceFiscale.trim().length() > 0) {	
				el.appendChild(UtilityXML.createChildCDATASection(doc, "CodiceFiscale", codiceFiscale));
					
			} else {
				el.appendChild(UtilityXML.createChild(doc, "CodiceFiscale"));
			}
			// For GDP, Pec and Email are always emitted, as empty elements when the fields are
			// blank.
			if (sistema.equalsIgnoreCase("GDP")) {
				String pec = pannelloSelezioneSistema.getValoreCampo("Pec");
				String email = pannelloSelezioneSistema.getValoreCampo("Email");
				if (pec.trim().length() > 0) {
					el.appendChild(UtilityXML.createChildCDATASection(doc, "Pec", pec));
				} else {
					el.appendChild(UtilityXML.createChild(doc, "Pec"));
				}
				if (email.trim().length() > 0) {
					el.appendChild(UtilityXML.createChildCDATASection(doc, "Email", email));
				} else {
					el.appendChild(UtilityXML.createChild(doc, "Email"));
				}
			}
			el.appendChild(this.getDomicilioAvvocato(doc));
		}
		return el;
	}

	/**
	 * Returns the address chosen in the DatiAvvocato combo box, looked up in the address array of
	 * the SelezioneSistema table. The combo index is used directly as the array index, so both
	 * must list addresses in the same order, and a selection must exist: getSelectedIndex gives -1
	 * when none is selected, and ads[-1] throws. The SIEC and APC branches build the same
	 * subDocuments of class indirizzi with one document, docid 1, which is the number the link
	 * documents write in refindirizzo.
	 */
	private Element getDomicilioAvvocato(Document doc) {
		Element el = null;
		PannelloTorsaNo pannelloSelezioneSistema = null;
		PannelloTorsaNo pannelloDatiAvvocato = null;
		if (sistema.equalsIgnoreCase("SIEC")) {
			pannelloSelezioneSistema = this.owner.getPannello("SelezioneSistema");
			pannelloDatiAvvocato = this.owner.getPannello("DatiAvvocato");

			Indirizzo ads[] = ((PannelloTable) pannelloSelezioneSistema.getCampo("Indirizzo")).getIndirizzoValori();
			int select = ((MyComboBox) pannelloDatiAvvocato.getCampo("Indirizzi")).getSelectedIndex();

			el = UtilityXML.createChild(doc, "subDocuments", "class", "indirizzi");
			Element el1 = UtilityXML.createChild(doc, "document", "", new String[] { "class", "docid" }, new String[] { "indirizzi", "1" });
			el1.appendChild(UtilityXML.createChild(doc, "property", ads[select].getDescrizione(), new String[] { "name", "type" }, new String[] { "indirizzo", "string" }));
			el1.appendChild(UtilityXML.createChild(doc, "property", ads[select].getCap(), new String[] { "name", "type" }, new String[] { "cap", "string" }));
			el1.appendChild(UtilityXML.createChild(doc, "property", ads[select].getCitta(), new String[] { "name", "type" }, new String[] { "city", "string" }));
			el1.appendChild(UtilityXML.createChild(doc, "property", ads[select].getProvincia(), new String[] { "name", "type" }, new String[] { "provincia", "string" }));
			el.appendChild(el1);
			
		}
		else if (sistema.equalsIgnoreCase("APC")) {
			pannelloSelezioneSistema = this.owner.getPannello("SelezioneSistema");
			pannelloDatiAvvocato = this.owner.getPannello("DatiAvvocato");

			Indirizzo ads[] = ((PannelloTable) pannelloSelezioneSistema.getCampo("Indirizzo")).getIndirizzoValori();
			int select = ((MyComboBox) pannelloDatiAvvocato.getCampo("Indirizzi")).getSelectedIndex();

			el = UtilityXML.createChild(doc, "subDocuments", "class", "indirizzi");
			Element el1 = UtilityXML.createChild(doc, "document", "", new String[] { "class", "docid" }, new String[] { "indirizzi", "1" });
			el1.appendChild(UtilityXML.createChild(doc, "property", ads[select].getDescrizione(), new String[] { "name", "type" }, new String[] { "indirizzo", "string" }));
			el1.appendChild(UtilityXML.createChild(doc, "property", ads[select].getCap(), new String[] { "name", "type" }, new String[] { "cap", "string" }));
			el1.appendChild(UtilityXML.createChild(doc, "property", ads[select].getCitta(), new String[] { "name", "type" }, new String[] { "city", "string" }));
			el1.appendChild(UtilityXML.createChild(doc, "property", ads[select].getProvincia(), new String[] { "name", "type" }, new String[] { "provincia", "string" }));
			el.appendChild(el1);
			
		}
		else {
			pannelloSelezioneSistema = this.owner.getPannello("SelezioneSistema");
			pannelloDatiAvvocato = this.owner.getPannello("DatiAvvocato");

			Indirizzo ads[] = ((PannelloTable) pannelloSelezioneSistema.getCampo("Indirizzo")).getIndirizzoValori();
			int select = ((MyComboBox) pannelloDatiAvvocato.getCampo("Indirizzi")).getSelectedIndex();
			String codiceFiscale = pannelloDatiAvvocato.getValoreCampo("CodiceFiscale");
			// The ID takes the tax code from the DatiAvvocato panel and adds the 1-based position
			// of the address. With CF1 and the third address selected (index 2), it is "CF1/3".
			el = UtilityXML.createChild(doc, "Domicilio", "ID", codiceFiscale + "/" + String.valueOf(select + 1));
			el.appendChild(UtilityXML.createChildCDATASection(doc, "Indirizzo", ads[select].getDescrizione()));
			el.appendChild(UtilityXML.createChildCDATASection(doc, "Cap", ads[select].getCap()));
			el.appendChild(UtilityXML.createChildCDATASection(doc, "Comune", ads[select].getCitta()));
			el.appendChild(UtilityXML.createChildCDATASection(doc, "Provincia", ads[select].getProvincia()));
		}
		return el;
	}

	/**
	 * Used only by the IscrizioneNotaRuolo layout, where getDocument places it before
	 * ValoreControversia.
	 */
	private Element getCodiceAvvocato(Document doc){
		 PannelloTorsaNo pannelloSelezioneSistema = this.owner.getPannello("SelezioneSistema");
		return UtilityXML.createChild(doc, "CodiceAvvocato", pannelloSelezioneSistema.getValoreCampo("CodiceIdentificativo"));
	}

	/**
	 * The main plaintiff always gets docid "1". Procurators are attached only when the
	 * EstremiAttoIntroduttivo radio button marks the lawyer as acting for this party: SIEC gets
	 * link references to lawyer docids, other systems get a full Procuratori block.
	 */
	private Element getDatiAttoreRicorrenteAppellante(Document doc) {
		Element el = null;
		el = ((PannelloDatiAttoreRicorrenteAppellante) this.owner.getPannello("DatiAttoreRicorrenteAppellante")).toXmlCodiceBarre(null, doc,"1");
		PannelloTorsaNo pannelloEstremiAttoIntroduttivo = this.owner.getPannello("EstremiAttoIntroduttivo");
		JRadioButton radioEl = (JRadioButton) pannelloEstremiAttoIntroduttivo.getCampo("AttoreAppellanteRicorrente");
		if (radioEl.isSelected()){
			if (sistema.equalsIgnoreCase("SIEC")) {
				el.appendChild(this.getLinkProcuratori(doc));
			} else {
				el.appendChild(this.getProcuratori(doc));
			}
		}
		return el;
	}

	/**
	 * docId comes from the caller's running count. The panel may return null; in that case nothing
	 * else is added and null is returned, which callers check before appending.
	 */
	private Element getDatiConvenutoAppellatoResistente(Document doc, Integer docId) {
		Element el = null;
		PannelloDatiConvenutoAppellatoResistente pannelloDatiConvenutoAppellatoResistente = (PannelloDatiConvenutoAppellatoResistente) this.owner
				.getPannello("DatiConvenutoAppellatoResistente");
		el = pannelloDatiConvenutoAppellatoResistente.toXmlCodiceBarre(null, doc,docId.toString());
		if (el != null) {	
			PannelloTorsaNo pannelloEstremiAttoIntroduttivo = this.owner.getPannello("EstremiAttoIntroduttivo");
			JRadioButton radioEl = (JRadioButton) pannelloEstremiAttoIntroduttivo.getCampo("ConvenutoAppellatoResistente");
			if (radioEl.isSelected()) {
				if (sistema.equalsIgnoreCase("SIEC")) {
					el.appendChild(this.getLinkProcuratori(doc));
				} else {
					el.appendChild(this.getProcuratori(doc));
				}
			}
			// For these three object codes, a Procuratori block is appended in addition to any
			// block the radio button already added.
			if (oggetto.equals("111021")  )
				el.appendChild(this.getProcuratori(doc));
			else if (oggetto.equals("111011"))
				el.appendChild(this.getProcuratori(doc));
			else if (oggetto.equals("111001"))
				el.appendChild(this.getProcuratori(doc));
			
			// Beni
			try {
				// The refparte text is read and its element removed so that it does not reach the
				// output. The value selects the rights rows that belong to this party. If the
				// element or its text is missing, the exception is swallowed and el is returned
				// without rights.
				String refParte = el.getElementsByTagName("refparte").item(0).getFirstChild().getNodeValue();
				el.removeChild(el.getElementsByTagName("refparte").item(0));
				if (oggetto.equals("610001")) {
					Element e = this.getDirittiBeniImmobili(el, doc, refParte);
					el.appendChild(e);
				} else if (oggetto.equals("510001")) {
					Element e = this.getDirittiBeniMobili(el, doc, refParte);
					el.appendChild(e);
				}
			} catch (Throwable autoCodiceBarreException) {
			}
		}
		return el;
	}

	/**
	 * Builds a new Document on each call and returns it. It returns null only on
	 * ParserConfigurationException; runtime exceptions from the panels propagate. In the SIEC and
	 * nota ruolo branches, each panel's toXmlCodiceBarre receives the current element and returns
	 * the element the next step appends to, so the call order fixes the element order.
	 */
	public Document getDocument() {
		Document doc = null;
		try {
			Element el = null;
			if (sistema.equalsIgnoreCase("SIEC")) {
				doc = UtilityXML.createDocument("document");
				Element rootEl = doc.getDocumentElement();
				Attr attr = doc.createAttribute("class");
				attr.setNodeValue("params");
				rootEl.setAttributeNode(attr);
				attr = doc.createAttribute("docid");
				attr.setNodeValue("1");
				rootEl.setAttributeNode(attr);
				el = this.owner.getPannello("EstremiAttoIntroduttivo").toXmlCodiceBarre(rootEl, doc);
				// This panel's result is appended under el, while the next panel's return value
				// replaces el.
				el.appendChild(this.owner.getPannello("AttribuzioneRuoloMateriaOggetto").toXmlCodiceBarre(el, doc));
				el = this.owner.getPannello("DateEstremiVersamento").toXmlCodiceBarre(el, doc);
				// getPartiEsec appends the parti subDocuments to el and returns el itself.
				el = this.getPartiEsec(el, doc);
				// In SIEC, getProcuratori wraps only the main lawyer. getAltriProcuratori then
				// appends each additional lawyer document directly under el, outside that wrapper.
				el.appendChild(this.getProcuratori(doc));
				// altri procuratori
				this.getAltriProcuratori(doc, el);
				// aggiungo i titoli se ce ne sono
				if (oggetto.equals("510001") || oggetto.equals("510002") || oggetto.equals("610001")) {
					PannelloTableGenerale tabTitoli = (PannelloTableGenerale) this.owner.getPannello("DatiTitoli").getCampo("DatiTitoli");
					DialogTitoli dialog = (DialogTitoli) tabTitoli.getDialog();
					String[][] valoriTabTitoli = tabTitoli.getValori();
					if (valoriTabTitoli != null) {
						Element elTitoli = UtilityXML.createChild(doc, "subDocuments", "class", "titoli");
						Element elTitolo = null;
						// Docids are 1-based: three title rows give docids 1, 2 and 3.
						Integer indiceTitolo = 0;
						for (int i = 0; i < valoriTabTitoli.length; i++) {
							indiceTitolo += 1;
							elTitolo = UtilityXML.createChild(doc, "document", "", new String[] { "class", "docid" }, new String[] { "titoli", indiceTitolo.toString() });
							elTitoli.appendChild(dialog.toXmlCodiceBarre(valoriTabTitoli[i], doc, elTitolo));
						}
						
						// With an empty row array the loop adds nothing, and the empty wrapper is
						// left out.
						if (elTitoli.getChildNodes().getLength() > 0) {
							el.appendChild(elTitoli);
						}	
					}
					if (oggetto.equals("610001")) {
						PannelloTableGenerale tabBeni = (PannelloTableGenerale) this.owner.getPannello("DatiBeni").getCampo("DatiBeni");
						DialogBeniImmobili dialogBeni = (DialogBeniImmobili) tabBeni.getDialog();
						String[][] valoriTabBeni = tabBeni.getValori();
						if (valoriTabBeni != null) {
							Element elBeni = UtilityXML.createChild(doc, "subDocuments", "class", "beni");
							Element elBene = null;
							for (int i = 0; i < valoriTabBeni.length; i++) {
								// Each row has its own try, so a failing row is skipped and the
								// others continue. The bene docid i+1 is also the reference that
								// picks its land-registry rows.
								try {
									elBene = dialogBeni.toXmlCodiceBarre(valoriTabBeni[i], doc, i+1);
									// Catasto rows whose refbene equals the bene's position (for
									// example "2" for the second row) are attached under that
									// bene.
									elBene = this.getDatiCatastali(elBene, doc, Integer.valueOf(i + 1).toString());
									elBeni.appendChild(elBene);
								} catch (Throwable autoCodiceBarreException) {
								}
							}
							
							if (elBeni.getChildNodes().getLength() > 0) {
								el.appendChild(elBeni);
							}
						}
					} else if (oggetto.equals("510001") || oggetto.equals("510002")) {
						PannelloTableGenerale tabBeni = (PannelloTableGenerale) this.owner.getPannello("DatiBeni").getCampo("DatiBeni");
						DialogBeniMobili dialogBeni = (DialogBeniMobili) tabBeni.getDialog();
						String[][] valoriTabBeni = tabBeni.getValori();
						if (valoriTabBeni != null) {
							Element elBeni = UtilityXML.createChild(doc, "subDocuments", "class", "beni");
							Element elBene = null;
							String refParte = "";
							for (int i = 0; i < valoriTabBeni.length; i++) {
								try {
									elBene = dialogBeni.toXmlCodiceBarre(valoriTabBeni[i], doc, i+1);
									// If refparte is missing, the exception skips the append
									// below, so that bene is dropped. Otherwise refparte is
									// removed before the bene is kept.
									refParte = elBene.getElementsByTagName("refparte").item(0).getFirstChild().getNodeValue();
									if (refParte != null) {
										elBene.removeChild(elBene.getElementsByTagName("refparte").item(0));
									}
									elBeni.appendChild(elBene);
								} catch (Throwable autoCodiceBarreException) {
								}
							}
							
							if (elBeni.getChildNodes().getLength() > 0) {
								el.appendChild(elBeni);
							}
						}
					}
					
				}
			} else if (sistema.equalsIgnoreCase("APC")) {
				// The APC root has class params but no docid, unlike SIEC.
				doc = UtilityXML.createDocument("document");
				Element rootEl = doc.getDocumentElement();
				Attr attr = doc.createAttribute("class");
				attr.setNodeValue("params");
				rootEl.setAttributeNode(attr);
				el = this.owner.getPannello("DatiConcorsuali").toXmlCodiceBarre(rootEl, doc);
				
				
				// con PREF e apertura diversa da 0002 gli avvocati sono collegati alle parti e non al debitore
				boolean avvocatiNelDebitore=true;
				PannelloDatiConcorsuali datiConcorsuali = ((PannelloConcorsuali) this.owner.getPannello("DatiConcorsuali")).getDati();
				// Examples: PREF with opening 0002 produces no parti and puts the lawyer links in
				// the debtor. PREF with 0004 produces parti (from the Curatore panel), then
				// curatore, then a debtor without links. A non-PREF registration produces only
				// debtor and lawyer.
				if (datiConcorsuali.getCodiceTipoIscrizione().equalsIgnoreCase("PREF")){
					
					String tipoApertura=datiConcorsuali.getTipoApertura();
					if (! (tipoApertura.equalsIgnoreCase("0002"))){
						el.appendChild(getPartiAPC(doc));
						avvocatiNelDebitore=false;
					}
					if (tipoApertura.equalsIgnoreCase("0004")){
						el.appendChild(getCuratoreAPC(doc));
						
					}
				}
				// The debtor is always present, and the lawyer block is always last.
				el.appendChild(getDebitoreAPC(doc,avvocatiNelDebitore));
				
				el.appendChild(getAvvocato(doc));
			} else {
				doc = UtilityXML.createDocument("IscrizioneNotaRuolo");
				Element rootEl = doc.getDocumentElement();
				rootEl.setAttribute("v", "3.4.0");
				el = this.owner.getPannello("EstremiAttoIntroduttivo").toXmlCodiceBarre(rootEl, doc);
				
				// il codice avvocato va inserito prima del valore della controversia
				Node n = UtilityXML.getChildByName(el.getChildNodes(), "ValoreControversia");
				// The panel must have produced ValoreControversia: a null node makes removeChild
				// throw, and this exception is not caught. Re-appending the node moves it to the
				// end, after CodiceAvvocato.
				el.removeChild(n);
				el.appendChild(this.getCodiceAvvocato(doc));
				el.appendChild(n);
				
				el = this.owner.getPannello("AttribuzioneRuoloMateriaOggetto").toXmlCodiceBarre(el, doc);
				el = this.owner.getPannello("DateEstremiVersamento").toXmlCodiceBarre(el, doc);
				el.appendChild(this.getParti(doc));

				// controllo se mettere i dati sul grado del procedimento
				if (PannelloDatiGradoProcedimento.isNecessario(this.owner)){
					el.appendChild(this.owner.getPannello("DatiGradoProcedimento").toXmlCodiceBarre(null, doc));
				}
				// controllo se mettere i dati Riassunzione
				if (PannelloDatiRiassunzione.isNecessario(this.owner)){
					String nomePannello = "DatiRiassunzione";
					// The choice is made on owner.getSistemaCorrente(), not on the sistema field.
					if(this.owner.getSistemaCorrente().equalsIgnoreCase("GDP")){
						nomePannello+="GDP";
					}
						el.appendChild(this.owner.getPannello(nomePannello).toXmlCodiceBarre(null, doc));
				}
				
				// controllo se mettere i dati DatiSpecificiCausa
				if (PannelloDatiSpecificiCausa.isNecessario(this.owner)){
						el.appendChild(this.owner.getPannello("DatiSpecificiCausa").toXmlCodiceBarre(null, doc));
				}
				
			}
		
		} catch (ParserConfigurationException cce) {
			doc = null;
		}
		return doc;
	}

	/**
	 * Creating the inner document consumes one id from getNewId. The Curatore panel fills
	 * curatoreElTmp, and its return value is appended to the wrapper. The ImpresaCuratore return
	 * value is discarded, so only what that panel adds inside curatoreElTmp reaches the output.
	 */
	private Element getCuratoreAPC(Document doc) {
		
		Element curatoreEl = UtilityXMLTorsaNo.createSubDocument(doc,  "curatore");
		Element curatoreElTmp = UtilityXMLTorsaNo.createDocumentApc(curatoreEl.getOwnerDocument(), "curatore",this.getNewId());
		curatoreEl.appendChild(this.owner.getPannello("Curatore").toXmlCodiceBarre(curatoreElTmp, doc));
		this.owner.getPannello("ImpresaCuratore").toXmlCodiceBarre(curatoreElTmp, doc);
				
		return curatoreEl;

	
	}

	/**
	 * The debtor document gets the next id. The link subDocuments, of class linkavvocatideb, is
	 * added only when getDocument decided that the lawyers belong to the debtor.
	 */
	private Element getDebitoreAPC(Document doc, boolean avvocatiNelDebitore) {
		
		Element debitoreEl = UtilityXMLTorsaNo.createSubDocument(doc,  "debitore");
		Element debitoreElTmp = UtilityXMLTorsaNo.createDocumentApc(debitoreEl.getOwnerDocument(), "debitore",this.getNewId());
		debitoreElTmp = this.owner.getPannello("Debitore").toXmlCodiceBarre(debitoreElTmp, doc);
				
		if (avvocatiNelDebitore){
			debitoreElTmp.appendChild(this.getLinkProcuratoriAPC(doc,"linkavvocatideb"));
		}
		debitoreEl.appendChild(debitoreElTmp);
		return debitoreEl;
	}

	
	/**
	 * The opening type chooses the panel that fills the party: 0000 Creditore, 0004 Curatore, 0001
	 * PubblicoMinistero, 0003 the office code. For any other code, or a non-PREF registration, the
	 * document holds only the lawyer links. Uffici.xml is read again on every call for case 0003.
	 */
	private Element getPartiAPC(Document doc) {
		
		Element partiEl = UtilityXMLTorsaNo.createSubDocument(doc,  "parti");
		Element partiElTmp = UtilityXMLTorsaNo.createDocumentApc(partiEl.getOwnerDocument(), "parti",this.getNewId());
		PannelloDatiConcorsuali datiConcorsuali = ((PannelloConcorsuali) this.owner.getPannello("DatiConcorsuali")).getDati();
		if (datiConcorsuali.getCodiceTipoIscrizione().equalsIgnoreCase("PREF")){
			
			String tipoApertura=datiConcorsuali.getTipoApertura();
			if (tipoApertura.equalsIgnoreCase("0000")){
				partiElTmp=this.owner.getPannello("Creditore").toXmlCodiceBarre(partiElTmp, doc);
			}
			else if (tipoApertura.equalsIgnoreCase("0004")){
				partiElTmp=this.owner.getPannello("Curatore").toXmlCodiceBarre(partiElTmp, doc);
			}
			else if (tipoApertura.equalsIgnoreCase("0001")){
				partiElTmp=this.owner.getPannello("PubblicoMinistero").toXmlCodiceBarre(partiElTmp, doc);
			}
			else if (tipoApertura.equalsIgnoreCase("0003")){
				// la parte istante e' l'ufficio stesso: il suo codice, come per il pubblico ministero
				partiElTmp.appendChild(UtilityXMLTorsaNo.createPropertyString(doc, "idufficio", new FileUffici(Utility.getFileResourcesAsInputStream("Uffici.xml")).getCodiceUfficio(this.owner.getPannello("SelezioneSistema").getValoreCampo("UfficioIscrizione"))));
			}
		}
		
		
		// Always added, with class linkavvocati, whichever party was written.
		partiElTmp.appendChild(this.getLinkProcuratoriAPC(doc,"linkavvocati"));
		partiEl.appendChild(partiElTmp);
		
		return partiEl;
	}

	/**
	 * Returns the current value and then increments it: the first call gives "0", the second "1".
	 * For example, a PREF 0004 document uses ids 0 for parti, 1 for curatore and 2 for debitore.
	 */
	private String getNewId(){
		return String.valueOf(currentid++);
	}

	
	/**
	 * Builds the Parti element for the IscrizioneNotaRuolo layout. Numbering: the plaintiff is 1,
	 * the additional plaintiffs follow, then the defendant, then the additional defendants. With
	 * two additional plaintiffs and two additional defendants the ids are 2 and 3, then 4, then 5
	 * and 6. Each additional plaintiff gets its own freshly built Procuratori block; additional
	 * defendants get none.
	 */
	private Element getParti(Document doc) {
		Element el = doc.createElement("Parti");
		el.appendChild(this.getDatiAttoreRicorrenteAppellante(doc));
		// aggiunta x inserimento altri attori
		PannelloTorsaNo tabAltriAttori = null;
		String[][] valoriAltri = null;
		Integer docId = 1;
		JCheckBox checkAltri = (JCheckBox) ((PannelloDatiAttoreRicorrenteAppellante) this.owner.getPannello("DatiAttoreRicorrenteAppellante")).getCampo("InserimentoAltriAttori");
		if (checkAltri.isSelected()) {
			tabAltriAttori = this.owner.getPannello("DatiAltriAttori");
			valoriAltri = ((PannelloTable) tabAltriAttori.getCampo("DatiAltri")).getValori();
			if (valoriAltri != null) {
				for (int i = 0; i < valoriAltri.length; i++) {
					docId++;
					el.appendChild(PannelloDati.toXmlCodiceBarre(valoriAltri[i], "AS", doc, this.getProcuratori(doc), this.sistema, docId.toString()));
				}
			}
		}	
		// This number is used up even when the defendant panel returns null, so the additional
		// defendants then start one number higher.
		docId++;
		Element elTmp = this.getDatiConvenutoAppellatoResistente(doc, docId);
		if (elTmp != null) {
			el.appendChild(elTmp);
		}
		checkAltri = (JCheckBox) ((PannelloDatiConvenutoAppellatoResistente) this.owner.getPannello("DatiConvenutoAppellatoResistente")).getCampo("InserimentoAltriConvenuti");
		if (checkAltri.isSelected()) {
			tabAltriAttori = this.owner.getPannello("DatiAltriConvenuti");
			valoriAltri = ((PannelloTable) tabAltriAttori.getCampo("DatiAltri")).getValori();
			if (valoriAltri != null) {
				for (int i = 0; i < valoriAltri.length; i++) {
					docId++;
					el.appendChild(PannelloDati.toXmlCodiceBarre(valoriAltri[i], "CS", doc, null, this.sistema, docId.toString()));
				}
			}
		}
		return el;
	}

	/**
	 * Builds the SIEC parti subDocuments with the same numbering as getParti, followed by
	 * custodians and garnished third parties. All of them go into one wrapper, which is appended
	 * to el; el itself is returned.
	 */
	private Element getPartiEsec(Element el, Document doc) {
		PannelloTorsaNo tabAltriAttori = null;
		String[][] valoriAltri = null;
		Integer docId = 1;
		Element parti = UtilityXML.createChild(doc, "subDocuments", "class", "parti");
		parti.appendChild(this.getDatiAttoreRicorrenteAppellante(doc));
		// aggiunta x inserimento altri attori
		JCheckBox checkAltri = (JCheckBox) ((PannelloDatiAttoreRicorrenteAppellante) this.owner.getPannello("DatiAttoreRicorrenteAppellante")).getCampo("InserimentoAltriAttori");
		if (checkAltri.isSelected()) {
			tabAltriAttori = this.owner.getPannello("DatiAltriAttori");
			valoriAltri = ((PannelloTable) tabAltriAttori.getCampo("DatiAltri")).getValori();
			if (valoriAltri != null) {
				for (int i = 0; i < valoriAltri.length; i++) {
					docId++;
					parti.appendChild(PannelloDati.toXmlCodiceBarre(valoriAltri[i], "AS", doc, this.getProcuratori(doc), this.sistema, docId.toString()));
				}
			}
		}	
		// fine inserimento altri attori
		docId++;
		Element elConvenuto = this.getDatiConvenutoAppellatoResistente(doc, docId);
		if (elConvenuto != null) {
			parti.appendChild(elConvenuto);
		}
		
		// aggiunta x inserimento altri convenuti
		checkAltri = (JCheckBox) ((PannelloDatiConvenutoAppellatoResistente) this.owner.getPannello("DatiConvenutoAppellatoResistente")).getCampo("InserimentoAltriConvenuti");
		if (checkAltri.isSelected()) {
			tabAltriAttori = this.owner.getPannello("DatiAltriConvenuti");
			valoriAltri = ((PannelloTable) tabAltriAttori.getCampo("DatiAltri")).getValori();
			Element elTmp = null;
			if (valoriAltri != null) {
				for (int i = 0; i < valoriAltri.length; i++) {
					docId++;
					elTmp = PannelloDati.toXmlCodiceBarre(valoriAltri[i], "CS", doc, null, this.sistema, docId.toString());
					// Beni
					try {
						// Unlike the goods loop in getDocument, the append follows the try, so an
						// additional defendant without refparte is still kept, just without
						// rights.
						String refParte = elTmp.getElementsByTagName("refparte").item(0).getFirstChild().getNodeValue();
						elTmp.removeChild(elTmp.getElementsByTagName("refparte").item(0));
						if (oggetto.equals("610001")) {
							elTmp.appendChild(this.getDirittiBeniImmobili(elTmp, doc, refParte));
						} else if (oggetto.equals("510001")) {
							elTmp.appendChild(this.getDirittiBeniMobili(elTmp, doc, refParte));
						}
					} catch (Throwable e) {
					}
					parti.appendChild(elTmp);
				}
			}
		}
		// fine inserimento altri convenuti
		
		
		
		// custode
		PannelloDatiCustode pannelloDatiCustode = (PannelloDatiCustode) this.owner.getPannello("DatiCustode");
		// When the custodian panel is absent, its additional custodians are skipped too. When the
		// panel returns null, docId is stepped back so the numbers stay contiguous: a defendant at
		// 4 with no custodian leaves the third party at 5.
		if (pannelloDatiCustode != null) {
			Element elCustode = null;
			docId++;
			elCustode = pannelloDatiCustode.toXmlCodiceBarre(null, doc, docId.toString());
			if (elCustode != null) {
				parti.appendChild(elCustode);
			} else {
				docId--;
			}
			
			// aggiunta altri custodi
			checkAltri = (JCheckBox) pannelloDatiCustode.getCampo("InserimentoAltriCustodi");
			
			// Additional custodians are added even when the main custodian produced no element.
			if (checkAltri.isSelected()) {
				tabAltriAttori = this.owner.getPannello("DatiAltriCustodi");
				valoriAltri = ((PannelloTable) tabAltriAttori.getCampo("DatiAltri")).getValori();
				if (valoriAltri != null) {
					for (int i = 0; i < valoriAltri.length; i++) {
						docId++;
						parti.appendChild(PannelloDati.toXmlCodiceBarre(valoriAltri[i], "CU", doc, null, this.sistema, docId.toString()));
					}
				}
			}
		}
		PannelloDatiTerzoPignorato pannelloDatiTerzoPignorato = (PannelloDatiTerzoPignorato) this.owner.getPannello("DatiTerzoPignorato");
		if (pannelloDatiTerzoPignorato != null) {	
			Element elTerzoPignorato = null;
			String refParte = "";
			docId++;
			elTerzoPignorato = pannelloDatiTerzoPignorato.toXmlCodiceBarre(null, doc, docId.toString());
			if (elTerzoPignorato != null) {
				// Rights are attached only for 510002, and only in that case is refparte removed
				// from the main third party. For other codes the refparte element stays in the
				// output.
				if (oggetto.equals("510002")) {
					// Beni
					try {
							refParte = elTerzoPignorato.getElementsByTagName("refparte").item(0).getFirstChild().getNodeValue();
							elTerzoPignorato.removeChild(elTerzoPignorato.getElementsByTagName("refparte").item(0));
							elTerzoPignorato.appendChild(this.getDirittiBeniMobili(elTerzoPignorato, doc, refParte));
					} catch (Throwable e) {
					}
				}
				parti.appendChild(elTerzoPignorato);
			} else {
				docId--;
			}
			
			// aggiunta altri Terzi pignorati
			checkAltri = (JCheckBox) pannelloDatiTerzoPignorato.getCampo("InserimentoAltriTerziPignorati");
			if (checkAltri.isSelected()) {
				tabAltriAttori = this.owner.getPannello("DatiAltriTerziPignorati");
				valoriAltri = ((PannelloTable) tabAltriAttori.getCampo("DatiAltri")).getValori();
				Element elTmp = null;
				if (valoriAltri != null) {
					for (int i = 0; i < valoriAltri.length; i++) {
						docId++;
						elTmp = PannelloDati.toXmlCodiceBarre(valoriAltri[i], "TP", doc, null, this.sistema, docId.toString());
						// Beni
						try {
							// For additional third parties, refparte is removed whatever the code,
							// and rights are attached only for 510002.
							String refParteTmp = elTmp.getElementsByTagName("refparte").item(0).getFirstChild().getNodeValue();
							elTmp.removeChild(elTmp.getElementsByTagName("refparte").item(0));
							if(oggetto.equals("510002")){
							elTmp.appendChild(this.getDirittiBeniMobili(elTmp, doc, refParteTmp));
							}
						} catch (Throwable e) {
						}
						parti.appendChild(elTmp);
					}
				}
			}
		}
		el.appendChild(parti);
		return el;
	}

	/**
	 * Used only for 610001. Each rights row is built into a document and kept only when its
	 * refparte equals refParte. Kept rows are renumbered from 1, and their refparte is removed.
	 * Rows with refparte 2, 3, 2 and refParte "2" keep the first and third, with docids 1 and 2. A
	 * failing row is skipped. The wrapper is attached only when non-empty, and el itself is
	 * returned.
	 */
	private Element getDirittiBeniImmobili(Element el, Document doc, String refParte) {
		Element elDiritti = null;
		
		if (oggetto.equals("610001")) {
			PannelloTableGenerale tabDiritti = (PannelloTableGenerale) this.owner.getPannello("DatiDiritti").getCampo("DatiDiritti");
			DialogDiritti dialog = (DialogDiritti) tabDiritti.getDialog();
			String[][] valori = tabDiritti.getValori();
			elDiritti = null;
			String refParteTmp = "";
			Integer idTmp = 0;
			if (valori != null) {
				elDiritti = UtilityXML.createChild(doc, "subDocuments", "class", "diritti");
				Element elDirittoTmp = null;
				for (int i = 0; i < valori.length; i++) {
					try {
						// The docid "1" set here is replaced by the running count for rows that
						// are kept.
						elDirittoTmp = UtilityXML.createChild(doc, "document", "", new String[] { "class", "docid" }, new String[] { "diritti", "1" });
						elDirittoTmp = dialog.toXmlCodiceBarre(valori[i], doc, elDirittoTmp);
						if (elDirittoTmp != null) {
							refParteTmp = elDirittoTmp.getElementsByTagName("refparte").item(0).getFirstChild().getNodeValue();
							if (refParteTmp != null && refParteTmp.equals(refParte)) {
								idTmp += 1;
								elDirittoTmp.setAttribute("docid", idTmp.toString());
								elDirittoTmp.removeChild(elDirittoTmp.getElementsByTagName("refparte").item(0));
								elDiritti.appendChild(elDirittoTmp);
							}
						}
					} catch (Throwable e) {
					}
				}
				if (elDiritti.getChildNodes().getLength() > 0) {
					el.appendChild(elDiritti);
				}
			}
		}
		return el;
	}

	/**
	 * Matches land-registry rows to a bene by refbene, in the same way as the rights: matching
	 * rows are renumbered from 1 and lose their refbene element. Unlike the rights helpers, it
	 * attaches the datibene wrapper whenever the table returns an array, even if no row matched.
	 */
	private Element getDatiCatastali(Element el, Document doc, String refBene) {
		PannelloTableGenerale tabCatasto = (PannelloTableGenerale) this.owner.getPannello("DatiCatasto").getCampo("DatiCatasto");
		DialogCatasto dialog = (DialogCatasto) tabCatasto.getDialog();
		String[][] valori = tabCatasto.getValori();
		Element elDatiCatastali = null;
		String refBeneTmp = "";
		Integer idTmp = 0;
		if (valori != null) {
			elDatiCatastali = UtilityXML.createChild(doc, "subDocuments", "class", "datibene");
			Element elDatoCatastaleTmp = null;
			for (int i = 0; i < valori.length; i++) {
				try {
					elDatoCatastaleTmp = UtilityXML.createChild(doc, "document", "", new String[] { "class", "docid" }, new String[] { "datibene", "1" });
					elDatoCatastaleTmp = dialog.toXmlCodiceBarre(valori[i], doc, elDatoCatastaleTmp);
					if (elDatoCatastaleTmp != null) {
						refBeneTmp = elDatoCatastaleTmp.getElementsByTagName("refbene").item(0).getFirstChild().getNodeValue();
						if (refBeneTmp != null && refBeneTmp.equals(refBene)) {
							idTmp += 1;
							elDatoCatastaleTmp.setAttribute("docid", idTmp.toString());
							elDatoCatastaleTmp.removeChild(elDatoCatastaleTmp.getElementsByTagName("refbene").item(0));
							elDatiCatastali.appendChild(elDatoCatastaleTmp);
						}
					}
				} catch (Throwable e) {
				}
			}
			el.appendChild(elDatiCatastali);
		}
		return el;
	}

	/**
	 * For 510001 and 510002, writes one diritti document for each goods row whose refparte
	 * matches. Its docid and refbene are the row's position i+1, with no renumbering, so matches
	 * at rows 1 and 3 give 1 and 3, the same numbers the bene documents get in getDocument.
	 * tipodiritto, frazione and totalefrazioni are always written as "1".
	 */
	private Element getDirittiBeniMobili(Element el, Document doc, String refParte) {
		if (oggetto.equals("510001") || oggetto.equals("510002")) {
			PannelloTableGenerale tabBeni = (PannelloTableGenerale) this.owner.getPannello("DatiBeni").getCampo("DatiBeni");
			DialogBeniMobili dialog = (DialogBeniMobili) tabBeni.getDialog();
			String[][] valori = tabBeni.getValori();
			Element elDiritto = null;
			Element elDiritti = null;
			String refParteTmp = "";
			if (valori != null) {
				elDiritti = UtilityXML.createChild(doc, "subDocuments", "class", "diritti");
				for (int i = 0; i < valori.length; i++) {
					try {
						elDiritto = dialog.toXmlCodiceBarre(valori[i], doc, i + 1);
						refParteTmp = elDiritto.getElementsByTagName("refparte").item(0).getFirstChild().getNodeValue();
						if (refParteTmp != null && refParteTmp.equals(refParte)) {
							Integer idDoc = i + 1;
							Element documento = UtilityXML.createChild(doc, "document", "", new String[] { "class","docid" }, new String[] { "diritti", idDoc.toString() });
							documento.appendChild(UtilityXML.createChild(doc, "property", idDoc.toString(), new String[] { "name", "type" }, new String[] { "refbene", "string" }));
							documento.appendChild(UtilityXML.createChild(doc, "property", "1", new String[] { "name", "type" }, new String[] { "tipodiritto", "string" }));
							documento.appendChild(UtilityXML.createChild(doc, "property", "1", new String[] { "name", "type" }, new String[] { "frazione", "integer" }));
							documento.appendChild(UtilityXML.createChild(doc, "property", "1", new String[] { "name", "type" }, new String[] { "totalefrazioni", "integer" }));
							elDiritti.appendChild(documento);
						}
					} catch (Throwable e) {
					}
				}
				if (elDiritti.getChildNodes().getLength() > 0) {
					el.appendChild(elDiritti);
				}
			}
		}
		return el;
	}

	/**
	 * Builds new elements and rereads the panels on each call, so each caller, for example each
	 * additional plaintiff, gets an independent copy. SIEC wraps only the main lawyer. Other
	 * systems list the main lawyer and then the additional lawyers, which get docids 2 upward.
	 */
	private Element getProcuratori(Document doc) {
		Element el = null;
		if (sistema.equalsIgnoreCase("SIEC")) {
			el = UtilityXML.createChild(doc, "subDocuments", "class", "avvocati");
			el.appendChild(this.getAvvocato(doc));
		} else {
			el = doc.createElement("Procuratori");
			el.appendChild(this.getAvvocato(doc));
			PannelloTorsaNo pannelloDatiAvvocato = this.owner.getPannello("DatiAvvocato");
			PannelloTable pannelloAltriAvvocati = (PannelloTable) pannelloDatiAvvocato.getCampo("AltriAvvocati");
			String[][] valori = pannelloAltriAvvocati.getValori();
			if (valori != null) {
				for (int i = 0; i < valori.length; i++) {
					el.appendChild(this.getAltriAvvocati(valori[i], doc, i+2));
				}
			}
		}
		return el;
	}
	/**
	 * Used only in the SIEC branch. It appends each additional lawyer document, with docid i+2,
	 * directly under el and returns nothing.
	 */
	private void getAltriProcuratori(Document doc, Element el) {
		Element subDocumentEl =null;
		PannelloTorsaNo pannelloDatiAvvocato = this.owner.getPannello("DatiAvvocato");
		PannelloTable pannelloAltriAvvocati = (PannelloTable) pannelloDatiAvvocato.getCampo("AltriAvvocati");
		String[][] valori = pannelloAltriAvvocati.getValori();
		if (valori != null) {
			for (int i = 0; i < valori.length; i++) {
				subDocumentEl = this.getAltriAvvocati(valori[i], doc,i+2);
				el.appendChild(subDocumentEl);
			}
		}
	}

	/**
	 * className is used both for the wrapper and for each document, so one method serves both
	 * linkavvocati and linkavvocatideb. The first link points to lawyer 1 and address 1.
	 */
	private Element getLinkProcuratoriAPC(Document doc, String className) {
		Element el = UtilityXML.createChild(doc, "subDocuments", "class", className);
		Element documento = UtilityXML.createChild(doc, "document", "", new String[] { "class","docid" }, new String[] { className, "1" });
		documento.appendChild(UtilityXML.createChild(doc, "property", "1", new String[] { "name", "type" },	new String[] { "refavvocato", "string" }));
		documento.appendChild(UtilityXML.createChild(doc, "property", "1", new String[] { "name", "type" },	new String[] { "refindirizzo", "string" }));
		documento.appendChild(UtilityXML.createChild(doc, "property", "false", new String[] { "name", "type" },new String[] { "domiciliato", "boolean" }));
		el.appendChild(documento);
		el=getLinkAltriProcuratori(doc, el);
		return el;
	}
	
	/**
	 * Same structure as getLinkProcuratoriAPC, but with the fixed class linkavvocati, for SIEC
	 * parties.
	 */
	private Element getLinkProcuratori(Document doc) {
		Element el = UtilityXML.createChild(doc, "subDocuments", "class", "linkavvocati");
		Element documento = UtilityXML.createChild(doc, "document", "", new String[] { "class","docid" }, new String[] { "linkavvocati", "1" });
		documento.appendChild(UtilityXML.createChild(doc, "property", "1", new String[] { "name", "type" },	new String[] { "refavvocato", "string" }));
		documento.appendChild(UtilityXML.createChild(doc, "property", "1", new String[] { "name", "type" },	new String[] { "refindirizzo", "string" }));
		documento.appendChild(UtilityXML.createChild(doc, "property", "false", new String[] { "name", "type" },new String[] { "domiciliato", "boolean" }));
		el.appendChild(documento);
		el=getLinkAltriProcuratori(doc, el);
		return el;
	}
	/**
	 * Adds one link document per additional lawyer and reads the class back from the wrapper's
	 * class attribute. refavvocato i+2 matches the docid that getAltriAvvocati gives the same row.
	 * refindirizzo is left empty because only the main lawyer has an address document. The same
	 * wrapper is returned.
	 */
	private Element getLinkAltriProcuratori(Document doc, Element el) {
		Element documento=null;
		PannelloTorsaNo pannelloDatiAvvocato = this.owner.getPannello("DatiAvvocato");
		PannelloTable pannelloAltriAvvocati = (PannelloTable) pannelloDatiAvvocato.getCampo("AltriAvvocati");
		String[][] valori = pannelloAltriAvvocati.getValori();
		if (valori != null && valori.length>0) {
			for (int i = 0; i < valori.length; i++) {
				Integer idDoc = i+2;
				documento = UtilityXML.createChild(doc, "document", "", new String[] { "class","docid" }, new String[] { el.getAttribute("class"), idDoc.toString() });
				documento.appendChild(UtilityXML.createChild(doc, "property", idDoc.toString(), new String[] { "name", "type" },	new String[] { "refavvocato", "string" }));
				documento.appendChild(UtilityXML.createChild(doc, "property", "", new String[] { "name", "type" },	new String[] { "refindirizzo", "string" }));
				documento.appendChild(UtilityXML.createChild(doc, "property", "false", new String[] { "name", "type" },new String[] { "domiciliato", "boolean" }));
				el.appendChild(documento);	
			}
		}
		return el;
		
	}
	
		
		
	}
