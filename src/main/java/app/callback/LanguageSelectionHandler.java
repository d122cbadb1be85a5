package app.callback;

import com.brivevel.japps.activity.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.recycler.item.Selectable;

/**
 * A language picked in the settings is stored and the app restarts in it.
 */
public final class LanguageSelectionHandler implements Function1<Selectable, Unit> {
    public final SettingActivity activity;

    public LanguageSelectionHandler(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * This forwards the picked language to SettingActivity.applyLanguageAndRestart; Unit is
     * returned because the Kotlin function type expects a value.
     */
    @Override
    public Unit invoke(Selectable language) {
        SettingActivity.applyLanguageAndRestart(activity, language);
        return Unit.INSTANCE;
    }
}
