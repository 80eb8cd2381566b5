/*
 * Gives lazily built access to the general security configuration file through a single reader
 * held by a soft reference, so the collector may drop it and a later call rebuilds it.
 */
package cl.cds.security.common.resource;

import java.lang.ref.SoftReference;

public class ResourceReader extends AbstractReaderResource {

    private static SoftReference softReference;

    private static final String CONFIG_FILE = "/security/generalConfig.xml";

    private ResourceReader() {
        super(CONFIG_FILE);
    }

    /**
     *
     * @return ResourceReader
     */
    public static ResourceReader getInstance() {

        ResourceReader resource = (ResourceReader) (softReference == null ? null : softReference.get());
        if (resource == null) {
            resource = new ResourceReader();
            softReference = new SoftReference(resource);
        }
        return (ResourceReader) softReference.get();
    }

}
