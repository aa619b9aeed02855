package ibase.utility;

public class E12GenericUtility {

	/**
	 * Returns null for null and for a JSON null read as the text "null", else the value unchanged.
	 */
	public static String checkJsonObjectNull(String value) {
		if(value == null || "null".equals(value)) {
			return null;
		}
		return value;
	}

}
