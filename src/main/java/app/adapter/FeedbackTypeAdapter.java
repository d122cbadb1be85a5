/*
 * Gives FeedbackTypeBean items to CheckableAdapter in single-select mode. The base class keeps the
 * check state, and this class only supplies the row layout and the label.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brivevel.japps.bean.FeedbackTypeBean;
import com.icss.moreapps.china.R;

import java.util.List;

import ui.recycler.ItemViewHolder;
import ui.recycler.checkable.CheckableAdapter;
import ui.recycler.checkable.CheckableViewHolder;
import ui.recycler.checkable.SelectMode;

/**
 * Single-choice list of feedback types, each shown by its label.
 */
public final class FeedbackTypeAdapter extends CheckableAdapter<FeedbackTypeBean> {

    public FeedbackTypeAdapter(Context context, List<FeedbackTypeBean> types) {
        super(context, types, SelectMode.SINGLE);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The base bind runs first, then the checkbox text is set to the type's desc; dataList
        // holds wrappers whose item field is the bean.
        super.onBindViewHolder(holder, position);
        ((CheckableViewHolder) holder).checkBox.setText(dataList.get(position).item.getDesc());
    }

    @Override
    public CheckableViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The checkbox id cb_type is passed with the row so CheckableViewHolder can hold that
        // checkbox.
        return new CheckableViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_feedback_type, parent, false), R.id.cb_type);
    }
}
