package it.netservice.jdevexpress.util;

/**
 * Base64 text for the saved grid settings and filters, handed on to java.util.Base64. Decoding
 * uses the MIME decoder, so line breaks in saved text are skipped.
 */
public class Base64 {

	public static String encode(byte[] data) {
		return java.util.Base64.getEncoder().encodeToString(data);
	}

	public static byte[] decode(String text) {
		return java.util.Base64.getMimeDecoder().decode(text);
	}
}
