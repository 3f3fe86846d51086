/*
 * Loads a fixed set of Swing icons from the classpath once, when the class is first initialized,
 * and exposes each one as a public constant. Every constant is built by one of the private
 * _loadIcon overloads, which resolve a file name under a shared resource folder through the class
 * loader. The unscaled overload also records each icon's resource URL in a shared map, which
 * getImageUrl later reads. A file that cannot be loaded gives a logged warning rather than an
 * exception, so class initialization still finishes, though the affected constant may be null.
 */
package it.netservice.jdevexpress.icons;

import java.awt.Image;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class Icons {
	/**
	 * Must be initialized before the icon constants below, because static fields are set in
	 * textual order and the loaders write to this logger while the constants are being built.
	 */
	private static final Logger log = Logger.getLogger(Icons.class.getName());

	/**
	 * Folder prefix joined to every file name; it has no leading slash because
	 * ClassLoader.getResource resolves names from the classpath root, e.g. "ok.png" becomes
	 * "it/netservice/jdevexpress/icons/doc-files/ok.png".
	 */
	private static final String packagePath = "it/netservice/jdevexpress/icons/doc-files/";
	/**
	 * Keys are ImageIcon instances, which use identity equality, so a lookup succeeds only with
	 * the exact constant object, not with another icon built from the same file. Entries are
	 * written only while the constants are being initialized. This map must stay declared above
	 * the constants; otherwise it is still null on the first put, that put throws, and the catch
	 * logs a misleading "not found" for every icon.
	 */
	private static final Map<ImageIcon,URL> mapImageUrl = new HashMap<ImageIcon,URL>();

	/**
	 * Convenience overload that uses this class's own loader, so resources come from the same
	 * classpath as the library.
	 */
	private static ImageIcon _loadIcon(String name) {
		return _loadIcon(Icons.class.getClassLoader(), name);
	}

	/**
	 * Same as the one-argument form but resizes the image; used by PREFERENCIES_16.
	 */
	private static ImageIcon _loadIcon(String name, int w, int h) {
		return _loadIcon(Icons.class.getClassLoader(), name, w, h);
	}

	/**
	 * Builds the icon, registers its URL in mapImageUrl and returns it. On any failure the method
	 * returns null instead of throwing.
	 */
	private static ImageIcon _loadIcon(ClassLoader cl, String name) {
		ImageIcon img = null;
		try {
			// Returns null when no resource with this name exists; the failure only surfaces on
			// the next line.
			URL url = cl.getResource(packagePath + name);
			// Given a null URL, this constructor throws a NullPointerException, so a missing file
			// skips the put, logs a warning and leaves img null.
			img = new ImageIcon(url);
			// Only reached after a successful construction, so the map never holds a null key from
			// a missing file.
			mapImageUrl.put(img,url);
		} catch (Exception e) {
			// Catches every exception, not only a missing resource, so the message can also appear
			// when the failure happened elsewhere in the try block.
			log.warn(packagePath + name + " not found");
		}

		// Null when the resource was missing. Callers assign this straight to a public constant,
		// so a missing file leaves that constant null.
		return img;
	}

	/**
	 * Scaled variant: loads exactly like the unscaled one, then replaces the image with a w by h
	 * copy. It does not record a URL, so getImageUrl returns null for icons built here.
	 */
	private static ImageIcon _loadIcon(ClassLoader cl, String name, int w, int h) {
		ImageIcon img = null;
		try {
			img = new ImageIcon(cl.getResource(packagePath + name));
			// SCALE_SMOOTH gives a better-looking result than the default scaling; the image is
			// stretched to the given size even if its proportions differ, e.g. preferences.png is
			// forced to 16 by 16.
			Image image = img.getImage().getScaledInstance(w, h, Image.SCALE_SMOOTH);
			// The same ImageIcon object is reused and only its image is swapped, so the icon's
			// dimensions now follow the scaled copy.
			img.setImage(image);
		} catch (Exception e) {
			log.warn(packagePath + name + " not found");
		}

		return img;
	}


	/**
	 * Returns the classpath URL an icon was loaded from, for code that needs a location rather
	 * than an Image. It returns null for icons made by the scaled loader, for icons whose loading
	 * failed, and for any ImageIcon not created by this class.
	 */
	public static URL getImageUrl(ImageIcon imageIcon){
		return mapImageUrl.get(imageIcon);
	}


	/**
	 * Each constant below is loaded eagerly on first access to Icons, so the first touch of any
	 * member pays for reading every file. File names may contain spaces, which the class loader
	 * resolves as given.
	 */
	public static final ImageIcon ARROW_BOTTOM 	= Icons._loadIcon("arrow_bottom.png");
	public static final ImageIcon ARROW_RIGHT 	= Icons._loadIcon("arrow_right.png");
	public static final ImageIcon CAR = Icons._loadIcon("Run 1.png");  
	public static final ImageIcon HOME_2 = Icons._loadIcon("Home 2.png");
	public static final ImageIcon INFO_BIG = Icons._loadIcon("Info_big.png"); 
	public static final ImageIcon NUVOLA = Icons._loadIcon("cloud.png");
	public static final ImageIcon MONEY_BAG = Icons._loadIcon("moneybag_euro.png"); 
	public static final ImageIcon BOX_EMPTY = Icons._loadIcon("Box_Empty.png");
	public static final ImageIcon BOX_FULL = Icons._loadIcon("Box_Full.png");
	public static final ImageIcon BOX_ADD = Icons._loadIcon("Box_Add.png");
	public static final ImageIcon BOX_ADD_SMALL = Icons._loadIcon("Box_Add_16.png");
	public static final ImageIcon BOX_OPEN = Icons._loadIcon("Box_Open.png");
	public static final ImageIcon DOCTOR = Icons._loadIcon("doc.png");
	public static final ImageIcon DOCTOR_SMALL = Icons._loadIcon("doc16.png");
	public static final ImageIcon EXCHANGE = Icons._loadIcon("exchange.png");
	public static final ImageIcon GLOBE = Icons._loadIcon("Globe 1.png");
	public static final ImageIcon GLOBE_3 = Icons._loadIcon("Globe 3.png");
	public static final ImageIcon HOME = Icons._loadIcon("Home.png");
	public static final ImageIcon MONEY_ENVELOPE = Icons._loadIcon("money_envelope.png");
	public static final ImageIcon PREFERENCIES = Icons._loadIcon("preferences.png");
	/**
	 * Loads preferences.png a second time rather than scaling PREFERENCIES, so the two constants
	 * are independent objects and only PREFERENCIES has a URL entry.
	 */
	public static final ImageIcon PREFERENCIES_16 = Icons._loadIcon("preferences.png",16,16);
	public static final ImageIcon PUBLISH = Icons._loadIcon("Publish.png");

	public static final ImageIcon SECURITY_MAN = Icons._loadIcon("security.png");
	public static final ImageIcon USERS_2 = Icons._loadIcon("Users 2.png");
	public static final ImageIcon CHOOSE_COLUMN = Icons._loadIcon("choosecolumn.gif");
	public static final ImageIcon MAIL_DISK = Icons._loadIcon("MailDisk.png");  
	public static final ImageIcon SEND = Icons._loadIcon("Send.png");
	public static final ImageIcon SEND_LATER = Icons._loadIcon("SendLater.png");
	public static final ImageIcon PROPERTIES = Icons._loadIcon("Properties.png");
	public static final ImageIcon FORMA_BUSTA = Icons._loadIcon("EmailAppIcon.png");
	public static final ImageIcon CURSOR_WAIT = Icons._loadIcon("cursor_wait.png");  
	public static final ImageIcon HAND = Icons._loadIcon("hand.png");  
	public static final ImageIcon HOURGLASS = Icons._loadIcon("hourglass.png");  

	public static final ImageIcon WARNING = Icons._loadIcon("warning32.png");  
	public static final ImageIcon WARNING_SMALL = Icons._loadIcon("warning16.png");  

	public static final ImageIcon LOGO_NS_BIG = Icons._loadIcon("Logo_NetService_Ombra.png");  
	public static final ImageIcon LOGO_NS_SMALL = Icons._loadIcon("Logo_NetService_Small.png");  
	public static final ImageIcon LOGO_NS_CARD = Icons._loadIcon("Logo_NetService_card1.png");
	public static final ImageIcon LOGIN = Icons._loadIcon("login.png");  

	public static final ImageIcon USER_SMALL = Icons._loadIcon("user-icon16.png");  
	public static final ImageIcon USER = Icons._loadIcon("user-icon.png");
  
	public static final ImageIcon SELECT_GIUDICE = Icons._loadIcon("select_giudice.png");
	public static final ImageIcon CTU = Icons._loadIcon("businessmen.png");

	public static final ImageIcon SFONDO_GRIGIO = Icons._loadIcon("Sfondo.jpg");  
	public static final ImageIcon SFONDO_BLU = Icons._loadIcon("sfondoBlu.gif");  
	public static final ImageIcon TESSUTO_BLU = Icons._loadIcon("tessuto_blu.png");
	public static final ImageIcon TESSUTO_VERDE = Icons._loadIcon("tessuto_verde.png");
 
	public static final ImageIcon STOP = Icons._loadIcon("icone_stop.png"); 
	public static final ImageIcon DATA_TRANSFER_ON = Icons._loadIcon("data_transfer.png");  
	public static final ImageIcon DATA_TRANSFER_OFF = Icons._loadIcon("data_transfer_off.png");
	

	public static final ImageIcon MONEY = Icons._loadIcon("money2.png"); 

	public static final ImageIcon RICERCA = Icons._loadIcon("Browse 3.png"); 
	public static final ImageIcon ISCRIZIONE = Icons._loadIcon("Folder Yellow Documents.png"); 
	public static final ImageIcon ANTEPRIMA_STAMPE = Icons._loadIcon("print_preview.png"); 
	public static final ImageIcon STAMPE = Icons._loadIcon("Print.png"); 
	public static final ImageIcon STAMPE_SMALL = Icons._loadIcon("Printer_Small.png"); 
	
	public static final ImageIcon ABOUT = Icons._loadIcon("info.png");
	public static final ImageIcon DOWNLOAD = Icons._loadIcon("Download.png");
	public static final ImageIcon UPLOAD = Icons._loadIcon("Upload.png");
 
	public static final ImageIcon STAR = Icons._loadIcon("Favourites.png");

	public static final ImageIcon MOVE = Icons._loadIcon("Move.png");

	public static final ImageIcon PLUS = Icons._loadIcon("plus.gif");
	public static final ImageIcon MINUS = Icons._loadIcon("minus.gif");
	public static final ImageIcon PLUS_2 = Icons._loadIcon("plus_green.png");
	public static final ImageIcon MINUS_2 = Icons._loadIcon("minus_red.png");
	public static final ImageIcon PUNTO_DOMANDA = Icons._loadIcon("Find 1.png");
	public static final ImageIcon HELP = Icons._loadIcon("help32.png");
	
	public static final ImageIcon ARROW_UP = Icons._loadIcon("freccia_su_2.png");
	public static final ImageIcon ARROW_DOWN = Icons._loadIcon("freccia_giu_2.png");
	
	public static final ImageIcon PARTI_LIVELLO_1 = Icons._loadIcon("parti_liv1.png");
	public static final ImageIcon PARTI_LIVELLO_2 = Icons._loadIcon("parti_liv2.png");
	public static final ImageIcon PARTI_LIVELLO_3 = Icons._loadIcon("avvocati.png");

	public static final ImageIcon RUOLO = Icons._loadIcon("tree-folder.gif");
	public static final ImageIcon MATERIA = Icons._loadIcon("favorite.gif");
	public static final ImageIcon OGGETTO = Icons._loadIcon("text.png");
	
	public static final ImageIcon YES = Icons._loadIcon("ok.png");
	public static final ImageIcon NO = Icons._loadIcon("no.png");
	public static final ImageIcon NO_BLACK = Icons._loadIcon("no_black.png");
	
	public static final ImageIcon CHECKED_ON = Icons._loadIcon("checked_on.png");
	public static final ImageIcon CHECKED_OFF = Icons._loadIcon("checked_off.png");
 
	/**
	 * Loads the same file as YES but as a separate instance, so the two constants are distinct map
	 * keys that hold equal URLs.
	 */
	public static final ImageIcon YES_PRESSED = Icons._loadIcon("ok.png");
	public static final ImageIcon NO_PRESSED = Icons._loadIcon("no_pressed.png");
	
	public static final ImageIcon NUOVO = Icons._loadIcon("New Doc.png");
	public static final ImageIcon MODIFICA = Icons._loadIcon("Write.png");
	public static final ImageIcon ELIMINA = Icons._loadIcon("Stop.png");
	/**
	 * Reads the same file as OGGETTO, again as a separate icon object.
	 */
	public static final ImageIcon LISTA = Icons._loadIcon("text.png");
	public static final ImageIcon ALBERO = Icons._loadIcon("text_tree.png");
	public static final ImageIcon CALENDAR = Icons._loadIcon("icalred.png");

	
	public static final ImageIcon CESTINO = Icons._loadIcon("Cestino.gif");
	
	public static final ImageIcon FRECCIA_GIU = Icons._loadIcon("freccia-blu-giu.gif");	
	
	public static final ImageIcon DOCUMENT = Icons._loadIcon("Document.png");	
	public static final ImageIcon SEARCH = Icons._loadIcon("Search.png");	

	
	public static final ImageIcon DETTAGLI = Icons._loadIcon("View Doc.png");
	public static final ImageIcon AGGIORNA = Icons._loadIcon("Refresh.png");
	public static final ImageIcon AGGIORNA_SMALL = Icons._loadIcon("RefreshSmall.png");
	
	
	
	public static final ImageIcon STORICO = Icons._loadIcon("n_book.png");
	public static final ImageIcon STORICO_SMALL = Icons._loadIcon("n_book16.png");
	
	public static final ImageIcon CRONOLOGICO = Icons._loadIcon("Appointments.png");
	
 
	/**
	 * Reads the same file as MODIFICA; changing the image of one does not affect the other.
	 */
	public static final ImageIcon ANNOTAZIONI = Icons._loadIcon("Write.png");
	public static final ImageIcon BOOKS = Icons._loadIcon("Books.png");
	public static final ImageIcon BOOKS_2 = Icons._loadIcon("home-books-60pixels.gif");
	


	public static final ImageIcon ANAGRAFICA = Icons._loadIcon("Contacts 1.png");
	
	public static final ImageIcon RUBRICA = Icons._loadIcon("Address Book.png");
	public static final ImageIcon UTENTI = Icons._loadIcon("Users 1.png"); 

	public static final ImageIcon OPEN_FOLDER = Icons._loadIcon("open.gif");
	public static final ImageIcon CLOSE_FOLDER = Icons._loadIcon("close.gif");
	public static final ImageIcon NEW_FOLDER = Icons._loadIcon("New Folder.png");
	public static final ImageIcon ADD_FOLDER = Icons._loadIcon("Add Folder.png");
	public static final ImageIcon ADD_CARD = Icons._loadIcon("Add Card.png");
	public static final ImageIcon COPY = Icons._loadIcon("Copy.png");

	
	public static final ImageIcon FORWARD = Icons._loadIcon("Forward - Next.png");
	public static final ImageIcon BACK = Icons._loadIcon("Back - Previous.png");
	
	public static final ImageIcon GREEN_DOT = Icons._loadIcon("add.png");
	public static final ImageIcon RED_DOT = Icons._loadIcon("del.png");
	public static final ImageIcon YELLOW_DOT = Icons._loadIcon("edit.png");
	
	public static final ImageIcon INDEX_DOWN = Icons._loadIcon("index_down.png");	
	
	public static final ImageIcon SECURITY = Icons._loadIcon("Security 2.png");
	public static final ImageIcon SECURITY_SMALL = Icons._loadIcon("Security_small.png");
	
	
	
	public static final ImageIcon EXPAND = Icons._loadIcon("arrows20down.png");
	public static final ImageIcon COMPACT = Icons._loadIcon("arrows20up.png");
	
	public static final ImageIcon FILTER_ON = Icons._loadIcon("filterRed.png");
	public static final ImageIcon FILTER_OFF  = Icons._loadIcon("filter.png");
	
	
	/**
	 * Variants of FILTER_ON and FILTER_OFF read from separate files rather than scaled at runtime,
	 * so they are registered in mapImageUrl.
	 */
	public static final ImageIcon FILTER_ON_8 = Icons._loadIcon("filterRed8.png");
	public static final ImageIcon FILTER_OFF_8  = Icons._loadIcon("filter8.png");
	
	
	public static final ImageIcon CONO  = Icons._loadIcon("cono.png");
	
	/**
	 * Mail Icons
	 */
	public static final ImageIcon MAIL_REPLY = Icons._loadIcon("mail-reply-sender.png");
	public static final ImageIcon MAIL_FORWARD = Icons._loadIcon("mail-forward.png");	

	
	public static final ImageIcon AVVOCATO= Icons._loadIcon("avvocato.png");
	
	public static final ImageIcon FAMILY= Icons._loadIcon("family.png");
	
	public static final ImageIcon GIUDICE= Icons._loadIcon("giudice.png");

	
	public static final ImageIcon PIE_CHART= Icons._loadIcon("pie-chart.png");
	
	public static final ImageIcon ORG_CHART= Icons._loadIcon("org-chart.png");
	
	public static final ImageIcon CONTRACT= Icons._loadIcon("contract.png");	
	
	public static final ImageIcon ARROW= Icons._loadIcon("arrow.png");
	
	public static final ImageIcon CALC= Icons._loadIcon("calc.png");	
	
	public static final ImageIcon MULTI_FOLDER= Icons._loadIcon("multi-folder.png");
		
	public static final ImageIcon EXPAND_TREE= Icons._loadIcon("expand-tree.png");
			
	public static final ImageIcon COLLAPSE_TREE= Icons._loadIcon("collapse-tree.png");
	
	public static final ImageIcon THUNDER_FILTER= Icons._loadIcon("thunder-filter.png");
	
	public static final ImageIcon CERTIFICATE_APPLICATION = Icons._loadIcon("application-certificate.png");
	
	public static final ImageIcon CERTIFICATE = Icons._loadIcon("certificate.png");
	public static final ImageIcon CERTIFICATE_SMALL = Icons._loadIcon("certificate16.png");	
	
	public static final ImageIcon BARCODE = Icons._loadIcon("barcode2_small.png");	
	
	public static final ImageIcon URL_HISTORY_SMALL = Icons._loadIcon("url_history_20.png");	
	/**
	 * Last constant; each new icon added here needs its file under the packagePath folder, or it
	 * stays null and a warning is logged when the class loads.
	 */
	public static final ImageIcon CLEAN_SMALL = Icons._loadIcon("scopa_16.png");	
	
}
