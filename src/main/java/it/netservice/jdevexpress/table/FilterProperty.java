/*
 * Holds a single filter condition: field name, display text, operator, field type and value as a
 * string, with plain-text and HTML renderings and a custom Java serialization form. The operator
 * enum supplies the symbol shown in both renderings. Whether symbols appear as signs or words
 * depends on one static flag shared by all instances.
 */
package it.netservice.jdevexpress.table;

import it.netservice.jdevexpress.util.Entities;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class FilterProperty implements Serializable {

	public static final DateFormat dateFormat = new SimpleDateFormat(
			"dd/MM/yyyy");

	/**
	 * Global switch read by every getSymbol call; when true, the comparison operators render as
	 * Italian words instead of signs. LIKE, NOT_LIKE, START_WITH and END_WITH always use words.
	 */
	public static boolean LitteralSymbols = false;

	public enum Filters {

		EQUAL {
			@Override
			public String getSymbol() {
				return LitteralSymbols ? "uguale" : "=";
			}
		},
		NOT_EQUAL {
			@Override
			public String getSymbol() {
				return LitteralSymbols ? "non uguale" : "\u2260";
			}
		},
		LIKE {
			@Override
			public String getSymbol() {
				return "contiene";
			}
		},
		NOT_LIKE {
			@Override
			public String getSymbol() {
				return "non contiene";
			}
		},
		START_WITH {
			@Override
			public String getSymbol() {
				return "inizia per";
			}
		},
		END_WITH {
			@Override
			public String getSymbol() {
				return "finisce per";
			}
		},
		GREATER {
			@Override
			public String getSymbol() {
				return LitteralSymbols ? "maggiore" : ">";
			}
		},
		GREATER_EQUAL {
			@Override
			public String getSymbol() {
				return LitteralSymbols ? "maggiore o uguale" : ">=";
			}
		},
		LESS {
			@Override
			public String getSymbol() {
				return LitteralSymbols ? "minore" : "<";
			}
		},
		LESS_EQUAL {
			@Override
			public String getSymbol() {
				return LitteralSymbols ? "minore o uguale" : "<=";
			}
		};

		public abstract String getSymbol();
	}

	private String fieldName;
	private String fieldText;
	private Filters filterType;
	private String value;
	private String fieldType;

	private static final long serialVersionUID = 595776945865438789L;

	public FilterProperty() {
	}

	public FilterProperty(String fieldName, String fieldText,
			Filters filterType, String fieldType, String value) {
		setFieldName(fieldName);
		setFieldText(fieldText);
		setFilterType(filterType);
		setFieldType(fieldType);
		setValue(value);
	}

	public FilterProperty(FilterProperty fp) {
		setFieldName(fp.fieldName);
		setFieldText(fp.fieldText);
		setFilterType(fp.filterType);
		setFieldType(fp.fieldType);
		setValue(fp.value);
	}

	/**
	 * This overload does not override Object.equals, so collection methods such as contains and
	 * remove still compare by identity. It calls equals on this object's own fields, so all five
	 * must be non-null.
	 */
	public boolean equals(String fieldName, String fieldText,
			Filters filterType, String fieldType, String value) {
		return getFieldName().equals(fieldName)
				&& getFieldText().equals(fieldText)
				&& getFilterType().equals(filterType)
				&& getFieldType().equals(fieldType)
				&& getValue().equals(value);
	}

	/**
	 * Also an overload, not an override of Object.equals; here only the value may be null on both
	 * sides, while the other four fields of this object must be non-null.
	 */
	public boolean equals(FilterProperty fp) {
		return getFieldName().equals(fp.fieldName)
				&& getFieldText().equals(fp.fieldText)
				&& getFilterType().equals(fp.filterType)
				&& getFieldType().equals(fp.fieldType)
				&& (getValue() == null ? fp.value == null : getValue().equals(
						fp.value));
	}

	/**
	 * For example, text "Name", EQUAL, type "String" and value "Rossi" give "[Name] = 'Rossi'"; a
	 * null value prints as "null", and quotes are added only when the type equals "string"
	 * ignoring case.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("[");
		sb.append(fieldText);
		sb.append("] ");
		if (filterType != null && filterType.getSymbol() != null)
			sb.append(filterType.getSymbol());
		sb.append(" ");
		if ("string".equalsIgnoreCase(fieldType))
			sb.append("'");
		sb.append(value);
		if ("string".equalsIgnoreCase(fieldType))
			sb.append("'");
		return sb.toString();
	}
	
	/**
	 * Escapes the field text, symbol and value for HTML, so a symbol such as "<" or ">=" becomes
	 * entities instead of breaking the markup; String.valueOf turns null text or value into
	 * "null".
	 */
	public String toHtmlString() {
		StringBuffer sb = new StringBuffer();
		sb.append("<font color=blue>[");
		sb.append(Entities.HTML40.escape(String.valueOf(fieldText)));
		sb.append("]</font> <font color=green>");
		if (filterType != null && filterType.getSymbol() != null)
			sb.append(Entities.HTML40.escape(filterType.getSymbol()));
		sb.append("</font> ");
		if (fieldType != null && "string".equalsIgnoreCase(fieldType))
			sb.append("'");
		sb.append(Entities.HTML40.escape(String.valueOf(value)));
		if (fieldType != null && "string".equalsIgnoreCase(fieldType))
			sb.append("'");
		return sb.toString();
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getFieldText() {
		return fieldText;
	}

	public void setFieldText(String fieldText) {
		this.fieldText = fieldText;
	}

	public Filters getFilterType() {
		return filterType;
	}

	public String getFieldType() {
		return fieldType;
	}

	public String getValue() {
		return value;
	}

	public void setFilterType(Filters filterType) {
		this.filterType = filterType;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setFieldType(String fieldType) {
		this.fieldType = fieldType;
	}

	/**
	 * Writes the five fields in a fixed order that readObject must read back in exactly the same
	 * order; the operator is written as an enum constant.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException {
		s.writeObject(fieldName);
		s.writeObject(fieldText);
		s.writeObject(filterType);
		s.writeObject(value);
		s.writeObject(fieldType);
	}

	private void readObject(ObjectInputStream s) throws IOException,
			ClassNotFoundException {
		fieldName = (String) s.readObject();
		fieldText = (String) s.readObject();
		filterType = (Filters) s.readObject();
		value = (String) s.readObject();
		fieldType = (String) s.readObject();
	}

}
