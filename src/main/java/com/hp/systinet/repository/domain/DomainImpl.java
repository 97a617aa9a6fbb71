package com.hp.systinet.repository.domain;

import com.hp.systinet.lang.Uuid;

/**
 * Plain domain; its parent domain id is derived from its local id.
 */
public class DomainImpl implements Domain {
    private final Uuid uuid;
    private final String domainId;
    private String name;
    private String description;
    private String location;

    /**
     * Constructor
     * @param uuid uuid of domain, null for a domain that is not created yet
     * @param domainId local id of domain
     */
    public DomainImpl(Uuid uuid, String domainId, String name, String description, String location) {
        this.uuid = uuid;
        this.domainId = domainId;
        this.name = name;
        this.description = description;
        this.location = location;
    }

    public Uuid getUuid() {
        return uuid;
    }

    public String getDomainId() {
        return domainId;
    }

    /**
     * The part of the local id before its last dot, or null when it has no dot.
     */
    public String getParentDomainId() {
        int dot = domainId.lastIndexOf('.');
        return dot < 0 ? null : domainId.substring(0, dot);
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
