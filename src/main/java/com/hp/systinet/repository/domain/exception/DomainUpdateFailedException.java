package com.hp.systinet.repository.domain.exception;

import com.hp.systinet.repository.domain.l10n.DomainL10n;

/**
 * Exception to be thrown when domain update fails.
 *
 */
public class DomainUpdateFailedException extends DomainException {

    /**
     * Constructor
     * @param localId domain id
     */
    public DomainUpdateFailedException(String localId, Throwable cause) {
        super(new DomainL10n("DOMAIN_UPDATE_FAILED").arg(localId), cause);
    }
    
    /**
     * For failures with no underlying exception; both constructors give the same message for the
     * local id.
     */
    public DomainUpdateFailedException(String localId) {
        super(new DomainL10n("DOMAIN_UPDATE_FAILED").arg(localId));
    }
}
