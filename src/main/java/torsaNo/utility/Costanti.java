/*
 * Shared constants for the application: message prefixes for field validation, names of the XML
 * data files, system codes, two label colours and the name of a serialized file.
 * GeneratoreXmlDatiInseriti compares GDP, case-insensitively, with the current system to choose
 * which fields and panels go into the XML it builds.
 */
package torsaNo.utility;

import java.awt.Color;

public interface Costanti
{
    /**
     * Italian message prefixes, one for a single field and one for a group of fields; the rest of
     * the message is added where they are used.
     */
    public final static String PREFISSO_ERRORE_CAMPO="Si deve valorizzare correttamente il campo";
    public final static String PREFISSO_ERRORE_CAMPI="Si devono valorizzare correttamente i campi dei";
    
    /**
     * XML data file names. Each OGGETTI_ and OGGETTI_RECENTI name ends with one of the six system
     * codes below. OGGETTI_ALL and OGGETTI_RECENTI carry no system suffix.
     */
    public final static String DATI_AVVOCATO="DatiAvvocato.xml";
    public final static String OGGETTI_ALL="OggettiAll.xml";    
    public final static String OGGETTI_SICC="OggettiSicc.xml";    
    public final static String OGGETTI_SIL="OggettiSil.xml";    
    public final static String OGGETTI_SIVG="OggettiSivg.xml";    
    public final static String OGGETTI_SIEC="OggettiSiec.xml";    
    public final static String OGGETTI_APC="OggettiApc.xml";    
    public final static String OGGETTI_GDP="OggettiGdp.xml";    
    public final static String OGGETTI_RECENTI="OggettiRecenti.xml"; 

    public final static String OGGETTI_RECENTISICC="OggettiRecentiSicc.xml";    
    public final static String OGGETTI_RECENTISIL="OggettiRecentiSil.xml";    
    public final static String OGGETTI_RECENTISIVG="OggettiRecentiSivg.xml";    
    public final static String OGGETTI_RECENTISIEC="OggettiRecentiSiec.xml";    
    public final static String OGGETTI_RECENTIAPC="OggettiRecentiApc.xml";    
    public final static String OGGETTI_RECENTIGDP="OggettiRecentiGdp.xml";    
    
    /**
     * System codes. GeneratoreXmlDatiInseriti compares GDP with owner.getSistemaCorrente() using
     * equalsIgnoreCase, so a lower-case system name also matches.
     */
    public final static String SICC="SICC";
    public final static String SIL="SIL";
    public final static String SIVG="SIVG";
    public final static String SIEC="SIEC";
    public final static String APC="APC";
    public final static String GDP="GDP";
    
    /**
     * Further XML data file names, not tied to any single system code.
     */
    public final static String TIPI_TITOLO="TipiTitolo.xml";
    public final static String CLASSI_IMC="Classi_IMC.xml";
    public final static String CLASSI_IMN="Classi_IMN.xml";
    public final static String CLASSI_IMM="Classi_IMM.xml";
    public final static String DIRITTI="Diritti.xml";

    
    /**
     * Dark red (RGB 132, 0, 0), kept next to the default black as the other label colour.
     */
    public final static Color COLOR_OBBLIGATORIO=new Color(132, 0, 0);
    public final static Color COLOR_DEFAULT=Color.BLACK;
    
    /**
     * Unlike the XML names above, this name has the .ser extension used for Java-serialized data.
     */
    public final static String ULTIMO_UFFICIO="UltimoUfficio.ser";
    
    
    public final static String VERSIONE_NIR="3.4.0";
}
