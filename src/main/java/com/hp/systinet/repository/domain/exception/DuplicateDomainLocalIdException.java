package com.hp.systinet.repository.domain.exception;

import com.hp.systinet.repository.domain.l10n.DomainL10n;

/**
 * Exception to be thrown when a domain local id is duplicated.
 *
 */
public class DuplicateDomainLocalIdException extends DomainException {
    /**
     * The duplicated local id is the only message argument.
     */
    public DuplicateDomainLocalIdException(String localId) {
        super(new DomainL10n("DUPLICIT_DOMAIN").arg(localId));
    }
}
