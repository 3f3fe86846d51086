/*
 * Loads and saves an Avvocato as an XML file whose path is resolved against the working directory.
 * getAvvocato reads the root's children strictly by position, in the same order setAvvocato writes
 * them: surname, name, fiscal code, register number, identifier, address list, office, PEC and
 * email. Both methods hand parsing, element creation and file output to UtilityXML, and both catch
 * every exception and only print it. A failed read therefore returns null, and a failure before
 * writeFile writes nothing.
 */
package torsaNo.avvocato;

import java.io.File;

import libreria.xml.utility.UtilityXML;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FileDatiAvvocato {

    /**
     * Path relative to the working directory, shared by the read and the write.
     */
    private String file=null;

    public FileDatiAvvocato(String file){
        this.file=file;
    }

    /**
     * Returns null when any step of the read throws, for example on a missing file, fewer than
     * seven root children or a non-numeric default index.
     */
    public Avvocato getAvvocato(){
        Avvocato a=null;
        try{
            // new File("").getAbsolutePath() is the current working directory, so the same name
            // reads different files when the program starts from different folders.
            Document doc= UtilityXML.readFile(new File(new File("").getAbsolutePath()+ File.separator+file));
            Node radice=doc.getFirstChild();
            NodeList nl=radice.getChildNodes();
            
            String cognome=getNodeValue(nl.item(0).getFirstChild());
			String nome=getNodeValue(nl.item(1).getFirstChild());
			String codiceFiscale=getNodeValue(nl.item(2).getFirstChild());
			String numeroIscrizioneAlbo=getNodeValue(nl.item(3).getFirstChild());
			String codiceIdentificativo=getNodeValue(nl.item(4).getFirstChild());

			String defaultI = getNodeValue(nl.item(5).getAttributes().item(0));
			String ufficioDefault=getNodeValue(nl.item(6).getFirstChild());
			String pec="";
			String email="";
			// A file with exactly seven root children leaves PEC and email as empty strings.
			if (radice.getChildNodes().getLength()>7) {
				pec=getNodeValue(nl.item(7).getFirstChild());
				email=getNodeValue(nl.item(8).getFirstChild());
			}

			// the default index is only validated: a non-numeric value aborts the read
			if (defaultI.length()>0) {
				Integer.parseInt(defaultI);
			}

            // One Indirizzo per child of the address list element; an empty list yields a
            // zero-length array.
            Indirizzo[] indirizzi=new Indirizzo[nl.item(5).getChildNodes().getLength()];

            for(int i=0;i<indirizzi.length;i++){
                String descrizioneI=null;
                String capI=null;
                String cittaI=null;
                String provinciaI=null;


                // Children 0 to 3 are street, cap, city and province. Extra children are ignored
                // and missing ones stay null. An element without text reads as "".
                int numeroNodi= nl.item(5).getChildNodes().item(i).getChildNodes().getLength();
                for(int j=0;j<numeroNodi;j++){
                        switch(j){
                            case 0:
                                descrizioneI=getNodeValue(nl.item(5).getChildNodes().item(i).getChildNodes().item(j).getFirstChild());
                                break;
                            case 1:
                                capI=getNodeValue(nl.item(5).getChildNodes().item(i).getChildNodes().item(j).getFirstChild());
                                break;
                            case 2:
                                cittaI=getNodeValue(nl.item(5).getChildNodes().item(i).getChildNodes().item(j).getFirstChild());
                                break;
                            case 3:
                                provinciaI=getNodeValue(nl.item(5).getChildNodes().item(i).getChildNodes().item(j).getFirstChild());
                                break;
                        }
                }
                // Example: an address element with only Via and Cap children gives an Indirizzo
                // whose city and province are null.
                indirizzi[i]=new Indirizzo(descrizioneI,capI,cittaI,provinciaI);
            }
            // The selected address is always the first one read, whatever the IDDefault attribute
            // says. With no addresses the selection is null, and Avvocato later turns it into an
            // empty address on first access.
            if (indirizzi.length>0) {
                a = new Avvocato(cognome, nome, codiceFiscale, numeroIscrizioneAlbo, codiceIdentificativo, indirizzi[0], indirizzi, ufficioDefault,pec,email);
            } else {
				a = new Avvocato(cognome, nome, codiceFiscale, numeroIscrizioneAlbo, codiceIdentificativo, null, indirizzi, ufficioDefault,pec,email);
			}
        }catch(Exception e){
            e.printStackTrace();
        }
        return a;
    }

	/**
	 * Maps a missing node, such as the absent text child of an empty element, to an empty string
	 * instead of null.
	 */
	private String getNodeValue(Node n) {
    	if (n==null) {
    		return "";
		} else {
    		return n.getNodeValue();
		}
	}

    /**
     * Replaces the whole file with the given lawyer's data. A null address array throws before
     * anything is written, and that exception is only printed.
     */
    public void setAvvocato(Avvocato a){
        try{
            Document d= UtilityXML.createDocument("DatiAvvocato");
            Element radice=d.getDocumentElement();
            radice.appendChild(UtilityXML.createChild(d,"CognomeAvvocato",a.getCognome()));
            radice.appendChild(UtilityXML.createChild(d,"NomeAvvocato",a.getNome()));
            radice.appendChild(UtilityXML.createChild(d,"CodiceFiscale",a.getCodiceFiscale()));
            radice.appendChild(UtilityXML.createChild(d,"IscrizioneAlbo",a.getNumeroIscrizioneAlbo()));
            radice.appendChild(UtilityXML.createChild(d,"CodiceAvvocato",a.getCodiceIdentificativo()));
            Indirizzo[] indirizzi=a.getIndirizzi();
            Element ei=d.createElement("IndirizziAvvocato");
            // IDDefault is always 1 and NextID is one past the last ID; with two addresses the IDs
            // are 1 and 2 and NextID is 3.
            ei.setAttribute("IDDefault", "1");
            ei.setAttribute("NextID",String.valueOf(indirizzi.length+1));

            for(int i=0;i<indirizzi.length;i++){
                Element e=UtilityXML.createChild(d, "Indirizzo");
                e.setAttribute("ID",String.valueOf(i+1));
                e.appendChild(UtilityXML.createChild(d,"Via",indirizzi[i].getDescrizione()));
                e.appendChild(UtilityXML.createChild(d,"Cap",indirizzi[i].getCap()));
                e.appendChild(UtilityXML.createChild(d,"Citta",indirizzi[i].getCitta()));
                e.appendChild(UtilityXML.createChild(d,"Provincia",indirizzi[i].getProvincia()));
                ei.appendChild(e);
            }
            radice.appendChild(ei);

            // The office element is written with an empty value, so the lawyer's own
            // ufficioDefault is not saved.
            radice.appendChild(UtilityXML.createChild(d,"UfficioDefault",""));
            radice.appendChild(UtilityXML.createChild(d,"Pec",a.getPec()));
            radice.appendChild(UtilityXML.createChild(d,"Email",a.getEmail()));
            UtilityXML.writeFile(new File(new File("").getAbsolutePath() +File.separator+file), d);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

   
}
