/*
 * Base of the domain exceptions: each constructor passes a localized L10n message, with or without
 * a cause, straight to the localized base exception.
 */
package com.hp.systinet.repository.domain.exception;

import org.hp.systinet.localization.L10n;
import org.hp.systinet.localization.LocalizedRuntimeException;

/**
 * Base class for domain exceptions
 *
 */
public class DomainException extends LocalizedRuntimeException {

    public DomainException(L10n message) {
        super(message);
    }

    public DomainException(L10n message, Throwable cause) {
        super(message, cause);
    }
}
