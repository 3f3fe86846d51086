/*
 * Extracts entries of a zip archive to files or into a byte array. Each extraction closes the
 * input stream left open by the previous one, and each file extraction closes the previous output
 * stream; the new streams stay in fields until the next extraction or close. extractAll walks
 * every entry, creates directories, and checks each destination with entryFile before writing.
 */
package libreria.io;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class MyZipFile extends ZipFile {

	private DataInputStream dataInputStream = null;
	private FileOutputStream fileOutputStream = null;

	public MyZipFile(File file) throws IOException, ZipException {
		super(file);
	}

	public MyZipFile(String name) throws IOException {
		super(name);
	}

	/**
	 * Closes the archive and then whichever extraction streams are still open.
	 */
	public void close() throws IOException {
		super.close();
		if (dataInputStream != null)
			dataInputStream.close();
		if (fileOutputStream != null)
			fileOutputStream.close();
	}

	private byte[] extract(ZipEntry zipEntry) throws IOException {
		InputStream inputStream = getInputStream(zipEntry);
		if (dataInputStream != null)
			dataInputStream.close();
		dataInputStream = new DataInputStream(inputStream);
		byte[] fileByts = new byte[inputStream.available()];
		dataInputStream.readFully(fileByts);
		return fileByts;
	}

	/**
	 * The output stream stays open until the next extraction or until close() is called.
	 */
	private void extract(ZipEntry zipEntry, File destinationFile) throws IOException {
		if (fileOutputStream != null)
			fileOutputStream.close();
		fileOutputStream = new FileOutputStream(destinationFile);
		byte[] fileBytes = extract(zipEntry);
		fileOutputStream.write(fileBytes);
	}

	public void extractAll() throws IOException {
		extractAll(new File(getName()).getAbsoluteFile().getParent());
	}

	public void extractAll(File directory) throws IOException {
		Enumeration entries = entries();
		while (entries.hasMoreElements()) {
			ZipEntry zipEntry = (ZipEntry) entries.nextElement();
			File destinationFile = entryFile(directory, zipEntry.getName());
			if (zipEntry.isDirectory()) {
				// A directory entry only creates its directory. For file entries the parent
				// directories are created too, since an archive need not list a directory before
				// its files.
				destinationFile.mkdirs();
				continue;
			}
			if (destinationFile.getParentFile() != null)
				destinationFile.getParentFile().mkdirs();
			extract(
					zipEntry,
					destinationFile
			);
		}
	}

	private static File entryFile(File directory, String entryName) throws IOException {
		File destinationFile = new File(directory + File.separator + entryName);
		// The separator is appended so that a base of /out does not accept /outside/x; an entry
		// ../x under /out resolves to /x, which lacks the /out/ prefix and throws ZipException.
		String basePath = new File(String.valueOf(directory)).getCanonicalPath();
		if (!basePath.endsWith(File.separator))
			basePath += File.separator;
		if (!destinationFile.getCanonicalPath().startsWith(basePath))
			throw new ZipException("Entry outside target directory: " + entryName);
		return destinationFile;
	}

	public void extractAll(String directoryName) throws IOException {
		extractAll(new File(directoryName));
	}

	public void extractTo(String fileName, byte[] destinationFile) throws IOException {
		byte[] fileBytes = extract(getEntry(fileName));
		// Copies only as many bytes as fit. A 10-byte entry copied into a 4-byte array fills it
		// with the first 4 bytes, and a shorter entry leaves the rest of the array unchanged.
		System.arraycopy(fileBytes, 0, destinationFile, 0, Math.min(fileBytes.length, destinationFile.length));
	}

	public void extractTo(String fileName, File destinationFile) throws IOException {
		extract(getEntry(fileName), destinationFile);
	}

}
