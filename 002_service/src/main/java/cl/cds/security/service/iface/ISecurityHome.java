/*
 * Remote EJB home whose create() gives clients an ISecurity instance.
 */
package cl.cds.security.service.iface;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ISecurityHome extends EJBHome{	 
  public ISecurity create() throws RemoteException, CreateException;
}
