/*
 * Remote business interface with no methods.
 */
package ibase.webitm.ejb;

public interface ValidatorRemote {

}
