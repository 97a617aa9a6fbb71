package com.hp.systinet.repository.domain.exception;

import com.hp.systinet.repository.domain.l10n.DomainL10n;

/**
 * Exception to be thrown when domain already exists.
 *
 */
public class DomainExistsExeption extends DomainException {

    /**
     * Constructor
     * @param localId domain id
     */
    public DomainExistsExeption(String localId) {
        // The local id is the only argument of the DOMAIN_EXISTS message.
        super(new DomainL10n("DOMAIN_EXISTS").arg(localId));
    }
}
