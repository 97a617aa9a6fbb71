package com.hp.systinet.repository.domain.event;

import com.hp.systinet.repository.domain.Domain;

/**
 * Event type for listening newly created domain
 *
 */
public interface DomainCreatedListener {


    /**
     * Called with the domain once it has been created.
     */
    void onDomainCreated(Domain domain);

}
