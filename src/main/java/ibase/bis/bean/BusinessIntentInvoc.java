/*
 * Holds one invocation entry of a business intent as four strings. They are filled through setters
 * or from a JSON object keyed by BIS_INTENT_ID, INVOC_DESCR, INVOC_ORDER and INVOC_STRING. Missing
 * keys leave their fields null.
 */
package ibase.bis.bean;

import ibase.utility.E12GenericUtility;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessIntentInvoc {
	private String intentId;
	private String invocDescr;
	private String invocStr;
	private String invocOrder;
	
	public BusinessIntentInvoc() {
		
	}
	
	/**
	 * A null argument gives an all-null object. Only keys that are present are read, and each
	 * value passes through checkJsonObjectNull before it is stored. A JSONException from getString
	 * propagates to the caller.
	 */
	public BusinessIntentInvoc(JSONObject intentInvocJson) throws JSONException {
		if(intentInvocJson != null) {
			if(intentInvocJson.has("BIS_INTENT_ID")) {
				this.intentId = E12GenericUtility.checkJsonObjectNull(intentInvocJson.getString("BIS_INTENT_ID"));
			}
			
			if(intentInvocJson.has("INVOC_DESCR")) {
				this.invocDescr = E12GenericUtility.checkJsonObjectNull(intentInvocJson.getString("INVOC_DESCR"));
			}
			
			if(intentInvocJson.has("INVOC_ORDER")) {
				this.invocOrder = E12GenericUtility.checkJsonObjectNull(intentInvocJson.getString("INVOC_ORDER"));
			}
			
			// The key is INVOC_STRING while the field is invocStr.
			if(intentInvocJson.has("INVOC_STRING")) {
				this.invocStr = E12GenericUtility.checkJsonObjectNull(intentInvocJson.getString("INVOC_STRING"));
			}
		}
	}

	public String getIntentId() {
		return intentId;
	}

	public void setIntentId(String intentId) {
		this.intentId = intentId;
	}

	public String getInvocDescr() {
		return invocDescr;
	}

	public void setInvocDescr(String invocDescr) {
		this.invocDescr = invocDescr;
	}

	public String getInvocStr() {
		return invocStr;
	}

	public void setInvocStr(String invocStr) {
		this.invocStr = invocStr;
	}

	public String getInvocOrder() {
		return invocOrder;
	}

	public void setInvocOrder(String invocOrder) {
		this.invocOrder = invocOrder;
	}

}
