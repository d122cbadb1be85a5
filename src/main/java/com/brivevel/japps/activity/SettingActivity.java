/*
 * Settings screen with a country row, shown only when a country code is saved, and a language row.
 * Both are built from preferences into items and given to the adapter. A tap finds the row by its
 * label and opens the matching picker dialog with the row's current code and a handler built
 * around this activity. applyLanguageAndRestart saves a language and relaunches MainActivity in a
 * new task. saveCountry stores the country, clears the saved language and starts a request chain
 * whose result or error goes to the two consumers.
 */
package com.brivevel.japps.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dylanc.retrofit.helper.RetrofitHelper;
import com.dylanc.retrofit.helper.rxjava.TransformersKt;
import com.icss.moreapps.china.R;
import com.brivevel.japps.bean.CountryBean;
import com.brivevel.japps.bean.LanguageBean;

import app.core.AppUtils;

import app.adapter.SettingsAdapter;
import app.callback.CountrySelectionHandler;
import app.callback.LanguageErrorConsumer;
import app.callback.LanguageSelectionHandler;
import app.callback.SettingRestartConsumer;
import app.core.BaseActivity;
import data.prefs.SpStaticUtils;
import app.toolbar.ToolbarConfig;
import app.ui.dialog.CountryPickerDialog;
import app.ui.dialog.LanguagePickerDialog;
import app.locale.CountryCodeMapper;
import app.locale.CountryListFetcher;
import app.locale.LanguageCodeMapper;
import app.network.api.CountryApi;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.Unit;

import ui.recycler.item.Selectable;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述:设置页
 */
public final class SettingActivity extends BaseActivity {
    /**
     * The click callback is a Kotlin function type, so it has to return Unit.INSTANCE; it only
     * forwards to onItemClick.
     */
    public final SettingsAdapter adapter = new SettingsAdapter((item, pos) -> {
        onItemClick(this, item, pos);
        return Unit.INSTANCE;
    });
    /**
     * Each pair holds a row label and its value. onItemClick tells rows apart by this label text,
     * so the labels must stay distinct.
     */
    public final List<Pair<String, Selectable>> items = new ArrayList<>();
    /**
     * Maps view ids to views and is created on the first lookup.
     */
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recycler_view);
        // Throws IllegalStateException if the layout has no view with this id.
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recycler_view");
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    public void initData() {
        LanguageBean languageBean;
        String countryCode = SpStaticUtils.getString("country_code", "");
        if (!TextUtils.isEmpty(countryCode)) {
            // The name falls back to the code, so a saved code "CN" with no saved name shows "CN".
            String countryName = SpStaticUtils.getString("country_name", countryCode);
            items.add(new Pair<>(getString(R.string.setting_country), new CountryBean(countryCode, countryName)));
        }
        String languageCode = AppUtils.getLanguageCode();
        if (TextUtils.isEmpty(languageCode)) {
            // With no language saved, the row shows the default label and carries an empty code.
            languageBean = new LanguageBean("", getString(R.string.setting_value_default));
        } else {
            Intrinsics.checkExpressionValueIsNotNull(languageCode, "language");
            // The display name is read from AppUtils under the key "language".
            languageBean = new LanguageBean(languageCode, AppUtils.getString("language"));
        }
        items.add(new Pair<>(getString(R.string.setting_language), languageBean));
        // Passing the same list instance that is already held does nothing. items is always the
        // same instance, so a later call after editing it is skipped.
        adapter.submitList((List) items);
    }

    @Override
    public void initListener() {
        initToolbar(R.string.setting_title, ToolbarConfig.NavType.BACK);
    }

    /**
     * A view is looked up once and then served from the cache. A null result is also stored, but
     * because get returns null for it, the lookup simply runs again.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }


    public static final void applyLanguageAndRestart(SettingActivity mActivity, Selectable languageBean) {
        AppUtils.saveLanguage(languageBean.getName(), languageBean.getCode());
        Intent intent = new Intent(mActivity, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK drops every activity in the current task, so the whole
        // UI is rebuilt after the language change; finish also ends this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mActivity.startActivity(intent);
        mActivity.finish();
    }

    public static final void onItemClick(SettingActivity activity, Pair item, int pos) {
        // A label that matches neither localized string does nothing.
        if (Intrinsics.areEqual(item.getFirst(), activity.getString(R.string.setting_language))) {
            new LanguagePickerDialog(activity, ((Selectable) item.getSecond()).getCode(), new LanguageSelectionHandler(activity)).show();
        } else if (Intrinsics.areEqual(item.getFirst(), activity.getString(R.string.setting_country))) {
            new CountryPickerDialog(activity, ((Selectable) item.getSecond()).getCode(), new CountrySelectionHandler(activity)).show();
        }
    }

    public static final void saveCountry(SettingActivity activity, Selectable countryBean) {
        SpStaticUtils.putString("country_name", countryBean.getName(), false, 4);
        SpStaticUtils.putString("country_code", countryBean.getCode(), false, 4);
        // Saving a country resets the language, so the language read next is whatever AppUtils
        // reports after that reset.
        AppUtils.saveLanguage("", "");
        String language = AppUtils.getLanguageCode();
        // Reads back the code that was just saved, which is the code the first mapper works with.
        String countryCode = SpStaticUtils.getString("country_code", null);
        // The chain runs in three steps: it fetches the group list, maps it through
        // CountryCodeMapper with the saved code, fetches the country list, then maps through
        // LanguageCodeMapper. delayErrors is false on every flatMap, so the first error ends the
        // chain and goes to LanguageErrorConsumer.
        Observable countryCodeObservable = RetrofitHelper.create(CountryApi.class).getCountryGroupListObservable("China")
                .flatMap(
                        new CountryCodeMapper(countryCode),
                        false,
                        Integer.MAX_VALUE);
        Intrinsics.checkExpressionValueIsNotNull(countryCodeObservable, "apiServiceOf<CountryApi>\u2026      }\n                }");
        TransformersKt.io2mainThread(countryCodeObservable
                .flatMap(
                        CountryListFetcher.INSTANCE,
                        false,
                        Integer.MAX_VALUE)
                .flatMap(
                        new LanguageCodeMapper(language),
                        false,
                        Integer.MAX_VALUE))
                .subscribe(new SettingRestartConsumer(activity), new LanguageErrorConsumer(activity));
    }
}
