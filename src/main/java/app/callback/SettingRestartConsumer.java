package app.callback;

import android.content.Intent;

import com.brivevel.japps.activity.MainActivity;
import com.brivevel.japps.activity.SettingActivity;

import io.reactivex.functions.Consumer;

/**
 * Once the language of the new country is stored, the app starts again at the main screen.
 */
public final class SettingRestartConsumer implements Consumer {
    public final SettingActivity activity;

    public SettingRestartConsumer(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object languageCode) {
        Intent intent = new Intent(activity, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK drops every activity of the task, so the main screen
        // is rebuilt in the new language and Back does not lead to the settings.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
