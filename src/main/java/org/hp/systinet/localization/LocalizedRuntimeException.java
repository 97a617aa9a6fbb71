package org.hp.systinet.localization;

import java.util.Locale;

/**
 * Unchecked exception whose message is a localizable {@link L10n}.
 */
public class LocalizedRuntimeException extends RuntimeException {
    private final L10n message;

    public LocalizedRuntimeException(L10n message) {
        this.message = message;
    }

    public LocalizedRuntimeException(L10n message, Throwable cause) {
        super(cause);
        this.message = message;
    }

    /**
     * Gives the message for the default locale.
     */
    @Override
    public String getMessage() {
        return message.getMessage(Locale.getDefault());
    }
}
