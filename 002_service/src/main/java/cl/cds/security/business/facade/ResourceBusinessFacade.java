package cl.cds.security.business.facade;

import cl.cds.security.common.resource.ResourceReader;

/**
 * 
 * Esta clase informa las propiedades de la capa de negocio
 * 
 */
public final class ResourceBusinessFacade {

    private static String BUSINESS_METHOD = "business.method";

    /**
     * no se deja instanciar la clase
     */
    private ResourceBusinessFacade() {
        super();
    }

    public static String getBusinessMethod() {
        return ResourceReader.getInstance().getConfig().getString(BUSINESS_METHOD);
    }
}
