package app.detail;

import com.brivevel.japps.bean.AppDetailBean;

import e.n.n;

/**
 * Mutable state shared between CategoryLoader and DetailCategoryObserver for one detail load.
 */
public class AppDetailState {
    public n<AppDetailBean> detailLiveData;
    public AppDetailBean detail;

    public AppDetailState(n<AppDetailBean> detailLiveData) {
        this.detailLiveData = detailLiveData;
    }

}
