/*
 * Runs BusinessIntentEJB in an embedded container that loads the real intents.json. The tests
 * check recognition, template filling in numeric order, and the mandatory argument check.
 */
package ibase.bis.ejb;

import static org.junit.Assert.assertEquals;

import ibase.webitm.utility.ITMException;

import javax.ejb.EJB;
import javax.ejb.embeddable.EJBContainer;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class BusinessIntentEJBTest {
	private static EJBContainer container;
	@EJB
	private BusinessIntentLocal businessIntent;

	@BeforeClass
	public static void start() {
		// One container serves the whole class, because each startup retrains the models.
		container = EJBContainer.createEJBContainer();
	}

	@AfterClass
	public static void stop() {
		container.close();
	}

	@Before
	public void inject() throws Exception {
		// Binding "inject" asks the container to fill the @EJB field of this test instance.
		container.getContext().bind("inject", this);
	}

	@Test
	public void getIntentsRecognizesNewSentence() throws Exception {
		JSONObject result = new JSONObject(this.businessIntent.getIntents("<Root><UTTERANCE>display the sales order S7777</UTTERANCE></Root>"));
		assertEquals("SORDER", result.getString("BIS_INTENT_ID"));
		assertEquals("S7777", result.getString("SALE_ORDER"));
	}

	@Test
	public void invokeIntentFillsStringsInNumericOrder() throws Exception {
		// The expected order relies on the INVOC_ORDER values in intents.json.
		assertEquals("[\"sorder?SALE_ORDER=S1001\",\"sorder_det?SALE_ORDER=S1001\"]",
				this.businessIntent.invokeIntent("<Root><BIS_INTENT_ID>SORDER</BIS_INTENT_ID><SALE_ORDER>S1001</SALE_ORDER></Root>", null));
	}

	@Test
	public void invokeIntentRefusesMissingMandatoryArg() {
		try {
			// CBAL is sent without CUST_CODE, which intents.json marks as mandatory.
			this.businessIntent.invokeIntent("<Root><BIS_INTENT_ID>CBAL</BIS_INTENT_ID></Root>", null);
			throw new AssertionError("no ITMException");
		} catch(ITMException e) {
			assertEquals("Customer code is mandatory", e.getMessage());
		}
	}

}
