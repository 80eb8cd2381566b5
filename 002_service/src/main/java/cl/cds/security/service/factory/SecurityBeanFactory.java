/*
 * Singleton that supplies the security business implementation to the EJB layer. The instance is
 * created eagerly when the class loads. Each getSecurityBusiness call logs who called it at debug
 * level, then returns the shared SecurityBusiness instance.
 */
package cl.cds.security.service.factory;

import cl.cds.security.business.business.ISecurityBusiness;
import cl.cds.security.business.business.ibatis.SecurityBusiness;
import cl.cds.security.business.facade.ResourceBusinessFacade;

import org.apache.log4j.Logger;

public class SecurityBeanFactory {

    private static final Logger LOGGER = Logger.getLogger(SecurityBeanFactory.class);

    private static SecurityBeanFactory ourInstance = new SecurityBeanFactory();

    private static final String JDBC_BUSINESS_METHOD = "jdbc";
    private static final String IBATIS_BUSINESS_METHOD = "ibatis";
    private static final String BUSINESS_METHOD = ResourceBusinessFacade.getBusinessMethod();

    public static SecurityBeanFactory getInstance() {
        return ourInstance;
    }

    private SecurityBeanFactory() {
    }

    public ISecurityBusiness getSecurityBusiness() {
        // Frame 0 of a freshly created exception is this method itself, so index 1 is its direct
        // caller. A separate exception is built for each of the two log lines.
        LOGGER.debug(new Exception().getStackTrace()[1].getClassName()); //Obtenemos el nombre de la clase que llama a este metodo
        LOGGER.debug(new Exception().getStackTrace()[1].getMethodName()); //Obtenemos el nombre del metodo que llama a este metodo
        return SecurityBusiness.getInstance();
    }

}
