package cl.cds.security.common.comparator;

import java.util.Comparator;

import org.apache.commons.beanutils.BeanUtils;

/**
 * Any failure, including a missing or null name, makes the pair compare as equal instead of
 * throwing.
 */
public class UserLdapComparator implements Comparator {
    /**
     * Compares both objects by their "name" property.
     * 
     * @param o1
     * @param o2
     * @return the result of comparing the names, or 0 if they cannot be read
     */
    public int compare(Object o1, Object o2) {
        try {
            String name1 = BeanUtils.getSimpleProperty(o1, "name");
            String name2 = BeanUtils.getSimpleProperty(o2, "name");
            return name1.compareTo(name2);
        } catch (Exception e) {
            return 0;
        }
    }

}
