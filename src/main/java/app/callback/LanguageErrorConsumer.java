/*
 * Error consumer for the settings screen. It logs the error under the SettingActivity tag and
 * shows a toast whose get_info_failed text is filled with the localized name of the language
 * setting.
 */
package app.callback;

import app.log.LoggerHolder;

import com.blankj.utilcode.util.ToastUtils;
import com.brivevel.japps.activity.SettingActivity;
import com.icss.moreapps.china.R;

import io.reactivex.functions.Consumer;

/**
 * Reports that the language of the new country could not be fetched.
 */
public final class LanguageErrorConsumer implements Consumer {
    public final SettingActivity activity;

    public LanguageErrorConsumer(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object error) {
        // error must not be null, since toString is called on it.
        LoggerHolder.logger.error("SettingActivity", error.toString());
        ToastUtils.showShort(activity.getString(R.string.get_info_failed, activity.getString(R.string.setting_language)));
    }
}
