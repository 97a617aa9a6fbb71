package com.hp.systinet.repository.domain.exception;

import com.hp.systinet.lang.Uuid;
import com.hp.systinet.repository.domain.l10n.DomainL10n;

/**
 * Exception to be thrown when domain is not found.
 */
public class NoSuchDomainException extends DomainException {

    /**
     * Constructor.
     * @param localId domain id
     */
    public NoSuchDomainException(String localId) {
        super(new DomainL10n("DOMAIN_DOESNT_EXIST").arg(localId));
    }    

    /**
     * Constructor.
     * @param uuid uuid of domain.
     */
    public NoSuchDomainException(Uuid uuid) {
        // Uses its own message key for a UUID lookup; a null uuid becomes a null argument instead
        // of failing.
        super(new DomainL10n("DOMAIN_DOESNT_EXIST_UUID").arg(uuid == null ? null : uuid.toString()));
    }

}
