/*
 * Adds to BufferedReader a way to read all remaining lines at once, plus constructors that open a
 * file given as a File or a name.
 */
package libreria.io;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import libreria.util.MyVector;

public class MyBufferedReader extends BufferedReader {

	public MyBufferedReader(File file) throws IOException {
		super(new FileReader(file));
	}

	public MyBufferedReader(Reader reader) {
		super(reader);
	}

    public MyBufferedReader(Reader reader, int size) {
		super(reader, size);
	}

	public MyBufferedReader(String name) throws IOException {
		super(new FileReader(name));
	}

	/**
	 * Reads from the current position to the end of the stream, so lines already consumed are not
	 * included; readLine strips the terminators.
	 */
	public String[] readLines() throws IOException {
		MyVector linesVector = new MyVector();
		for (String line = readLine(); line != null; line = readLine())
			linesVector.addElement(line);
		return (String[]) linesVector.toArray(String.class);
	}

}
