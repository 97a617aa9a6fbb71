package com.hp.systinet.repository.domain.exception;

import com.hp.systinet.repository.domain.l10n.DomainL10n;

/**
 * Exception to be thrown when an invalid domain name is encountered.
 */
public class InvalidDomainNameException extends DomainException {
    /**
     * The rejected local id is the only message argument.
     */
    public InvalidDomainNameException(String localId) {
        super(new DomainL10n("INVALID_NAME").arg(localId));
    }
}
