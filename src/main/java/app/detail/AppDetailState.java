/*
 * Shared holder between the category loader and observer: the loaded detail and the live data it
 * is posted to.
 */
package app.detail;

import com.brivevel.japps.bean.AppDetailBean;

import androidx.lifecycle.MutableLiveData;

public class AppDetailState {
    public MutableLiveData<AppDetailBean> detailLiveData;
    public AppDetailBean detail;

    public AppDetailState(MutableLiveData<AppDetailBean> detailLiveData) {
        this.detailLiveData = detailLiveData;
    }

}
