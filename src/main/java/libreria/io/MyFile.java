/*
 * Wraps a java.io.File, forwarding most calls to it and wrapping File results back into MyFile. It
 * also lists directory contents filtered to files only, directories only or a name suffix, builds
 * nested Hashtables that mirror a directory tree, checks existence without regard to case, and
 * splits a name at its last dot. The filtered listFiles variants all go through
 * listFiles(FilenameFilter), which builds each child from this file's path and the listed name.
 */
package libreria.io;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;

import libreria.util.MyVector;

public class MyFile {

	/**
	 * Selectors for list(int) and listFiles(int); any other value makes those methods return null.
	 */
	public static final int ONLY_FILES = 0;
	public static final int ONLY_DIRECTORIES = 1;
	/**
	 * Platform line separator, which MyRandomAccessFile.writeLines appends after every line.
	 */
	public static final String lineSeparator =
			System.getProperty("line.separator");

	private File file = null;

	public MyFile() {
		// An empty path, which File resolves against the current directory when asked for an
		// absolute or canonical form.
		this.file = new File("");
	}

	public MyFile(File file) {
		this.file = file;
	}

	public MyFile(File directory, String name) {
		this.file = new File(directory, name);
	}

	public MyFile(String name) {
		file = new File(name);
	}

	public MyFile(String parent, String name) {
		file = new File(parent, name);
	}

	public boolean canRead() {
		return file.canRead();
	}

	public boolean canWrite() {
		return file.canWrite();
	}

	public int compareTo(File pathname) {
		return file.compareTo(pathname);
	}

	public boolean createNewFile() throws IOException {
		return file.createNewFile();
	}

	public static MyFile createTempFile(String prefix, String suffix)
			throws IOException {
		return new MyFile(File.createTempFile(prefix, suffix));
	}

	public static MyFile createTempFile(String prefix, String suffix, File directory)
			throws IOException {
		return new MyFile(File.createTempFile(prefix, suffix, directory));
	}

	public boolean delete() {
		return file.delete();
	}

	public void deleteOnExit() {
		file.deleteOnExit();
	}

	public boolean equals(Object obj) {
		// equals and hashCode both delegate to the wrapped File, so they stay consistent when
		// MyFile is used as a Hashtable key, as getAll does with roots.
		return (obj instanceof MyFile) && file.equals(((MyFile) obj).file);
	}

	public boolean exists() {
		return file.exists();
	}

	public MyFile getAbsoluteFile() {
		File absoluteFile = file.getAbsoluteFile();
		return (absoluteFile != null) ? new MyFile(absoluteFile) : null;
	}

	public String getAbsolutePath() {
		return file.getAbsolutePath();
	}

	/**
	 * Ignores this file and maps every filesystem root to the tree that getAll(root) returns,
	 * which can mean walking every readable directory.
	 */
	public Hashtable getAll() {
		Hashtable hashtable = new Hashtable();
		MyFile[] listRoots = listRoots();
		for (int i = 0; i < listRoots.length; i++)
			hashtable.put(listRoots[i], getAll(listRoots[i]));
		return hashtable;
	}

	/**
	 * Each key is a child name. A directory maps to its own nested Hashtable and a regular file
	 * maps to the empty string, so /a holding b.txt and sub/c yields {b.txt="", sub={c=""}}. An
	 * argument that cannot be listed gives an empty table.
	 */
	public Hashtable getAll(MyFile directory) {
		Hashtable hashtable = new Hashtable();
		MyFile[] listFiles = directory.listFiles();
		if (listFiles == null) return hashtable;
		for (int i = 0; i < listFiles.length; i++)
			if (listFiles[i].isDirectory())
				hashtable.put(listFiles[i].getName(), getAll(listFiles[i]));
			else
				hashtable.put(listFiles[i].getName(), "");
		return hashtable;
	}

	public MyFile getCanonicalFile() throws IOException {
		File canonicalFile = file.getCanonicalFile();
		return (canonicalFile != null) ? new MyFile(canonicalFile) : null;
	}

	public String getCanonicalPath() throws IOException {
		return file.getCanonicalPath();
	}

	public String getName() {
		return file.getName();
	}

	public String getParent() {
		return file.getParent();
	}

	public MyFile getParentFile() {
		File parentFile = file.getParentFile();
		return (parentFile != null) ? new MyFile(parentFile) : null;
	}

	public String getPath() {
		return file.getPath();
	}

	public int hashCode() {
		return file.hashCode();
	}

	public boolean isAbsolute() {
		return file.isAbsolute();
	}

	public boolean isDirectory() {
		return file.isDirectory();
	}

	public boolean isFile() {
		return file.isFile();
	}

	public boolean isHidden() {
		return file.isHidden();
	}

	public long lastModified() {
		return file.lastModified();
	}

	public long length() {
		return file.length();
	}

	public String[] list() {
		return file.list();
	}

	/**
	 * The anonymous filters rebuild each child from dir and name to test isDirectory; ONLY_FILES
	 * keeps anything that does not report itself as a directory.
	 */
	public String[] list(int whatList) {
		switch (whatList) {
		case ONLY_FILES:
			return list(
					new FilenameFilter() {
						public boolean accept(File dir, String name) {
							return !new MyFile(dir, name).isDirectory();
						}
					}
			);
		case ONLY_DIRECTORIES:
			return list(
					new FilenameFilter() {
						public boolean accept(File dir, String name) {
							return new MyFile(dir, name).isDirectory();
						}
					}
			);
		}
		return null;
	}

