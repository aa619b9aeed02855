package ibase.utility;

import java.io.Serializable;

/**
 * The caller's session data, sent by value to remote beans.
 */
public class UserInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;

}
