package com.hp.systinet.repository.domain.exception;

import com.hp.systinet.repository.domain.l10n.DomainL10n;

/**
 * Exception to be thrown by domain operation when a problem occured during 
 * the operation processing.
 *
 */
public class DomainProcessingException extends DomainException {
    public DomainProcessingException(Throwable cause) {
        // cause must not be null; its localized message becomes the message argument.
        super(new DomainL10n("DOMAIN_PROCESSING_EXCEPTION", cause.getLocalizedMessage()), cause);
    }
}
