package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.icss.moreapps.china.R;

import g.d.a.a;

/**
 * Footer row showing a loading indicator; it has no data, so binding does nothing.
 */
public class LoadingAdapter extends a.a_2 {
    @Override
    public a.g_2 a(LayoutInflater inflater, ViewGroup container) {
        return new a.g_2(inflater.inflate(R.layout.layout_loading, container, false));
    }

    @Override
    public void a(a.g_2 holder) {

    }
}
