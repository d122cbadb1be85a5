/*
 * Supplies LoadingHelper's view by inflating layout_loading into the given container without
 * attaching it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.icss.moreapps.china.R;

import ui.loading.LoadingHelper;

public class LoadingAdapter extends LoadingHelper.Adapter<LoadingHelper.ViewHolder> {
    @Override
    public LoadingHelper.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup container) {
        return new LoadingHelper.ViewHolder(inflater.inflate(R.layout.layout_loading, container, false));
    }

    /**
     * The loading layout is static, so nothing is bound here.
     */
    @Override
    public void onBindViewHolder(LoadingHelper.ViewHolder holder) {

    }
}
