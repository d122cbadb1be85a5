/*
 * Shows a searchable list of apps taken from the config view model and opens AppDetailActivity
 * with the id of the tapped app. initView must run before initData, because the config observer
 * writes into the adapter it creates. Each edit of the search text filters a fresh copy of the
 * config apps by a case-insensitive substring match on the name. The result goes through
 * updateList, which diffs it against the field apps, dispatches the changes and then stores it in
 * both apps and adapter.data, so the two always hold the list on screen.
 */
package com.brivevel.japps.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.MaterialToolbar;
import com.icss.moreapps.china.R;
import com.brivevel.japps.bean.AppBean;

import app.adapter.AppListAdapter;
import app.core.BaseActivity;
import app.detail.viewmodel.ConfigViewModel;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.btn_clear)
    public ImageButton btnClear;
    @BindView(R.id.toolbar)
    public MaterialToolbar toolbar;
    @BindView(R.id.recycler)
    public RecyclerView recycler;

    public AppListAdapter adapter;
    public ConfigViewModel viewModel;
    /**
     * The list currently on screen; it is the old side of the next diff and is null until the
     * first config result arrives.
     */
    public List<AppBean> apps;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        // apps is still null here, so the adapter gets its data only later, from the observer in
        // initData.
        adapter = new AppListAdapter(apps);
        adapter.onAppClickListener = bean -> {
            Intent intent=new Intent(this, AppDetailActivity.class);
            intent.putExtra("KEY_APPLICATION_ID",bean.getId());
            startActivity(intent);
        };
        recycler.setAdapter(adapter);
    }

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(ConfigViewModel.class);
        // A result whose data is null is ignored, and whatever list is already shown stays.
        viewModel.getConfig().observe(this, result -> {
            if (result.data != null) {
                this.apps = result.data.getApps();
                adapter.data = result.data.getApps();
                // The first load, and any later config value, redraws everything rather than
                // diffing, and drops any filter that was applied.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initListener() {
        toolbar.setNavigationOnClickListener(v -> finish());
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String word = s.toString();
                // Empty text hides the clear button and restores the full, unfiltered list.
                if (TextUtils.isEmpty(word)) {
                    btnClear.setVisibility(View.GONE);
                    updateList(SearchActivity.this, copyApps());
                } else {
                    btnClear.setVisibility(View.VISIBLE);
                    // Filtering works on a copy, so removing rows never touches the view model's
                    // list.
                    List<AppBean> list = filterWord(copyApps(), word);
                    updateList(SearchActivity.this, list);

                    // This is set again on every non-empty edit; setText("") itself runs
                    // afterTextChanged with empty text, which already restores the full list
                    // before the updateList below runs.
                    btnClear.setOnClickListener(v -> {
                        etSearch.setText("");
                        updateList(SearchActivity.this, copyApps());
                    });
                }
            }
        });
    }

    /**
     * Items match by id and count as unchanged when their names match. Example: old [A(id 1), B(id
     * 2)] and new [B(id 2)] gives one removal at position 0. A null list counts as size 0.
     */
    public static class SearchDiffCallback extends DiffUtil.Callback {
        public List<AppBean> oldList;
        public List<AppBean> newList;

        public SearchDiffCallback(List<AppBean> oldList, List<AppBean> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList == null ? 0 : oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList == null ? 0 : newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            final AppBean oldBean = oldList.get(oldItemPosition);
            final AppBean newBean = newList.get(newItemPosition);
            return oldBean.getId().equals(newBean.getId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            final AppBean oldBean = oldList.get(oldItemPosition);
            final AppBean newBean = newList.get(newItemPosition);
            // Only the name is compared, so a change in any other field of a row with the same id
            // is not redrawn.
            return oldBean.getName().equals(newBean.getName());
        }
    }

    @SuppressWarnings("unchecked")
    public static void updateList(SearchActivity context, List newList) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SearchDiffCallback(context.apps, newList));
        diffResult.dispatchUpdatesTo(context.adapter);
        context.apps = newList;
        context.adapter.data = newList;
    }


    /**
     * A CopyOnWriteArrayList lets the loop remove rows while it iterates, because the iterator
     * walks a snapshot. Example: [Maps, Mail, Notes] with the word "MA" compares against "ma",
     * removes Notes and returns [Maps, Mail].
     */
    private List<AppBean> filterWord(List<AppBean> list, String word) {
        CopyOnWriteArrayList<AppBean> temp = new CopyOnWriteArrayList(list);
        for (AppBean bean : temp) {
            if (!bean.getName().toLowerCase().contains(word.toLowerCase())) {
                temp.remove(bean);
            }
        }
        return temp;
    }

    /**
     * Returns a fresh list each call, so filtering never changes the view model's data. Returns an
     * empty list when no config value, or one without data, is present.
     */
    public final List<AppBean> copyApps() {
        if (null != viewModel.getConfig().getValue() && null != viewModel.getConfig().getValue().data) {
            return new ArrayList(viewModel.getConfig().getValue().data.getApps());
        } else {
            return new ArrayList<>();
        }
    }
}
