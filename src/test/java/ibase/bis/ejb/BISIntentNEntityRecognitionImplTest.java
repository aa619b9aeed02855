/*
 * Trains the recognizer on two small intents and checks that it labels an utterance not seen in
 * training and extracts its value.
 */
package ibase.bis.ejb;

import static org.junit.Assert.assertEquals;

import ibase.bis.bean.BusinessIntentArg;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;

public class BISIntentNEntityRecognitionImplTest {

	/**
	 * {} and {/} expand to tags padded with spaces, so "show sales order {}S1001{/}" becomes "show
	 * sales order <START:SALE_ORDER> S1001 <END>". Each line ends in "\n" to match the split in
	 * trainIntent.
	 */
	private static BusinessIntentArg arg(String intentId, String argName, String... lines) {
		BusinessIntentArg arg = new BusinessIntentArg();
		arg.setIntentId(intentId);
		StringBuilder data = new StringBuilder();
		for(String line : lines) {
			data.append(line.replace("{}", "<START:" + argName + "> ").replace("{/}", " <END>")).append("\n");
		}
		arg.setTraningData(data.toString());
		return arg;
	}

	@Test
	public void recognizesIntentAndValueOfNewUtterance() throws Exception {
		BISIntentNEntityRecognition recognition = new BISIntentNEntityRecognitionImpl(Arrays.asList(
				arg("SORDER", "SALE_ORDER", "show sales order {}S1001{/}", "display sales order {}S2002{/}", "open sales order {}S3003{/} please",
						"sales order {}S4004{/} details"),
				arg("CBAL", "CUST_CODE", "show balance of customer {}C101{/}", "what is the balance of customer {}C202{/}",
						"customer {}C303{/} balance", "balance for customer {}C404{/} please")));
		recognition.trainIntent();
		// Neither the wording nor S5555 appears in training, so the result depends on context the
		// models learned.
		JSONObject result = new JSONObject(recognition.processIntent("show me the sales order S5555"));
		assertEquals("SORDER", result.getString("BIS_INTENT_ID"));
		assertEquals("S5555", result.getString("SALE_ORDER"));
	}

}
