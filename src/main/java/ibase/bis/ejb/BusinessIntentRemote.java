/*
 * Remote EJB counterpart of BusinessIntentLocal, declaring the same two methods on top of
 * ValidatorRemote.
 */
package ibase.bis.ejb;

import ibase.utility.UserInfoBean;
import ibase.webitm.ejb.ValidatorRemote;
import ibase.webitm.utility.ITMException;

import javax.ejb.Remote;

@Remote
public interface BusinessIntentRemote  extends ValidatorRemote {
	
	public String invokeIntent(String xmlString,UserInfoBean userInfo) throws ITMException;
	public String getIntents(String xmlString) throws ITMException;

}
