package app.callback;

import com.brivevel.japps.activity.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.recycler.item.Selectable;

/**
 * A country picked in the settings is saved and the language chosen again for it.
 */
public final class CountrySelectionHandler implements Function1<Selectable, Unit> {
    public final SettingActivity activity;

    public CountrySelectionHandler(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * This forwards the picked country to SettingActivity.saveCountry; Unit is returned because
     * the Kotlin function type expects a value.
     */
    @Override
    public Unit invoke(Selectable country) {
        SettingActivity.saveCountry(activity, country);
        return Unit.INSTANCE;
    }
}
