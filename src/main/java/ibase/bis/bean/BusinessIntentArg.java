/*
 * Holds one argument definition of a business intent as plain string fields. It can be filled
 * field by field through the setters, or in one step from a JSON object whose upper-case keys map
 * onto the fields. The JSON constructor only copies keys that are present, so absent keys leave
 * their fields null. Each copied value first passes through E12GenericUtility.checkJsonObjectNull.
 * lineNo has no JSON key and can only be set through its setter.
 */
package ibase.bis.bean;

import ibase.utility.E12GenericUtility;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessIntentArg {
	/**
	 * Read from the BIS_INTENT_ID key; it ties the argument to its owning intent, the same key
	 * BusinessIntentInvoc uses.
	 */
	private String intentId; 
	/**
	 * Not filled by the JSON constructor, so it stays null unless setLineNo is called.
	 */
	private String lineNo;
	private String argName;
	/**
	 * Read from the DESCR key, not ARG_DESCR, so the key and the field name differ.
	 */
	private String argDescr;
	/**
	 * Read from BIS_ENTITY_ID, while entityDescr comes from BIS_ENTITY_DESCR and entityName from
	 * the separate ENTITY_NAME key.
	 */
	private String entityId;
	private String selType;
	private String entityDescr;
	private String dataModel;
	private String argValue;
	private String argSource; 
	private String mandatoryOpt;
	private String dataType;
	private String dataModelFormat;
	/**
	 * The spelling matches the TRANING_DATA JSON key; renaming the key or the field breaks the
	 * mapping in the constructor.
	 */
	private String traningData;
	private String friendlyName;
	private String entityName;
	
	/**
	 * Leaves every field null, matching what the JSON constructor produces for a null argument.
	 */
	public BusinessIntentArg() {
		
	}
	
	/**
	 * A null argument is accepted and yields an all-null object rather than an error. Each key is
	 * tested with has before getString, so a missing key is skipped instead of raising
	 * JSONException. getString can still throw for a present key, and that exception propagates to
	 * the caller. In that case the object is not returned, although fields assigned earlier in
	 * this constructor were already set.
	 */
	public BusinessIntentArg(JSONObject intentArgJson) throws JSONException {
		if(intentArgJson != null) {
			if(intentArgJson.has("BIS_INTENT_ID")) {
				// The raw string is passed through checkJsonObjectNull before it is stored, and
				// every other key below follows the same pattern.
				this.intentId = E12GenericUtility.checkJsonObjectNull(intentArgJson.getString("BIS_INTENT_ID"));
			}
			
			if(intentArgJson.has("ARG_NAME")) {
				this.argName = E12GenericUtility.checkJsonObjectNull(intentArgJson.getString("ARG_NAME"));
			}
			
			if(intentArgJson.has("DESCR")) {
				this.argDescr = E12GenericUtility.checkJsonObjectNull(intentArgJson.getString("DESCR"));
			}
			
			if(intentArgJson.has("ARG_SOURCE")) {
				this.argSource = E12GenericUtility.checkJsonObjectNull(intentArgJson.getString("ARG_SOURCE"));
			}
			
			if(intentArgJson.has("ARG_VALUE")) {
				this.argValue = E12GenericUtility.checkJsonObjectNull(intentArgJson.getString("ARG_VALUE"));
			}
			
			if(intentArgJson.has("SEL_TYPE")) {
				this.selType = E12GenericUtility.checkJsonObjectNull(intentArgJson.getString("SEL_TYPE"));
			}
			
			if(intentArgJson.has("MANDATORY_OPT")) {
				this.mandatoryOpt = E12GenericUtility.checkJsonObjectNull(intentArgJson.getString("MANDATORY_OPT"));
			}
			
			if(intentArgJson.has("BIS_ENTITY_ID")) {
				this.entityId = E12GenericUtility.checkJsonObjectNull(intentArgJson.getString("BIS_ENTITY_ID"));
			}
			
			if(intentArgJson.has("BIS_ENTITY_DESCR")) {
				this.entityDescr = E12GenericUtility.checkJsonObjectNull(intentArgJson.getString("BIS_ENTITY_DESCR"));
			}
			
			if(intentArgJson.has("DATA_MODEL")) {
				this.dataModel = E12GenericUtility.checkJsonObjectNull(intentArgJson.getString("DATA_MODEL"));
			}
			
			if(intentArgJson.has("DATA_TYPE")) {
				this.dataType = E12GenericUtility.checkJsonObjectNull(intentArgJson.getString("DATA_TYPE"));
			}
			
			if(intentArgJson.has("DATA_MODEL_FORMAT")) {
				this.dataModelFormat = E12GenericUtility.checkJsonObjectNull(intentArgJson.getString("DATA_MODEL_FORMAT"));
			}
			
			if(intentArgJson.has("TRANING_DATA")) {
				this.traningData = E12GenericUtility.checkJsonObjectNull(intentArgJson.getString("TRANING_DATA"));
			}
			
			if(intentArgJson.has("ENTITY_NAME")) {
				this.entityName = E12GenericUtility.checkJsonObjectNull(intentArgJson.getString("ENTITY_NAME"));
			}
			
			// FRIENDLY_NAME is read last, but the order of these blocks does not matter because
			// each key writes a different field.
			if(intentArgJson.has("FRIENDLY_NAME")) {
				this.friendlyName = E12GenericUtility.checkJsonObjectNull(intentArgJson.getString("FRIENDLY_NAME"));
			}
		}
		
	}

	public String getIntentId() {
		return intentId;
	}

	public void setIntentId(String intentId) {
		this.intentId = intentId;
	}

	public String getLineNo() {
		return lineNo;
	}

	public void setLineNo(String lineNo) {
		this.lineNo = lineNo;
	}

	public String getArgName() {
		return argName;
	}

	public void setArgName(String argName) {
		this.argName = argName;
	}

	public String getArgDescr() {
		return argDescr;
	}

	public void setArgDescr(String argDescr) {
		this.argDescr = argDescr;
	}

	public String getEntityId() {
		return entityId;
	}

	public void setEntityId(String entityId) {
		this.entityId = entityId;
	}

	public String getSelType() {
		return selType;
	}

	public void setSelType(String selType) {
		this.selType = selType;
	}

	public String getEntityDescr() {
		return entityDescr;
	}

	public void setEntityDescr(String entityDescr) {
		this.entityDescr = entityDescr;
	}

	public String getDataModel() {
		return dataModel;
	}

	public void setDataModel(String dataModel) {
		this.dataModel = dataModel;
	}

	public String getArgValue() {
		return argValue;
	}

	public void setArgValue(String argValue) {
		this.argValue = argValue;
	}

	public String getArgSource() {
		return argSource;
	}

	public void setArgSource(String argSource) {
		this.argSource = argSource;
	}

	public String getMandatoryOpt() {
		return mandatoryOpt;
	}

	public void setMandatoryOpt(String mandatoryOpt) {
		this.mandatoryOpt = mandatoryOpt;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public String getDataModelFormat() {
		return dataModelFormat;
	}

	public void setDataModelFormat(String dataModelFormat) {
		this.dataModelFormat = dataModelFormat;
	}

	public String getTraningData() {
		return traningData;
	}

	public void setTraningData(String traningData) {
		this.traningData = traningData;
	}

	public String getFriendlyName() {
		return friendlyName;
	}

	public void setFriendlyName(String friendlyName) {
		this.friendlyName = friendlyName;
	}
	public String getEntityName() {
		return entityName;
	}

	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}

}
