package com.hp.systinet.repository.domain;

/**
 * Interface fields are implicitly public static final; both values are domain local ids.
 */
public interface DomainConstants {
    /**
     * The domainId (local id) of the top level domain
     */
    final String TOP_LEVEL_DOMAIN_ID = "topLevelDomain";

    /**
     * The domain Id of the default domain. Default domain is the domain
     * assigned to WSDL imports during discovery operations if domain is
     * not specified. This domain is administrated in the Administration UI.
     */
    final String DEFAULT_DOMAIN_ID = "defaultDomain";
    }
