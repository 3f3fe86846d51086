package it.netservice.jdevexpress.util;

/**
 * Escapes text for HTML 4.0: the markup characters and every character outside ASCII become
 * entities, e.g. "<=" gives "&lt;=" and "\u2260" gives "&#8800;".
 */
public class Entities {

	public static final Entities HTML40 = new Entities();

	public String escape(String text) {
		StringBuilder sb = new StringBuilder();
		for (char c : text.toCharArray()) {
			if (c == '&')
				sb.append("&amp;");
			else if (c == '<')
				sb.append("&lt;");
			else if (c == '>')
				sb.append("&gt;");
			else if (c == '"')
				sb.append("&quot;");
			else if (c > 0x7f)
				sb.append("&#").append((int) c).append(';');
			else
				sb.append(c);
		}
		return sb.toString();
	}
}
