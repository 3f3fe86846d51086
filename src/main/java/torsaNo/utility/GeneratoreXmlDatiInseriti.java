/*
 * Builds a DOM document rooted at "Riepilogo" that summarises the data entered in the panels of
 * the main TorsaNo window. getDocument is the only public entry point. An empty subject code takes
 * the short branch: DatiConcorsuali, an optional Creditore, then Debitore. Any other code produces
 * the introductory act, the role and date data, the parties from getParti, optional panels and
 * table rows chosen by specific codes. The only state is the owner window and the code. Every
 * value is read from the panels at call time. The lawyer helpers build new elements on every call,
 * so the same list can be attached to several parties.
 */
package torsaNo.utility;

import javax.swing.JCheckBox;
import javax.swing.JRadioButton;

import libreria.xml.utility.UtilityXML;

import torsaNo.avvocato.Indirizzo;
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
import torsaNo.view.pannelli.PannelloDatiCustode;
import torsaNo.view.pannelli.PannelloDatiGradoProcedimento;
import torsaNo.view.pannelli.PannelloDatiRiassunzione;
import torsaNo.view.pannelli.PannelloDatiSpecificiCausa;
import torsaNo.view.pannelli.PannelloDatiTerzoPignorato;
import torsaNo.view.pannelli.PannelloTorsaNo;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class GeneratoreXmlDatiInseriti
{
    /**
     * Main window whose panels are looked up by name; each helper assumes the panels it names
     * exist.
     */
    private TorsaNo owner=null;
    /**
     * Subject code taken from the constructor's query. The empty string selects the concorsuali
     * branch. Codes such as 510001, 510002 and 610001 are compared literally to add sections.
     */
    private String oggetto="";
        
    /**
     * The query is stored as given. If it is null, the first equalsIgnoreCase in getDocument
     * throws inside its try block, so getDocument prints the stack trace and returns null.
     */
    public GeneratoreXmlDatiInseriti(TorsaNo notaIR, String query)
    {
        owner=notaIR;
        oggetto=query;
    }
    
    /**
     * Converts one row of the AltriAvvocati table into a Procuratore element. The row must have at
     * least 7 entries, and 9 when the current system is GDP: 0 surname, 1 name, 2 optional tax
     * code, 3 to 6 address parts, 7 PEC, 8 email.
     */
    private Element getAltriAvvocati(String[] datiAltriAvvocati, Document document)
    {
        Element elemAltriAvvocati=UtilityXML.createChild(document,"Procuratore","desc","Avvocato");
        elemAltriAvvocati.appendChild(UtilityXML.createChildCDATASection(document,"Cognome",datiAltriAvvocati[0],"desc","Cognome"));
        elemAltriAvvocati.appendChild(UtilityXML.createChildCDATASection(document,"Nome",datiAltriAvvocati[1],"desc","Nome"));
        // The tax code is trimmed and its element is left out when blank. Surname and name are
        // always written, even when empty.
        String valoreCampo=datiAltriAvvocati[2].trim();
        if (valoreCampo.length()>0)
        {
            elemAltriAvvocati.appendChild(UtilityXML.createChildCDATASection(document,"CodiceFiscale",valoreCampo,"desc","Codice Fiscale"));
        }
        {
            // PEC and Email are appended before Indirizzo, so for GDP they come first in the
            // element order.
            if (owner.getSistemaCorrente().equalsIgnoreCase(Costanti.GDP))
            {
                elemAltriAvvocati.appendChild(UtilityXML.createChildCDATASection(document,"Pec",datiAltriAvvocati[7].trim(),"desc","PEC"));
                elemAltriAvvocati.appendChild(UtilityXML.createChildCDATASection(document,"Email",datiAltriAvvocati[8].trim(),"desc","E mail"));
            }
            
            String via=datiAltriAvvocati[3];
            String citta=datiAltriAvvocati[4];
            String cap=datiAltriAvvocati[5];
            String provincia=datiAltriAvvocati[6];
            // The four parts are joined with single spaces and are not trimmed. For example, "Via
            // Roma 1", "Milano", "20100", "MI" becomes "Via Roma 1 Milano 20100 MI". Empty parts
            // leave double spaces, and a null part would appear as the text "null".
            elemAltriAvvocati.appendChild(UtilityXML.createChildCDATASection(document,"Indirizzo",via+" "+citta+" "+cap+" "+provincia,"desc","Indirizzo"));
        }

        return elemAltriAvvocati;
    }
    
    /**
     * Restituisce l'elemento XML con i dati dell'avvocato principale.
     * 
     * @return elemento XML del procuratore
     */
    private Element getAvvocato(Document document)
    {
        PannelloTorsaNo selSistema=owner.getPannello("SelezioneSistema");
        PannelloTorsaNo pAvvocato=owner.getPannello("DatiAvvocato");
        
        // Every value comes from the SelezioneSistema panel. Unlike getAltriAvvocati, PEC and
        // Email are always written whatever the system, and the domicile is appended last as a
        // nested element.
        Element elemAvvocato=UtilityXML.createChild(document,"Procuratore","desc","Avvocato");
    
        elemAvvocato.appendChild(UtilityXML.createChildCDATASection(document,"Cognome",selSistema.getValoreCampo("CognomeAvvocato"),"desc","Cognome"));
        elemAvvocato.appendChild(UtilityXML.createChildCDATASection(document,"Nome",selSistema.getValoreCampo("NomeAvvocato"),"desc","Nome"));    
        elemAvvocato.appendChild(UtilityXML.createChildCDATASection(document,"NumAvvocato",selSistema.getValoreCampo("CodiceIdentificativo"),"desc","Numero avvocato"));
        elemAvvocato.appendChild(UtilityXML.createChildCDATASection(document,"TesseraNumero",selSistema.getValoreCampo("NumeroIscrizioneAlbo"),"desc","Tessera Numero"));
        elemAvvocato.appendChild(UtilityXML.createChildCDATASection(document,"CodiceFiscale",selSistema.getValoreCampo("CodiceFiscale"),"desc","Codice Fiscale"));
        
        String via=selSistema.getValoreCampo("Indirizzo");
        elemAvvocato.appendChild(UtilityXML.createChildCDATASection(document,"Pec",selSistema.getValoreCampo("Pec"),"desc","PEC"));
        elemAvvocato.appendChild(UtilityXML.createChildCDATASection(document,"Email",selSistema.getValoreCampo("Email"),"desc","E-Mail"));

        elemAvvocato.appendChild(getDomicilioAvvocato(document));
        
        return elemAvvocato;
    }
    
    /**
     * Builds the lawyer's domicile from the address selected in the DatiAvvocato combo box. The
     * combo index is used directly on the address array read from SelezioneSistema, so both must
     * list the same addresses in the same order, and the index must fall inside the array.
     */
    private Element getDomicilioAvvocato(Document document)
    {
        PannelloTorsaNo selSistema=owner.getPannello("SelezioneSistema");
        PannelloTorsaNo pAvvocato=owner.getPannello("DatiAvvocato");
        
        PannelloTable indirizzi=(PannelloTable)selSistema.getCampo("Indirizzo");
        Indirizzo[] arrayIndirizzi=indirizzi.getIndirizzoValori();
        int index=((MyComboBox)pAvvocato.getCampo("Indirizzi")).getSelectedIndex();
        
        // The element is named "Avvocato" but is labelled Domicilio; it sits inside the
        // Procuratore element built by getAvvocato.
        Element elemDomicilio=UtilityXML.createChild(document,"Avvocato","desc","Domicilio");
        elemDomicilio.appendChild(UtilityXML.createChildCDATASection(document,"Indirizzo",arrayIndirizzi[index].getDescrizione(),"desc","Indirizzo"));
        elemDomicilio.appendChild(UtilityXML.createChildCDATASection(document,"Cap",arrayIndirizzi[index].getCap(),"desc","Cap"));
        elemDomicilio.appendChild(UtilityXML.createChildCDATASection(document,"Comune",arrayIndirizzi[index].getCitta(),"desc","Comune"));
        elemDomicilio.appendChild(UtilityXML.createChildCDATASection(document,"Provincia",arrayIndirizzi[index].getProvincia(),"desc","Provincia"));
            
        return elemDomicilio;
    }
    
    /**
     * The panel converts itself with a null parent. The result is used without a null check, so
     * this panel must always produce an element.
     */
    private Element getDatiAttoreRicorrenteAppellante(Document document)
    {
        PannelloTorsaNo pannelloDati=owner.getPannello("DatiAttoreRicorrenteAppellante");
        Element elemDatiAttore=pannelloDati.toXmlDatiInseriti(null, document);

        JRadioButton appellanteRicorrente=(JRadioButton)owner.getPannello("EstremiAttoIntroduttivo").getCampo("AttoreAppellanteRicorrente");
        // Lawyers are attached to the plaintiff side only when the AttoreAppellanteRicorrente
        // radio button in EstremiAttoIntroduttivo is selected.
        if (appellanteRicorrente.isSelected()==true)
        {
            elemDatiAttore.appendChild(getProcuratori(document));
        }
        
        return elemDatiAttore;
    }
    /**
     * Unlike the plaintiff, the defendant element may be null; getParti then leaves it out.
     */
    private Element getDatiConvenutoAppellatoResistente(Document document)
    {
        PannelloTorsaNo pannelloDati=owner.getPannello("DatiConvenutoAppellatoResistente");
        Element elemDatiConvenuto=pannelloDati.toXmlDatiInseriti(null, document);
        
        if (elemDatiConvenuto!=null)
        {
            JRadioButton convenutoAppellato=(JRadioButton)owner.getPannello("EstremiAttoIntroduttivo").getCampo("ConvenutoAppellatoResistente");
            // Lawyers go to the defendant side when its radio button is selected. Otherwise they
            // are still attached for subject codes 111021, 111011 and 111001.
            if (convenutoAppellato.isSelected()==true)
            {
                elemDatiConvenuto.appendChild(getProcuratori(document));
            }
            
            else if (oggetto.equals("111021") || oggetto.equals("111011") || oggetto.equals("111001") )
            {
                // getProcuratori builds new nodes on each call. Appending them here does not take
                // them away from another party, which appendChild would do with a node already in
                // the tree.
                elemDatiConvenuto.appendChild(getProcuratori(document));                
            }
            
        }
        return elemDatiConvenuto;
    }
    
    /**
     * Returns the whole summary document, or null if any step throws. The order of the appendChild
     * calls below fixes the order of the root's children.
     */
    public Document getDocument()
    {
        try
        {
            Document document=UtilityXML.createDocument("Riepilogo");
            Element root=document.getDocumentElement();
            // Same as an isEmpty check; an empty code selects the concorsuali sections.
            if (oggetto.equalsIgnoreCase("")==true)
            {
                root.appendChild(owner.getPannello("DatiConcorsuali").toXmlDatiInseriti(root,document));
                PannelloTorsaNo creditore=owner.getPannello("Creditore");            
                // Only Creditore is checked for null. DatiConcorsuali and Debitore must exist, or
                // appendChild fails and the method returns null.
                if(creditore!=null)
                {
                    root.appendChild(creditore.toXmlDatiInseriti(root,document));
                }
                root.appendChild(owner.getPannello("Debitore").toXmlDatiInseriti(root,document));
                
            }else
            {
                // Fixed order: introductory act, role and subject, dates and payments, then the
                // Parti element.
                root.appendChild(owner.getPannello("EstremiAttoIntroduttivo").toXmlDatiInseriti(root,document));
                root.appendChild(owner.getPannello("AttribuzioneRuoloMateriaOggetto").toXmlDatiInseriti(root,document));
                root.appendChild(owner.getPannello("DateEstremiVersamento").toXmlDatiInseriti(root,document));
                root.appendChild(getParti(document));
                
                // Each isNecessario test decides, from the owner's current state, whether its
                // optional panel belongs in the summary.
                if (PannelloDatiGradoProcedimento.isNecessario(owner)==true)
                {
                    root.appendChild(owner.getPannello("DatiGradoProcedimento").toXmlDatiInseriti(null,document));
                }
                
                if(PannelloDatiRiassunzione.isNecessario(owner)==true)
                {
                    String titlePanDatiRiassunzione="DatiRiassunzione";
                    // Under GDP the resumption data is read from a separate panel,
                    // DatiRiassunzioneGDP.
                    if (owner.getSistemaCorrente().equalsIgnoreCase(Costanti.GDP))
                    {
                        titlePanDatiRiassunzione="DatiRiassunzioneGDP";
                    }
                    
                    PannelloTorsaNo panRiassunzione=owner.getPannello(titlePanDatiRiassunzione);
                    Element elemRiassunzione=panRiassunzione.toXmlDatiInseriti(null, document);
                    root.appendChild(elemRiassunzione);
                }
                
                // The three codes share the title rows. 610001 then adds real-estate, cadastre and
                // rights rows; 510001 and 510002 add movable-goods rows.
                if (oggetto.equals("510001") || oggetto.equals("510002") || oggetto.equals("610001"))
                {
                    PannelloTableGenerale pGenTitoli=(PannelloTableGenerale)owner.getPannello("DatiTitoli").getCampo("DatiTitoli");
                    DialogTitoli dialogTitoli=(DialogTitoli)pGenTitoli.getDialog();
                    // Each table row is converted by the dialog attached to the table. A null from
                    // getValori means no rows and adds nothing.
                    String datiTitoli[][]=pGenTitoli.getValori();
                    if (datiTitoli!=null)
                    {
                        for(int index=0;index<datiTitoli.length;index++)
                        {
                            root.appendChild(dialogTitoli.toXmlDatiInseriti(datiTitoli[index],document));
                        }
                    }    
                    
                    // For the real-estate code, each table in turn appends one element per row in
                    // table order: properties, then cadastre, then rights.
                    if(oggetto.equals("610001")==true)
                    {
                        PannelloTableGenerale pGenBeniImmobili=(PannelloTableGenerale)owner.getPannello("DatiBeni").getCampo("DatiBeni");
                        DialogBeniImmobili dialogBeniImmobili=(DialogBeniImmobili)pGenBeniImmobili.getDialog();
                        String datiBeniImmobili[][]=pGenBeniImmobili.getValori();
                        if (datiBeniImmobili!=null)
                        {
                            for(int index=0;index<datiBeniImmobili.length;index++)
                            {
                                root.appendChild(dialogBeniImmobili.toXmlDatiInseriti(datiBeniImmobili[index],document));
                            }
                        }             

                        PannelloTableGenerale pGenCatastro=(PannelloTableGenerale)owner.getPannello("DatiCatasto").getCampo("DatiCatasto");
                        DialogCatasto dialogCatasto=(DialogCatasto)pGenCatastro.getDialog();
                        String datiCatasto[][]=pGenCatastro.getValori();
                        if (datiCatasto!=null)
                        {
                            for(int index=0;index<datiCatasto.length;index++)
                            {
                                root.appendChild(dialogCatasto.toXmlDatiInseriti(datiCatasto[index],document));
                            }
                        }             

                        PannelloTableGenerale pGenDiritti=(PannelloTableGenerale)owner.getPannello("DatiDiritti").getCampo("DatiDiritti");
                        DialogDiritti dialogDiritti=(DialogDiritti)pGenDiritti.getDialog();
                        String datiDiritti[][]=pGenDiritti.getValori();
                        if (datiDiritti!=null)
                        {
                            for(int index=0;index<datiDiritti.length;index++)
                            {
                                root.appendChild(dialogDiritti.toXmlDatiInseriti(datiDiritti[index],document));
                            }
                        } 
                    } 
                    else if (oggetto.equals("510001") || oggetto.equals("510002"))
                    {
                        PannelloTableGenerale pGenBeni=(PannelloTableGenerale)owner.getPannello("DatiBeni").getCampo("DatiBeni");
                        DialogBeniMobili dialogBeniMobili=(DialogBeniMobili)pGenBeni.getDialog();
                        String datiBeniMobili[][]=pGenBeni.getValori();
                        if (datiBeniMobili!=null)
                        {
                            for(int index=0;index<datiBeniMobili.length;index++)
                            {
                                Element elemBeniMobili=dialogBeniMobili.toXmlDatiInseriti(datiBeniMobili[index],document);
                                root.appendChild(elemBeniMobili);
                            }
                        }    
                        
                    }                                        
                }
                
                // The cause-specific panel, when required, always comes last under the root.
                if (PannelloDatiSpecificiCausa.isNecessario(owner)==true)
                {
                    PannelloTorsaNo panSpecificiCausa=owner.getPannello("DatiSpecificiCausa");
                    Element elemSpecificiCausa=panSpecificiCausa.toXmlDatiInseriti(null, document);
                    root.appendChild(elemSpecificiCausa);
                }                    
            }            
                
            return document;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            return null;
        }     
    }
    
    
    /**
     * Builds Parti in a fixed order: plaintiff, other plaintiffs, defendant, other defendants,
     * then for codes 510001 and 510002 the custodian data, and for 510002 also the garnished third
     * party.
     */
    private Element getParti(Document document)
    {        
        
        Element elemParti=UtilityXML.createChild(document,"Parti","desc","Parti");
        
        elemParti.appendChild(getDatiAttoreRicorrenteAppellante(document));
            
        PannelloTorsaNo pannelloDati=owner.getPannello("DatiAttoreRicorrenteAppellante");
        JCheckBox altriAttori=(JCheckBox)pannelloDati.getCampo("InserimentoAltriAttori");
        // Rows of the other-plaintiffs table are added only while this checkbox on the plaintiff
        // panel is ticked. If it is unticked, rows already entered in the table are ignored.
        if (altriAttori.isSelected()==true)
        {
            PannelloTorsaNo pan=owner.getPannello("DatiAltriAttori");
            PannelloTable pannelloTableAttori=(PannelloTable)pan.getCampo("DatiAltri");
            String[][] valTable=pannelloTableAttori.getValori();
                                     
            if (valTable!=null)
            {
                for(int index=0; index<valTable.length; index++)
                {
                    // Each additional plaintiff row gets its own newly built Procuratori element.
                    // This happens whether or not the main plaintiff received one.
                    elemParti.appendChild(PannelloDati.toXmlDatiInseriti(valTable[index],"AS",document,getProcuratori(document)));
                }
            }
        }
        
        
        Element elem=null;
        // Also decides whether the defendant gets lawyers; see
        // getDatiConvenutoAppellatoResistente.
        elem=getDatiConvenutoAppellatoResistente(document);
        
        if (elem!=null)
        {
            elemParti.appendChild(elem);
        }
        
        pannelloDati=owner.getPannello("DatiConvenutoAppellatoResistente");
        // The same variable is reused for the defendant panel's checkbox. Additional defendants
        // get no lawyers, so null is passed.
        altriAttori=(JCheckBox)pannelloDati.getCampo("InserimentoAltriConvenuti");
        if (altriAttori.isSelected()==true)
        {
            PannelloTorsaNo pan=owner.getPannello("DatiAltriConvenuti");
            PannelloTable pannelloTableAttori=(PannelloTable)pan.getCampo("DatiAltri");
            String[][] valTable=pannelloTableAttori.getValori();
                                     
            if (valTable!=null)
            {
                for(int index=0; index<valTable.length; index++)
                {
                    // The literal tag passed with each row ("AS", "CS", "CU", "TP") is the only
                    // difference between these table conversions, apart from the lawyers given to
                    // "AS".
                    elemParti.appendChild(PannelloDati.toXmlDatiInseriti(valTable[index],"CS",document,null));
                }
            }
        }    
        
        if (oggetto.equals("510001") || oggetto.equals("510002"))
        {
            Element elemCustode=null;
            // The panel is cast to PannelloDatiCustode, so the DatiCustode panel must be of that
            // type. A null element from it is skipped.
            PannelloDatiCustode panel=(PannelloDatiCustode)owner.getPannello("DatiCustode");
            elemCustode=panel.toXmlDatiInseriti(null, document);
            if (elemCustode!=null)
            {
                elemParti.appendChild(elemCustode);
            }    

            // The checkbox for more custodians sits on the custodian panel itself, while the rows
            // come from the separate DatiAltriCustodi panel.
            altriAttori=(JCheckBox)panel.getCampo("InserimentoAltriCustodi");
            if (altriAttori.isSelected()==true)
            {
                PannelloTorsaNo pan=owner.getPannello("DatiAltriCustodi");
                PannelloTable pannelloTableAttori=(PannelloTable)pan.getCampo("DatiAltri");
                String[][] valTable=pannelloTableAttori.getValori();
                                         
                if (valTable!=null)
                {
                    for(int index=0; index<valTable.length; index++)
                    {
                        elemParti.appendChild(PannelloDati.toXmlDatiInseriti(valTable[index],"CU",document,null));
                    }
                }
            }            
        
            
            // The garnished third party follows the same pattern as the custodian: main element if
            // not null, then optional extra rows.
            if (oggetto.equals("510002"))
            {
                Element elemTerzoPignorato=null;
                PannelloDatiTerzoPignorato pannel2=(PannelloDatiTerzoPignorato)owner.getPannello("DatiTerzoPignorato");
                elemTerzoPignorato=pannel2.toXmlDatiInseriti(null, document);
                if (elemTerzoPignorato!=null)
                {
                    elemParti.appendChild(elemTerzoPignorato);
                }    
    
                altriAttori=(JCheckBox)pannel2.getCampo("InserimentoAltriTerziPignorati");
                if (altriAttori.isSelected()==true)
                {
                    PannelloTorsaNo pan=owner.getPannello("DatiAltriTerziPignorati");
                    PannelloTable pannelloTableAttori=(PannelloTable)pan.getCampo("DatiAltri");
                    String[][] valTable=pannelloTableAttori.getValori();
                                             
                    if (valTable!=null)
                    {
                        for(int index=0; index<valTable.length; index++)
                        {
                            elemParti.appendChild(PannelloDati.toXmlDatiInseriti(valTable[index],"TP",document,null));
                        }
                    }
                }            
            }
                
        }
        
        return elemParti;
    }

    /**
     * Returns a new Procuratori element: the main lawyer from getAvvocato first, then one
     * Procuratore per row of the AltriAvvocati table in table order. A null table value adds no
     * extra lawyers.
     */
    private Element getProcuratori(Document document)
    {
        Element elemProcuratori=UtilityXML.createChild(document,"Procuratori","desc","Avvocati");
        elemProcuratori.appendChild(getAvvocato(document));
        
        PannelloTorsaNo pan=owner.getPannello("DatiAvvocato");
        PannelloTable pannelloTableAltriAvvocati=(PannelloTable)pan.getCampo("AltriAvvocati");
        String[][] altriAvvocati=pannelloTableAltriAvvocati.getValori();                         
        if (altriAvvocati!=null)
        {
            for(int index2=0; index2<altriAvvocati.length; index2++)
            {
                Element elemAltriAvvocati=getAltriAvvocati(altriAvvocati[index2],document);
                elemProcuratori.appendChild(elemAltriAvvocati);
            }
        }

        
        return elemProcuratori;
    }
}
