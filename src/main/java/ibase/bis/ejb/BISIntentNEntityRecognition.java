/*
 * Contract with a training call and an utterance-to-string call.
 */
package ibase.bis.ejb;

import ibase.webitm.utility.ITMException;

public interface BISIntentNEntityRecognition {

	void trainIntent() throws ITMException;

	String processIntent(String utterance) throws ITMException;

}
