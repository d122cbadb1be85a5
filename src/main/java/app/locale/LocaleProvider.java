/*
 * Callers pass a Context and get back whichever Locale the implementation chooses.
 */
package app.locale;

import android.content.Context;

import java.util.Locale;

/**
 * 提供该App的Locale
 */
public interface LocaleProvider {

    Locale getLocale(Context context);
}
