/*
 * Looks up JNDI resources: EJB homes, data sources, and JMS connection factories and destinations.
 * Each call opens a new InitialContext. Only EJB homes are cached, keyed by JNDI name, and
 * getService calls the home's create method on every call to return a new bean reference. The
 * service and data source lookups wrap any failure in ServiceLocatorException naming the resource.
 * The JMS lookups let naming and cast errors propagate unchanged.
 */
package cl.cds.security.common.sl;

import cl.cds.security.common.enums.ServiceEnum;
import cl.cds.security.common.exception.ServiceLocatorException;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.sql.DataSource;

public class ServiceLocator {

    /**
     * Maps JNDI names to narrowed EJB homes so repeat calls skip the lookup; nothing ever removes
     * an entry.
     */
    private static Map mapServiceLocator = Collections.synchronizedMap(new HashMap());

    private ServiceLocator() {
    }

    public static Object getService(ServiceEnum serviceEnum) throws Exception {
        // The enum's name is used directly as the JNDI name.
        return getService(serviceEnum.getName());
    }

    public static Object getService(String service) throws Exception {
        try {
            Context context = new InitialContext();
            EJBHome serviceHome = (EJBHome) mapServiceLocator.get(service);
            if (serviceHome == null) {
                Object objectLookup = context.lookup(service);
                // The object is narrowed to its own runtime class, then cast; a bound object that
                // is not an EJBHome fails here and is wrapped below.
                serviceHome = (EJBHome) PortableRemoteObject.narrow(objectLookup, objectLookup.getClass());
                mapServiceLocator.put(service, serviceHome);
            }
            // The no-argument create method is found by reflection, so any home type works without
            // its interface being known.
            return serviceHome.getClass().getMethod("create").invoke(serviceHome);
        } catch (Exception e) {
            throw new ServiceLocatorException(MessageFormat.format("Error to jndi lookup : [{0}]", service), e);
        }
    }

    public static DataSource getDataSource(String ds) throws Exception {
        try {
            InitialContext initialContext = new InitialContext();
            return (DataSource) initialContext.lookup(ds);
        } catch (Exception e) {
            throw new ServiceLocatorException(MessageFormat.format("Error to datasource lookup : [{0}]", ds), e);
        }
    }

    /**
     * @param jmsConnectionFactoryJndiName
     * @return ConnectionFactory
     * @throws ClassCastException
     * @throws NamingException
     */
    public static ConnectionFactory getJmsConnectionFactory(String jmsConnectionFactoryJndiName) throws ClassCastException, NamingException {

        Context ctx = new InitialContext();
        // A bound object of another type throws ClassCastException to the caller.
        return (ConnectionFactory) ctx.lookup(jmsConnectionFactoryJndiName);

    }

    /**
     * @param jmsDestinationJndiName
     * @return Destination
     * @throws ClassCastException
     * @throws NamingException
     */
    public static Destination getJmsDestination(String jmsDestinationJndiName) throws ClassCastException, NamingException {

        Context ctx = new InitialContext();
        return (Destination) ctx.lookup(jmsDestinationJndiName);

    }
}
