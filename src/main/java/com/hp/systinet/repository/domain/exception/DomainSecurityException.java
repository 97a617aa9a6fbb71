package com.hp.systinet.repository.domain.exception;

import com.hp.systinet.repository.domain.l10n.DomainL10n;

/**
 * Exception to be thrown by domain operation
 * when a security level (effective privilege level) of current session
 * is lower than privilege level required for this operation.
 * @see com.hp.systinet.repository.domain.service.DomainService#deleteDomain(String) 
 */
public class DomainSecurityException extends DomainException {
    /**
     * The message takes no arguments; the underlying privilege failure is kept only as the cause.
     */
    public DomainSecurityException(Throwable cause) {
        super(new DomainL10n("INSUFFICIENT_PRIVILEGES"), cause);
    }
}
