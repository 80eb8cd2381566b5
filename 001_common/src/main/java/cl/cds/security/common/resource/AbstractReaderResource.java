/*
 * Loads an Apache Commons Configuration from a classpath definition file named by the subclass
 * constructor and keeps the result in a static field read through getConfig.
 */
package cl.cds.security.common.resource;

import cl.cds.security.common.exception.ConfigurationException;

import java.net.URL;
import java.text.MessageFormat;

import org.apache.commons.configuration.CompositeConfiguration;
import org.apache.commons.configuration.ConfigurationFactory;

public abstract class AbstractReaderResource {

    /**
     * Static, so all subclasses share it: each construction replaces it, and getConfig returns
     * whichever file was loaded last.
     */
    private static CompositeConfiguration config;

    private String fileConfig;

    private AbstractReaderResource() {
    }

    public AbstractReaderResource(String fileConfig) {
        this.fileConfig = fileConfig;
        readerFactory();
    }

    public CompositeConfiguration getConfig() {
        return config;
    }

    private void readerFactory() {
        try {
            ConfigurationFactory factory = new ConfigurationFactory(fileConfig);
            // The path is resolved against the runtime subclass, and a leading slash makes it a
            // classpath-root path.
            URL configURL = getClass().getResource(fileConfig);
            factory.setConfigurationURL(configURL);
            config = (CompositeConfiguration) factory.getConfiguration();
        } catch (Exception e) {
            // Any failure, including the cast to CompositeConfiguration, is rethrown with the file
            // name and the original cause.
            throw new ConfigurationException(MessageFormat.format("Error to read properties : [{0}]", fileConfig), e);
        }
    }

}
