package ibase.utility;

public class E12GenericUtility {

	// A JSON null read as text is "null".
	public static String checkJsonObjectNull(String value) {
		if(value == null || "null".equals(value)) {
			return null;
		}
		return value;
	}

}
