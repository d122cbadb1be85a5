/*
 * Returns the shared HomeLiveData instance, creating it if it is absent, and starts its home load
 * the first time this view model is asked.
 */
package app.detail.viewmodel;

import app.home.HomeLiveData;

import androidx.lifecycle.ViewModel;

public class ConfigViewModel extends ViewModel {
    public HomeLiveData config;

    public ConfigViewModel() {
        super();
    }

    public HomeLiveData getConfig() {
        if (config == null) {
            if (HomeLiveData.instance == null) {
                HomeLiveData.instance = new HomeLiveData();
            }
            config = HomeLiveData.instance;
            config.loadHome();
        }
        return config;
    }
}
