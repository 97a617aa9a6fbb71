/*
 * Localized domain messages are a key with optional arguments, whose text is looked up in the
 * DomainMessages bundle.
 */
package com.hp.systinet.repository.domain.l10n;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.hp.systinet.localization.L10n;

/**
 * Class to create domain messages
 *
 */
public class DomainL10n extends L10n {
    public DomainL10n(String key, Object... arguments) {
        super(key, arguments);
    }

    public DomainL10n(String key) {
        super(key);
    }

    @Override
    protected ResourceBundle getBundle(Locale locale) throws MissingResourceException {
        // Fails with MissingResourceException when no such bundle is found.
        return ResourceBundle.getBundle("com.hp.systinet.repository.domain.l10n.DomainMessages", locale);
    }
}
