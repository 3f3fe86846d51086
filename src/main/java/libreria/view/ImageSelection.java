/*
 * Wraps one Image as a Transferable that offers only the standard image flavor, which it looks up
 * by reflection; a request for any other flavor throws UnsupportedFlavorException.
 */
package libreria.view;

import java.awt.Image;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

public class ImageSelection implements Transferable {
	private Image image=null;
	public ImageSelection( Image image) {	
		super();
		this.image=image;
	}
	/**
	 * Yields null if the reflective lookup fails, and then isDataFlavorSupported is false for
	 * every non-null flavor.
	 */
	private DataFlavor getImageFlavor() {
		try {
			return (DataFlavor)DataFlavor.class.getField("imageFlavor").get(null);
		} catch (Exception e) {
			return null;
		}
	}
	public Object getTransferData(DataFlavor flavor) throws IOException, UnsupportedFlavorException {
		if (isDataFlavorSupported( flavor)) return image;
		throw new UnsupportedFlavorException( flavor);
	}
	public DataFlavor[] getTransferDataFlavors() {
		try {
			return new DataFlavor[] { getImageFlavor()};
		} catch (Exception e) {
			return null;
		}
	}
	public boolean isDataFlavorSupported(DataFlavor flavor) {
		return flavor.equals( getImageFlavor());
	}
}
