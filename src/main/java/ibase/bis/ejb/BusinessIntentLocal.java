/*
 * Local EJB view that adds intent invocation with user context and intent listing, both taking an
 * XML string, to ValidatorLocal.
 */
package ibase.bis.ejb;

import ibase.utility.UserInfoBean;
import ibase.webitm.ejb.ValidatorLocal;
import ibase.webitm.utility.ITMException;

import javax.ejb.Local;

@Local
public interface BusinessIntentLocal extends ValidatorLocal {
	
	public String invokeIntent(String xmlString,UserInfoBean userInfo) throws ITMException;
	public String getIntents(String xmlString) throws ITMException;
	
}
