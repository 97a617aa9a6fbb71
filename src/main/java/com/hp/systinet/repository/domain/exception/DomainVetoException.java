package com.hp.systinet.repository.domain.exception;

import com.hp.systinet.repository.domain.l10n.DomainL10n;

/**
 * Exception to be thrown when a domain operation is vetoed.
 *
 */
public class DomainVetoException extends DomainException {
    public DomainVetoException(Throwable cause) {
        // Same message key and argument as DomainProcessingException; cause must not be null.
        super(new DomainL10n("DOMAIN_PROCESSING_EXCEPTION", cause.getLocalizedMessage()), cause);
    }
}
