/*
 * Saves and restores application state and a list of saved parties through Java object
 * serialization. Salva gathers each panel's salvaDati snapshot into a NirSer and writes it to a
 * given path. Carica reads it back, rebuilds panels by reflection starting from
 * PannelloSelezioneSistema, and follows each snapshot's successor name to relink them. The parties
 * live in a Hashtable keyed by codice fiscale, stored in a partiAbituali file under the working
 * directory. Each public party operation rereads that file through getPartiAbituali and writes the
 * whole table back through salvafile.
 */
package torsaNo.persistent;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import torsaNo.view.TorsaNo;
import torsaNo.view.pannelli.PannelloDati;
import torsaNo.view.pannelli.PannelloTorsaNo;

public class SerializationManager {

	/**
	 * Array order follows the key set's iteration order; Carica does not depend on it because it
	 * indexes snapshots by getMe.
	 */
	public static void Salva(final TorsaNo nir, final String path) throws IOException{
		final Iterator iter = nir.getPannelli().keySet().iterator();
		final PannelloSer[] pannelli = new PannelloSer[nir.getPannelli().keySet().size()];
		final NirSer ns = new NirSer();
		ns.setSistema(nir.getSistemaCorrente());
		int i=0;
		while (iter.hasNext()) {
			final String pan = (String)iter.next();
			pannelli[i]= ((PannelloTorsaNo)nir.getPannelli().get(pan)).salvaDati();
			i++;
		}
		ns.setPannelli(pannelli);
		try{
			final FileOutputStream fos = new FileOutputStream(path);
			try {
	        final ObjectOutputStream oos = new ObjectOutputStream(fos);
	        oos.writeObject(ns);
	        oos.flush();
	        oos.close();
			} finally {
				fos.close();
			}
		}
		catch(final Exception e){
			throw new IOException(e.getMessage(), e);
		}

	}

	public static void Carica(final TorsaNo nir, final String path) throws StreamCorruptedException{
		NirSer nser = null;
		try{
			final FileInputStream fis = new FileInputStream(path);
			try {
	        final ObjectInputStream ois = new ObjectInputStream(fis);
	        nser = (NirSer) ois.readObject();
	        ois.close();
			} finally {
				fis.close();
			}
		}
		catch(final StreamCorruptedException sce){
			// Corrupt streams propagate unchanged; other failures, such as a missing file or an
			// unknown class, are only printed and leave nser null.
			throw sce;
		}
		catch(final Exception e){
			System.out.println(e.getMessage());
		}
		// un file che non si rilegge come nota (vuoto, troncato, di altro tipo) e' segnalato come corrotto
		if (nser == null)
			throw new StreamCorruptedException(path);
		nir.setSistemaCorrente(nser.getSistema());

		final HashMap pannelli = new HashMap();
		for(int i=0;i<nser.getPannelli().length;i++)
			pannelli.put(nser.getPannello(i).getMe(),nser.getPannello(i));
		// The chain always starts at this class name. Snapshots not reachable through successor
		// links from it are never rebuilt, and without it the loop is skipped.
		PannelloSer pannelloSer = (PannelloSer)pannelli.get("torsaNo.view.pannelli.PannelloSelezioneSistema");
		String stp = "";
		PannelloTorsaNo pcur = null;
		while (pannelloSer != null) {
			PannelloTorsaNo nextpan = generaPannello(pannelloSer, nir);
			if (nextpan == null)
				throw new StreamCorruptedException(path);
			if(!stp.equalsIgnoreCase("")){
				((PannelloTorsaNo)nir.getPannelli().get(stp)).setPannelloSuccessivo(nextpan);
				nextpan.setPannelloPrecedente((PannelloTorsaNo)nir.getPannelli().get(stp));
			}
			pcur = nextpan;
			stp = getNomePannello(pcur.getClass().getName());
			// Registering under the short name must come after the linking above, because the next
			// pass fetches this panel by stp as its predecessor; an existing entry with that name
			// is replaced.
			nir.getPannelli().put(stp, pcur);
			pannelloSer = (PannelloSer)pannelli.get(pannelloSer.getPannelloSuccessivo());
		}
		nir.caricaApplicazione();
	}

	/**
	 * The class named by getMe needs a public constructor taking a TorsaNo; any reflection or
	 * caricaDati failure is printed and yields null, which Carica reports as
	 * StreamCorruptedException.
	 */
	private static PannelloTorsaNo generaPannello(final PannelloSer pser, final TorsaNo nir) {
		PannelloTorsaNo pnr = null;
		try {
			final Class classe = Class.forName(pser.getMe());
			final Constructor cons =  classe.getConstructor(new Class[]{TorsaNo.class});
			pnr = (PannelloTorsaNo) cons.newInstance(new Object[]{nir});
			pnr.caricaDati(pser);
		} catch (final Exception e) {
			System.out.println(e.getMessage());
		}
		return pnr;
	}

