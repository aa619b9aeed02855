/*
 * Checks that the JSON constructor of BusinessIntentArg maps each of its fifteen keys to the
 * matching getter. It also checks that the text "null" and an absent key both give null.
 */
package ibase.bis.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;

public class BusinessIntentArgTest {

	@Test
	public void readsEveryKeyAndLeavesAbsentAndNullTextNull() throws Exception {
		// keys and values pair up by index, so both arrays must keep the same order.
		String[] keys = {"BIS_INTENT_ID", "ARG_NAME", "DESCR", "ARG_SOURCE", "ARG_VALUE", "SEL_TYPE", "MANDATORY_OPT", "BIS_ENTITY_ID",
				"BIS_ENTITY_DESCR", "DATA_MODEL", "DATA_TYPE", "DATA_MODEL_FORMAT", "TRANING_DATA", "ENTITY_NAME", "FRIENDLY_NAME"};
		JSONObject json = new JSONObject();
		for(String key : keys) {
			// Each value is its own key in lower case, so a getter wired to the wrong key shows a
			// mismatched value.
			json.put(key, key.toLowerCase());
		}
		BusinessIntentArg arg = new BusinessIntentArg(json);
		String[] values = {arg.getIntentId(), arg.getArgName(), arg.getArgDescr(), arg.getArgSource(), arg.getArgValue(), arg.getSelType(),
				arg.getMandatoryOpt(), arg.getEntityId(), arg.getEntityDescr(), arg.getDataModel(), arg.getDataType(), arg.getDataModelFormat(),
				arg.getTraningData(), arg.getEntityName(), arg.getFriendlyName()};
		for(int i = 0; i < keys.length; i++) {
			// The key serves as the assertion message, naming the field that failed.
			assertEquals(keys[i], keys[i].toLowerCase(), values[i]);
		}

		// The text "null" must come back as null, not as the string.
		arg = new BusinessIntentArg(new JSONObject().put("ARG_NAME", "null"));
		assertNull(arg.getArgName());
		// A key left out entirely must also read as null.
		assertNull(arg.getIntentId());
	}

}
