/*
 * Reads intents.json once per bean instance: ARGS rows become argument definitions and INVOCS rows
 * become invocation templates, then the recognizer is trained on the arguments. getIntents passes
 * the UTTERANCE text to the recognizer and returns its JSON. invokeIntent collects the values
 * given for an intent's arguments, rejects a missing mandatory value, and fills the intent's
 * templates. A load or training failure becomes an EJBException, so the instance is never used
 * half-built.
 */
package ibase.bis.ejb;

import ibase.bis.bean.BusinessIntentArg;
import ibase.bis.bean.BusinessIntentInvoc;
import ibase.utility.UserInfoBean;
import ibase.webitm.utility.ITMException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.json.XML;

/**
 * Recognizes and invokes the intents defined in intents.json on the classpath.
 */
@Stateless
public class BusinessIntentEJB implements BusinessIntentLocal, BusinessIntentRemote {
	private List<BusinessIntentArg> intentArgs = new ArrayList<>();
	private List<BusinessIntentInvoc> intentInvocs = new ArrayList<>();
	private BISIntentNEntityRecognition intentRecognition;

	@PostConstruct
	public void init() {
		try(InputStream intentsStream = BusinessIntentEJB.class.getResourceAsStream("/intents.json")) {
			JSONObject intentsJson = new JSONObject(new JSONTokener(intentsStream));
			JSONArray argsJson = intentsJson.getJSONArray("ARGS");
			for(int i = 0; i < argsJson.length(); i++) {
				this.intentArgs.add(new BusinessIntentArg(argsJson.getJSONObject(i)));
			}
			JSONArray invocsJson = intentsJson.getJSONArray("INVOCS");
			for(int i = 0; i < invocsJson.length(); i++) {
				this.intentInvocs.add(new BusinessIntentInvoc(invocsJson.getJSONObject(i)));
			}
			// The recognizer reads the same list that invokeIntent checks, so both use one set of
			// rows.
			this.intentRecognition = new BISIntentNEntityRecognitionImpl(this.intentArgs);
			this.intentRecognition.trainIntent();
		} catch(IOException | ITMException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * Takes &lt;Root&gt;&lt;UTTERANCE&gt;...&lt;/UTTERANCE&gt;&lt;/Root&gt; and returns the recognized intent and values.
	 */
	@Override
	public String getIntents(String xmlString) throws ITMException {
		// With keepStrings true, element text stays a string, so an order number such as 0012 is
		// not turned into the number 12.
		return this.intentRecognition.processIntent(XML.toJSONObject(xmlString, true).getJSONObject("Root").getString("UTTERANCE"));
	}

	/**
	 * Takes the BIS_INTENT_ID and the argument values as elements of Root, and returns the JSON array
	 * of the intent's invocation strings, in INVOC_ORDER, with each {ARG_NAME} replaced by its value.
	 */
	@Override
	public String invokeIntent(String xmlString, UserInfoBean userInfo) throws ITMException {
		JSONObject rootJson = XML.toJSONObject(xmlString, true).getJSONObject("Root");
		String intentId = rootJson.getString("BIS_INTENT_ID");
		Map<String, String> argValues = new HashMap<>();
		for(BusinessIntentArg intentArg : this.intentArgs) {
			if(intentId.equals(intentArg.getIntentId())) {
				// optString returns "" for an absent element, so a missing value and an empty
				// value are handled alike.
				String argValue = rootJson.optString(intentArg.getArgName());
				// Only "M" rows fail; any other row maps to "". For CBAL sent without CUST_CODE,
				// the message is "Customer code is mandatory".
				if(argValue.isEmpty() && "M".equals(intentArg.getMandatoryOpt())) {
					throw new ITMException(intentArg.getFriendlyName() + " is mandatory");
				}
				argValues.put(intentArg.getArgName(), argValue);
			}
		}
		List<BusinessIntentInvoc> invocs = new ArrayList<>();
		for(BusinessIntentInvoc intentInvoc : this.intentInvocs) {
			if(intentId.equals(intentInvoc.getIntentId())) {
				invocs.add(intentInvoc);
			}
		}
		if(invocs.isEmpty()) {
			throw new ITMException("No invocation for intent " + intentId);
		}
		// Orders are compared as integers, so "10" sorts after "9"; an order that is not a number
		// throws NumberFormatException.
		invocs.sort(Comparator.comparingInt(intentInvoc -> Integer.parseInt(intentInvoc.getInvocOrder())));
		JSONArray invocStrs = new JSONArray();
		for(BusinessIntentInvoc intentInvoc : invocs) {
			String invocStr = intentInvoc.getInvocStr();
			for(Map.Entry<String, String> argValue : argValues.entrySet()) {
				// Replaces every literal {ARG_NAME}, so SALE_ORDER=S1001 turns "{SALE_ORDER}" into
				// "S1001"; a placeholder with no matching argument stays as it is.
				invocStr = invocStr.replace("{" + argValue.getKey() + "}", argValue.getValue());
			}
			invocStrs.put(invocStr);
		}
		return invocStrs.toString();
	}

}