	/**
	 * Keeps the text after the last dot, e.g. "torsaNo.view.pannelli.PannelloSelezioneSistema"
	 * gives "PannelloSelezioneSistema"; a name with no dot comes back whole, since lastIndexOf
	 * gives -1 and -1+1 is 0.
	 */
	public static String getNomePannello(final String nomeClasse){
		return nomeClasse.substring(nomeClasse.lastIndexOf(".")+1);
	}

	/**
	 * The codice fiscale is the key: it must be non-null, as Hashtable rejects null keys, and not
	 * already listed, or an exception is thrown and nothing is written.
	 */
	public static void salvaParteAbituale(final PannelloDati pd) throws Exception{
		final ParteSerNew2 psn = new ParteSerNew2(pd);
		final Hashtable partiAbituali = getPartiAbituali();
		if (partiAbituali == null)
			throw new Exception("Elenco parti abituali non leggibile");
		if (partiAbituali.containsKey(psn.getCodiceFiscale()))
			throw new Exception("Parte già presente nell'elenco");
		partiAbituali.put(psn.getCodiceFiscale(), psn);
		salvafile(partiAbituali);
	}

	/**
	 * Write errors are only printed, so callers cannot tell whether the file was updated.
	 */
	@SuppressWarnings("unchecked")
	private static void salvafile(final Hashtable partiAbituali) {
		try{
			final FileOutputStream fos = new FileOutputStream(getAppPath() + "partiAbituali");
			try {
	        final ObjectOutputStream oos = new ObjectOutputStream(fos);
	        oos.writeObject(partiAbituali);
	        oos.flush();
	        oos.close();
			} finally {
				fos.close();
			}
		}
		catch(final Exception e){
			System.out.println(e.getMessage());
		}
	}
	
	@SuppressWarnings("unchecked")
	private static Hashtable getPartiAbituali(){
		Hashtable t = null;
		try {
	        final FileInputStream fis = new FileInputStream(getAppPath() + "partiAbituali");
	        try {
	        final ObjectInputStream ois = new ObjectInputStream(fis);
	        t = (Hashtable)ois.readObject();
	        ois.close();
	        } finally {
	        	fis.close();
	        }
	        // Runs only after a successful read, so a returned table holds only ParteSerNew2
	        // values.
	        t = checkVersion(t);
		} catch (final FileNotFoundException fe) {
			//file non presente sarà creato quando almeno un elemento verrà aggiunto alla lista
			return new Hashtable();
		} catch (final InvalidClassException ice) {
			System.out.println(ice.getMessage());
		} catch (final Exception e){
			System.out.println(e.getMessage());
		}
		return t;
	}
	
	private static String getAppPath(){
		return System.getProperty ( "user.dir" ) + System.getProperty ( "file.separator" );
	}
	
	/**
	 * 13 matches the length of ParteSerNew2.toArray; each row is replaced by that array, and row
	 * order follows the Hashtable's key iteration.
	 */
	public static String[][] caricaPartiAbituali(){
		ParteSerNew2 pn2;
		final Hashtable partiAbitualiTemp = SerializationManager.getPartiAbituali();
		if (partiAbitualiTemp == null)
			return new String[0][13];
		final String[][] partiAbitualiArray = new String[partiAbitualiTemp.size()][13];
		int i=0;
		final Iterator iter = partiAbitualiTemp.keySet().iterator();
		while (iter.hasNext()) {
			pn2 = (ParteSerNew2)partiAbitualiTemp.get(iter.next());
			partiAbitualiArray[i]=pn2.toArray();
			i++;
		}
		return partiAbitualiArray;
	}
	
	public static boolean eliminaParteAbituale(final Object key){
		final Hashtable ht = getPartiAbituali();
		if (ht == null)
			return false;
		// Returning true means only that the list was readable, not that the key existed or that
		// the write succeeded.
		ht.remove(key);
		salvafile(ht);
		return true;
	}
	
	//converte le parti salvate con le versioni precedenti (ParteSer, ParteSerNew) in ParteSerNew2
	@SuppressWarnings("unchecked")
	private static Hashtable checkVersion(final Hashtable ht){
		// Values of any other type are dropped and keys are kept unchanged; the upgraded table
		// reaches disk only at the next salvafile.
		Hashtable<Object, ParteSerNew2> convertite = new Hashtable<Object, ParteSerNew2>();
		final Iterator i = ht.keySet().iterator();
		Object key = null;
		while (i.hasNext()) {
			key = i.next();
			if(ht.get(key) instanceof ParteSer)
				convertite.put(key, new ParteSerNew2((ParteSer)ht.get(key)));
			else if (ht.get(key) instanceof ParteSerNew)
				convertite.put(key, new ParteSerNew2((ParteSerNew)ht.get(key)));
			else if (ht.get(key) instanceof ParteSerNew2)
				convertite.put(key, (ParteSerNew2)ht.get(key));
		}
		key = null;
		return convertite;
	}

}
