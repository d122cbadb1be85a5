package com.brivevel.japps.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.icss.moreapps.china.R;

import androidx.appcompat.app.AppCompatActivity;
import app.core.AppUtils;

/**
 * 空Activity
 */
public class EmptyActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // The override is replaced by the base context's current configuration, so this activity
        // takes on whatever AppUtils.wrapLocale applied to it.
        if (overrideConfiguration != null) {
            Configuration uiConfiguration = getBaseContext().getResources().getConfiguration();
            overrideConfiguration.setTo(uiConfiguration);
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The context is wrapped by AppUtils.wrapLocale before attaching, as App does at startup.
        super.attachBaseContext(AppUtils.wrapLocale(newBase));
    }
}
