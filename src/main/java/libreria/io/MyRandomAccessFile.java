/*
 * Extends RandomAccessFile with whole-file reads, line reads and writes, a copy to another file,
 * and reads and writes of byte ranges at absolute offsets. The whole-file methods read from the
 * current file pointer, so they expect it to be at 0.
 */
package libreria.io;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import libreria.util.MyArray;
import libreria.util.MyVector;

public class MyRandomAccessFile extends RandomAccessFile {

	public MyRandomAccessFile(File file, String mode) throws IOException {
		super(file, mode);
	}

	public MyRandomAccessFile(String name, String mode) throws IOException {
		super(name, mode);
	}

	public byte[] readBytes() throws IOException {
		// Sized to length(); if the pointer is not at 0, fewer bytes remain and readFully throws
		// EOFException.
		byte contents[] = new byte[(int) length()];
		readFully(contents);
		return contents;
	}

	public char[] readChars() throws IOException {
		return MyArray.byteToChar(readBytes());
	}

	public String[] readLines() throws IOException {
		MyVector linesVector = new MyVector();
		for (String line = readLine(); line != null; line = readLine())
			linesVector.addElement(line);
		return (String[]) linesVector.toArray(String.class);
	}

	public void writeLines(String[] lines) throws IOException {
		for (int i = 0; i < lines.length; i++)
			writeBytes(lines[i] + MyFile.lineSeparator);
	}

	public void copy(File file) throws IOException {
		byte[] contents = new byte[(int) length()];
		readFully(contents);
		RandomAccessFile outputFile = new RandomAccessFile(file, "rw");
		outputFile.write(contents);
		outputFile.close();
	}

	public void copy(String name) throws IOException {
		copy(new File(name));
	}

	public String read(int startPosition, int endPosition) throws IOException {
		seek(startPosition);
		StringBuffer stringBuffer = new StringBuffer(endPosition - startPosition);
		// Reads endPosition minus startPosition bytes one at a time, each byte becoming one char;
		// read(2, 5) returns the bytes at offsets 2, 3 and 4, or null if the file ends first.
		for (int chr = 0; chr < endPosition - startPosition; chr++) {
			int readed = read();
			if (readed == -1) return null;
			stringBuffer.append((char) readed);
		}
		return stringBuffer.toString();
	}

	public String readString(int startPosition, int endPosition) throws IOException {
		seek(startPosition);
		byte[] buffer = new byte[endPosition - startPosition];
		readFully(buffer, 0, buffer.length);
		return new String(buffer);
	}

	public void writeString(String string, int startPosition) throws IOException {
		seek(startPosition);
		writeBytes(string);
	}

}
