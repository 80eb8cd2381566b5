/*
 * Holds a system user, its directory name and the roles assigned to it.
 */
package cl.cds.security.domain.security;

import cl.cds.security.domain.base.BaseDomain;

import java.util.List;

/**
 * Usuario del sistema y sus roles
 */
public class User extends BaseDomain {

    private String name;
    private String ldapName;
    /**
     * Raw list of role objects. saveUser replaces the user's role links with exactly this list,
     * and null leaves the user with none.
     */
    private List associatedRoles;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLdapName() {
        return ldapName;
    }

    public void setLdapName(String ldapName) {
        this.ldapName = ldapName;
    }

    public List getAssociatedRoles() {
        return associatedRoles;
    }

    public void setAssociatedRoles(List associatedRoles) {
        this.associatedRoles = associatedRoles;
    }
}
