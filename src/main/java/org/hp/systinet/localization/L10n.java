package org.hp.systinet.localization;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A localizable message: a key in a resource bundle and the arguments of its pattern.
 */
public abstract class L10n {
    private final String key;
    private final List<Object> arguments;

    public L10n(String key, Object... arguments) {
        this.key = key;
        this.arguments = new ArrayList<Object>(Arrays.asList(arguments));
    }

    public L10n(String key) {
        this(key, new Object[0]);
    }

    /**
     * Appends one argument of the message.
     * @return this message
     */
    public L10n arg(Object argument) {
        arguments.add(argument);
        return this;
    }

    /**
     * Gets the bundle that holds the message patterns for the locale.
     */
    protected abstract ResourceBundle getBundle(Locale locale) throws MissingResourceException;

    /**
     * Gives the text of the message: the bundle's pattern for the key, formatted with the arguments.
     */
    public String getMessage(Locale locale) {
        return new MessageFormat(getBundle(locale).getString(key), locale).format(arguments.toArray());
    }
}
