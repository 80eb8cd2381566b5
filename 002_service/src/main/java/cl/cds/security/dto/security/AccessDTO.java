/*
 * Carries one menu entry (access) of an application: its identifying texts, url, flags, position,
 * parent access, application and image. It has only getters and setters, with no checks or
 * defaults.
 */
package cl.cds.security.dto.security;

import cl.cds.security.common.enums.ApplicationEnum;
import cl.cds.security.common.enums.ImageEnum;
import cl.cds.security.dto.base.BaseDTO;

/**
 * Entrada de menu (acceso) de una aplicacion
 */
public class AccessDTO extends BaseDTO {

    private String code;
    private String name;
    private String description;
    private String url;
    /**
     * Boxed Boolean, so besides true and false it can also be null.
     */
    private Boolean active;
    private Boolean button;
    /**
     * Id of the parent access. Entries that share this value are siblings, which is the same
     * parent relation that deleteAccessTree follows.
     */
    private Long fatherAccessId;
    /**
     * Boxed Integer with no default.
     */
    private Integer order;
    /**
     * ApplicationEnumTypeHandler maps this type to its integer value in the database.
     */
    private ApplicationEnum applicationEnum;
    /**
     * ImageEnumTypeHandler maps this type to its integer value in the database.
     */
    private ImageEnum imageEnum;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public Boolean getButton() {
        return button;
    }

    public void setButton(Boolean button) {
        this.button = button;
    }

    public Long getFatherAccessId() {
        return fatherAccessId;
    }

    public void setFatherAccessId(Long fatherAccessId) {
        this.fatherAccessId = fatherAccessId;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public ApplicationEnum getApplicationEnum() {
        return applicationEnum;
    }

    public void setApplicationEnum(ApplicationEnum applicationEnum) {
        this.applicationEnum = applicationEnum;
    }

    public ImageEnum getImageEnum() {
        return imageEnum;
    }

    public void setImageEnum(ImageEnum imageEnum) {
        this.imageEnum = imageEnum;
    }
}
