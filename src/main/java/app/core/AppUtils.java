package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.locale.LocaleProvider;
import ui.recycler.checkable.CheckedItem;
import ui.recycler.item.Selectable;

/**
 * The app's static helpers: preferences, language and locale, intents and list helpers.
 */
public final class AppUtils {

    /**
     * Gives the locale that applyLocale and wrapLocale apply.
     */
    public static LocaleProvider localeProvider = AppUtils::getStoredLocale;

    /**
     * Each element is wrapped in a new CheckedItem in the same order; an empty list gives an empty
     * list.
     */
    public static <T> List<CheckedItem<T>> toCheckedItems(List<? extends T> list) {
        List<CheckedItem<T>> items = new ArrayList<>();
        for (T item : list) {
            items.add(new CheckedItem<>(item));
        }
        return items;
    }

    /**
     * All the preference helpers below go through this one default instance.
     */
    public static SPUtils getSpUtils() {
        return SPUtils.getInstance();
    }

    public static String getString(String key, String defaultValue) {
        return getSpUtils().getString(key, defaultValue);
    }

    public static String getString(String key) {
        return getSpUtils().getString(key);
    }

    /**
     * The stored language code, "" when none is stored; getString("language") is its name.
     */
    public static String getLanguageCode() {
        return getString("language_code");
    }

    /**
     * Both keys are written together so the name and the code stay in step; getStoredLocale reads
     * only the code.
     */
    public static void saveLanguage(String name, String code) {
        getSpUtils().put("language", name);
        getSpUtils().put("language_code", code);
    }

    /**
     * This is a linear scan with equals: code must not be null, while items with a null code
     * simply fail to match.
     */
    public static boolean containsCode(String code, List<? extends Selectable> list) {
        for (Selectable item : list) {
            if (code.equals(item.getCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * For example "1.10.2-rc1" gives [1, 10, 2, 1].
     */
    public static List<String> splitVersion(String version) {
        List<String> parts = new ArrayList<>();
        // Only runs of digits count and separators and letters are dropped, so "v2" gives [2],
        // "007" stays "007", and a string without digits gives an empty list.
        Matcher matcher = Pattern.compile("\\d+").matcher(version);
        while (matcher.find()) {
            parts.add(matcher.group());
        }
        return parts;
    }

    /**
     * Opens url in packageName when that app is installed, otherwise in any app that takes it.
     */
    public static void openUrl(Context context, String url, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            // Only the presence check matters here, since the returned package info is not used.
            context.getPackageManager().getPackageInfo(packageName, 0);
            intent.setPackage(packageName);
        } catch (Exception notInstalled) {
            // left to any app that takes the url
        }
        // startActivity still throws when no app at all can handle the url.
        context.startActivity(intent);
    }

    public static int getStringId(Context context, String name) {
        // This returns 0 when no string resource has that name.
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    public static Intent createIntent(String action, Bundle extras, String[] categories) {
        // The intent is limited to this app's package; extras may be null, but categories must not
        // be.
        Intent intent = new Intent(action).setPackage(MoreAppsApplication.appContext.getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        for (String category : categories) {
            intent.addCategory(category);
        }
        return intent;
    }

    /**
     * Read from the context's own preferences (the file SPUtils uses), so it works before the app
     * is created. Without a stored language the system locale is kept.
     */
    public static Locale getStoredLocale(Context context) {
        String code = context.getSharedPreferences("spUtils", Context.MODE_PRIVATE).getString("language_code", "");
        // The stored code is read as a BCP 47 tag, so "zh-CN" gives language zh and region CN.
        return TextUtils.isEmpty(code) ? Resources.getSystem().getConfiguration().getLocales().get(0) : Locale.forLanguageTag(code);
    }

    public static void applyLocale(Context context) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        // This updates the context's own Resources in place, so later lookups through them use the
        // locale.
        config.setLocale(localeProvider.getLocale(context));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    public static Context wrapLocale(Context context) {
        // The configuration is copied so the given context is left unchanged, and the locale
        // applies only to the returned context.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(localeProvider.getLocale(context));
        return context.createConfigurationContext(config);
    }

}