	public String[] list(FilenameFilter filter) {
		return file.list(filter);
	}

	/**
	 * Matches on a plain suffix, so pass the dot: "txt" also accepts "mytxt", while ".txt" accepts
	 * only names ending in .txt.
	 */
	public String[] list(final String filterExtension) {
		return list(
				new FilenameFilter() {
					public boolean accept(File dir, String name) {
						return name.endsWith(filterExtension);
					}
				}
		);
	}

	public String[] listDirectories() {
		return list(ONLY_DIRECTORIES);
	}

	public MyFile[] listFileDirectories() {
		return listFiles(ONLY_DIRECTORIES);
	}

	/**
	 * Returns null when this path cannot be listed, matching File.list. Children are built from
	 * getPath(), so they are relative when this path is.
	 */
	public MyFile[] listFiles() {
		String[] listedFiles = list();
		if (listedFiles == null) return null;
		int numberOfFiles = listedFiles.length;
		MyFile[] files = new MyFile[numberOfFiles];
		for (int i = 0; i < numberOfFiles; i++)
			files[i] = new MyFile(getPath(), listedFiles[i]);
		return files;
	}

	public MyFile[] listFiles(int whatList) {
		switch (whatList) {
		case ONLY_FILES:
			return listFiles(
					new FilenameFilter() {
						public boolean accept(File dir, String name) {
							return !new MyFile(dir, name).isDirectory();
						}
					}
			);
		case ONLY_DIRECTORIES:
			return listFiles(
					new FilenameFilter() {
						public boolean accept(File dir, String name) {
							return new MyFile(dir, name).isDirectory();
						}
					}
			);
		}
		return null;
	}

	/**
	 * A null filter accepts every entry; the filter receives the wrapped File as dir.
	 */
	public MyFile[] listFiles(FilenameFilter filter) {
		String[] listedFiles = list();
		if (listedFiles == null) return null;
		MyVector files = new MyVector();
		for (int i = 0; i < listedFiles.length; i++)
			if ((filter == null) || filter.accept(file, listedFiles[i]))
				files.addElement(new MyFile(getPath(), listedFiles[i]));
		return (MyFile[]) files.toArray(MyFile.class);
	}

	public MyFile[] listFiles(final String filterExtension) {
		return listFiles(
				new FilenameFilter() {
					public boolean accept(File dir, String name) {
						return name.endsWith(filterExtension);
					}
				}
		);
	}

	public static MyFile[] listRoots() {
		File[] roots = File.listRoots();
		MyFile[] files = new MyFile[roots.length];
		for (int i = 0; i < files.length; i++)
			files[i] = new MyFile(roots[i]);
		return files;
	}

	public boolean mkdir() {
		return file.mkdir();
	}

	public boolean mkdirs() {
		return file.mkdirs();
	}

	public boolean renameTo(File dest) {
		return file.renameTo(dest);
	}

	public boolean setLastModified(long time) {
		return file.setLastModified(time);
	}

	public boolean setReadOnly() {
		return file.setReadOnly();
	}

	public String toString() {
		return file.toString();
	}

	public URL toURL() throws MalformedURLException {
		return file.toURL();
	}

	/**
	 * Controlla se il file esiste facendo il controllo ignorando le differenze
	 * tra maiuscolo e minuscolo.
	 */
	public boolean existsIgnoreCase() {
		// Without a parent path no sibling scan is possible, so this falls back to the ordinary
		// exists check.
		MyFile parentFile = getParentFile();
		if (parentFile != null) {
			// Scans the siblings and compares names ignoring case; a parent that cannot be listed
			// yields false.
			MyFile[] listFiles = parentFile.listFiles();
			if (listFiles == null) return false;
			for (int i = 0; i < listFiles.length; i++)
				if (listFiles[i].getName().equalsIgnoreCase(getName()))
					return true;
			return false;
		}
		else
			return exists();
	}

	public String getExtension() {
		return getExtension(file);
	}

	/**
	 * Only existing regular files get an extension; directories, missing paths and null give null.
	 * The text after the last dot is returned, so archive.tar.gz gives gz, .profile gives profile,
	 * and a name without a dot gives null.
	 */
	public static String getExtension(File file) {
		if (file != null && file.isFile()) {
			String fileName = file.getName();
			int point = fileName.lastIndexOf('.');
			if (point != -1)
				return fileName.substring(point + 1);
			return null;
		}
		return null;
	}

	/**
	 * Restituisce il nome del file meno l' estensione. Se non viene trovata viene
	 * ritornato il nome del file
	 *
	 * @return Una stringa con il nome
	 */
	public String getNameLessExtension() {
		return getNameLessExtension(file);
	}

	/**
	 * Restituisce il nome del file meno l' estensione. Se non viene trovata viene
	 * ritornato il nome del file oppure null se il file e' null
	 *
	 * @param file Il file
	 * @return Una stringa con il nome
	 */
	public static String getNameLessExtension(File file) {
		// archive.tar.gz becomes archive.tar, while a directory or missing path keeps its whole
		// name, so dir.d stays dir.d.
		if (file != null && file.isFile()) {
			String fileName = file.getName();
			int point = fileName.lastIndexOf('.');
			if (point != -1)
				return fileName.substring(0, point);
			return file.getName();
		}
		else
			return (file != null) ? file.getName() : null;
	}

}
