/*
 * Checks that the JSON constructor of BusinessIntentInvoc copies all four keys unchanged, and that
 * "null" text and absent keys both read as null.
 */
package ibase.bis.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;

public class BusinessIntentInvocTest {

	@Test
	public void readsEveryKeyAndLeavesAbsentAndNullTextNull() throws Exception {
		JSONObject json = new JSONObject().put("BIS_INTENT_ID", "SORDER").put("INVOC_DESCR", "Open")
				.put("INVOC_ORDER", "10").put("INVOC_STRING", "open {SALE_ORDER}");
		BusinessIntentInvoc invoc = new BusinessIntentInvoc(json);
		assertEquals("SORDER", invoc.getIntentId());
		assertEquals("Open", invoc.getInvocDescr());
		// INVOC_ORDER stays text here; it is parsed only when the invocations are sorted.
		assertEquals("10", invoc.getInvocOrder());
		assertEquals("open {SALE_ORDER}", invoc.getInvocStr());

		// The "null" text must become null, and the missing BIS_INTENT_ID must also read as null.
		invoc = new BusinessIntentInvoc(new JSONObject().put("INVOC_STRING", "null"));
		assertNull(invoc.getInvocStr());
		assertNull(invoc.getIntentId());
	}

}
