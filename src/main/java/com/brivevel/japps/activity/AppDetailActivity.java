/*
 * Shows one app's details, looked up by the KEY_APPLICATION_ID intent extra. initViews sets up the
 * loading layout, the no-network dialog and the click and scroll listeners. initData then asks
 * AppDetailViewModel for the detail and may first download the logo to local storage; both paths
 * end in showDetail. showDetail fills the views and stores the bean in appDetail, which the share,
 * open and feedback buttons read. The loading view stays up until the detail, or its cached icon,
 * arrives; a null detail brings up the dialog, whose retry asks the view model again.
 */
package com.brivevel.japps.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.adapter.LoadingAdapter;
import app.core.BaseActivity;
import app.download.DownloadApi;
import app.download.DownloadCallback;
import app.download.FileDownloader;
import app.network.RetrofitClient;
import app.ui.dialog.NoNetworkDialog;
import app.home.AppSourceFragment;
import app.detail.viewmodel.AppDetailViewModel;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.icss.moreapps.china.R;
import com.brivevel.japps.bean.AppBean;
import com.brivevel.japps.bean.AppDetailBean;
import com.brivevel.japps.bean.SourcesBean;

import app.core.AppUtils;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;

import ui.loading.LoadingHelper;
import ui.loading.LoadingState;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AppDetailActivity extends BaseActivity {

    @BindView(R.id.btn_share)
    public ImageButton btnShare;
    @BindView(R.id.btn_search)
    public ImageButton btnSearch;
    @BindView(R.id.iv_icon)
    public ImageView ivIcon;
    @BindView(R.id.container_image)
    public ImageView ivHeader;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_category_name)
    public TextView tvCategoryName;
    @BindView(R.id.tv_description)
    public TextView tvDesc;
    @BindView(R.id.btn_view_more)
    public TextView btnViewMore;
    @BindView(R.id.btn_collapse)
    public TextView btnCollapse;
    @BindView(R.id.layout_similar)
    public FlexboxLayout layoutSimilar;
    @BindView(R.id.layout_open)
    public FrameLayout layoutOpen;
    @BindView(R.id.btn_open)
    public TextView btnOpen;
    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar)
    public MaterialToolbar toolbar;
    @BindView(R.id.loading_container)
    public View loadingContainer;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;

    /**
     * Switches loadingContainer between the loading adapter and the content; it is created in
     * initViews, so initData needs initViews to have run first.
     */
    public LoadingHelper stateLayout;

    public AppDetailViewModel viewModel;
    /**
     * Null until showDetail runs; the listeners that read it either check for null or can only be
     * reached after it is set.
     */
    public AppDetailBean appDetail;
    public NoNetworkDialog errorView;
    /**
     * Kept so the error dialog's retry can reload the same app.
     */
    public String applicationId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    public void initAdapter() {
    }

    @Override
    public void initData() {
        ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(AppDetailViewModel.class);
        // The same key is used when this screen is opened from AppListActivity or from a
        // similar-app item. With an empty id nothing is loaded and the loading view is never
        // shown.
        applicationId = getIntent().getStringExtra("KEY_APPLICATION_ID");
        if (TextUtils.isEmpty(applicationId)) {
            return;
        }
        stateLayout.showView(LoadingState.LOADING);
        viewModel.loadAppDetail(applicationId).observe(this, (detail) -> {
            // A null detail is treated as a failed load: the spinner is dismissed and the
            // no-network dialog offers a retry.
            if (detail == null) {
                stateLayout.showView(LoadingState.CONTENT);
                errorView.show();
            } else {
                // Without a logo URL there is nothing to download, so the detail is shown at once.
                if (TextUtils.isEmpty(detail.getLogo())) {
                    stateLayout.showView(LoadingState.CONTENT);
                    showDetail(detail);
                } else {
                    // Example: application id "a.b" gives the file "a.b.webp" in an appicons
                    // folder under the app's external Pictures directory. The same full path is
                    // stored as logoCache below.
                    String iconDir =
                            getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/appicons/";
                    String iconName = detail.getApplicationId() + ".webp";
                    // The downloader comes from the same ViewModelProvider, so it is scoped to
                    // this activity. Its filePath LiveData is created on demand so the observer
                    // below always has something to attach to.
                    FileDownloader fileDownloader = provider.get(FileDownloader.class);
                    String logo = detail.getLogo();
                    if (fileDownloader.filePath == null) {
                        fileDownloader.filePath = new MutableLiveData<>();
                    }
                    // download the icon on the io scheduler, write it into the icon directory and report back on the main thread
                    RetrofitClient.create(DownloadApi.class).download(logo).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                            .map(body -> FileDownloader.saveFile(iconDir, iconName, body)).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DownloadCallback(fileDownloader));
                    // Runs when filePath receives a value. The handler ignores that value and uses
                    // the path built above, then shows the content; if filePath never gets a
                    // value, the loading view stays up.
                    fileDownloader.filePath.observe(this, (value) -> {
                        stateLayout.showView(LoadingState.CONTENT);
                        detail.setLogoCache(iconDir + iconName);
                        showDetail(detail);
                    });
                }
            }
        });
    }

    @Override
    public void initViews() {
        // Only the loading adapter is registered on this helper.
        stateLayout = new LoadingHelper(loadingContainer, null);
        stateLayout.register(LoadingState.LOADING, new LoadingAdapter());
        // Shares plain text: the app name, then one line per source as type:url. For example, name
        // "Foo" with one source of type "store" and URL "u1" gives "Foo\nstore:u1". Does nothing
        // until a detail has been shown.
        btnShare.setOnClickListener((view) -> {
            if (appDetail != null) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                StringBuilder stringBuilder = new StringBuilder(appDetail.getName());
                if (appDetail.getSources() != null) {
                    for (SourcesBean sourcesBean : appDetail.getSources()) {
                        stringBuilder.append("\n");
                        stringBuilder.append(sourcesBean.getType());
                        stringBuilder.append(":");
                        stringBuilder.append(sourcesBean.getUrl());
                    }
                }
                String shareBody = stringBuilder.toString();
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

                // A null chooser title lets the system use its default.
                startActivity(Intent.createChooser(sharingIntent, null));
            }
        });
        // A negative request code means no result is delivered, so this behaves like
        // startActivity. The intent is built by AppUtils.createIntent from the activity name.
        btnSearch.setOnClickListener((view) -> startActivityForResult(AppUtils.createIntent("SearchActivity", null, new String[0]), -1));
        // Expanding raises the limit to 100 lines and collapsing sets it back to 7. Only one of
        // the two buttons is visible at a time.
        btnViewMore.setOnClickListener((view) -> {
            btnViewMore.setVisibility(View.GONE);
            tvDesc.setMaxLines(100);
            btnCollapse.setVisibility(View.VISIBLE);
        });
        btnCollapse.setOnClickListener((view) -> {
            btnViewMore.setVisibility(View.VISIBLE);
            tvDesc.setMaxLines(7);
            btnCollapse.setVisibility(View.GONE);
        });

        btnOpen.setOnClickListener((view) -> {
            // No null check on appDetail; it is only reachable when layoutOpen is shown, which
            // showDetail does after setting appDetail. A package without a launcher has no intent.
            String packageName = appDetail.getApplicationId();
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                startActivity(launchIntent);
            }
        });
        appBarLayout.addOnOffsetChangedListener(((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            PorterDuffColorFilter colorFilter;
            // verticalOffset is 0 when the bar is fully expanded and grows negative as it
            // collapses, so the sum is the visible height. The collapsed style starts once that
            // height is under twice the minimum. For example, height 600 and minimum 150 switch at
            // offsets below -300: the app name shows, the bar turns white and the icons are tinted
            // primary. Otherwise the bar is transparent with white icons.
            if (collapsingToolbarLayout.getHeight() + verticalOffset < 2 * collapsingToolbarLayout.getMinimumHeight()) {
                collapsingToolbarLayout.setTitle(tvName.getText());
                toolbar.setBackgroundResource(android.R.color.white);
                colorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            } else {
                collapsingToolbarLayout.setTitle("");
                toolbar.setBackgroundResource(R.color.transparent);
                colorFilter = new PorterDuffColorFilter(getResources().getColor(android.R.color.white), PorterDuff.Mode.SRC_ATOP);
            }
            btnShare.setColorFilter(colorFilter);
            btnSearch.setColorFilter(colorFilter);
            //改变返回箭头颜色
            Drawable backArrowDrawable = toolbar.getNavigationIcon();
            if (backArrowDrawable != null) {
                backArrowDrawable.setColorFilter(colorFilter);
            }
        }));
        // Retry shows the loading view and calls loadAppDetail again with the saved applicationId;
        // a null viewModel skips the reload.
        errorView = new NoNetworkDialog(this, (v) -> {
            stateLayout.showView(LoadingState.LOADING);
            if (viewModel != null) {
                viewModel.loadAppDetail(applicationId);
            }
        }
        );
        // Feedback opens only after a detail with a non-empty application id has been shown; that
        // id is passed under KEY_APPLICATION_ID.
        findViewById(R.id.btn_feedback).setOnClickListener((v) -> {
            if (appDetail != null && !TextUtils.isEmpty(appDetail.getApplicationId())) {
                Bundle args = new Bundle();
                args.putString("KEY_APPLICATION_ID", appDetail.getApplicationId());
                startActivityForResult(AppUtils.createIntent("FeedbackActivity",
                        args, new String[0]), -1);
            }
        });
    }

    /**
     * May run more than once, so each section replaces rather than adds: the source fragment is
     * replaced and the similar items are cleared first. A null detail is ignored.
     */
    public final void showDetail(AppDetailBean detail) {
        if (detail == null) {
            return;
        }
        appDetail = detail;
        tvName.setText(detail.getName());
        tvCategoryName.setText(detail.getCategoryName());
        tvDesc.setText(detail.getDescription());
        // The text layout exists only after the view is laid out, so the check is posted. View
        // more appears only when the last visible line is ellipsized.
        tvDesc.post(() -> {
            if (tvDesc.getLayout().getEllipsisCount(tvDesc.getLineCount() - 1) > 0) {
                btnViewMore.setVisibility(View.VISIBLE);
            }
        });
        List<SourcesBean> sources = detail.getSources();
        // Without sources the whole source section is hidden. Otherwise a new AppSourceFragment
        // gets a copy of the list plus the app id and name.
        if (sources == null || sources.size() == 0) {
            findViewById(R.id.source_container).setVisibility(View.GONE);
        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment sourceFragment = new AppSourceFragment();
            Bundle args = new Bundle();
            args.putParcelableArrayList("KEY_APP_SOURCE", new ArrayList<>(detail.getSources()));
            args.putString("KEY_APPLICATION_ID", detail.getApplicationId());
            args.putString("KEY_APPLICATION_NAME", detail.getName());
            sourceFragment.setArguments(args);

            fragmentManager.beginTransaction().replace(R.id.source_container, sourceFragment).commit();
        }
        // The downloaded file from initData is used when set. Without it, both the icon and the
        // header load straight from the logo URL.
        if (TextUtils.isEmpty(detail.getLogoCache())) {
            Glide.with(this).load(detail.getLogo()).into(ivIcon);
            Glide.with(this).load(detail.getLogo()).into(ivHeader);
        } else {
            // load the cached icon file
            File iconFile = new File(detail.getLogoCache());
            Glide.with(this).load(iconFile).into(ivIcon);
            File headerFile = new File(detail.getLogoCache());
            Glide.with(this).load(headerFile).into(ivHeader);
        }

        List<AppBean> similars = detail.getSimilars();
        // The section is shown only if at least one entry is non-null. A null list, or one holding
        // only nulls, leaves the section as the layout has it.
        boolean showSimilars = false;
        if (similars != null) {
            for (AppBean appBean : similars) {
                if (appBean != null) {
                    showSimilars = true;
                    break;
                }
            }
            if (showSimilars) {
                findViewById(R.id.tv_similar_title).setVisibility(View.VISIBLE);
                layoutSimilar.setVisibility(View.VISIBLE);
                // Cleared before refilling so repeated calls don't duplicate items.
                layoutSimilar.removeAllViews();
                ImageView logoView;
                TextView nameView;
                for (AppBean similar : similars) {
                    if (similar == null) {
                        continue;
                    }
                    View itemView = LayoutInflater.from(this).inflate(R.layout.item_app_alternative, null);
                    logoView = itemView.findViewById(R.id.logo);
                    nameView = itemView.findViewById(R.id.name);
                    FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutSimilar.addView(itemView, params);
                    nameView.setText(similar.getName());
                    Glide.with(this)
                            .load(similar.getIconUrl())
                            .into(logoView);
                    // Each item reopens this screen for the similar app's id; because the request
                    // code is negative, no result comes back.
                    itemView.setOnClickListener((v) -> {
                        Bundle args = new Bundle();
                        args.putString("KEY_APPLICATION_ID", similar.getId());
                        startActivityForResult(AppUtils.createIntent("AppDetailActivity",
                                args, new String[0]), -1);
                    });
                }
            }
        }
        // getApplicationInfo throws NameNotFoundException when the package is not installed, and
        // that decides whether the Open button is shown. Nothing here hides it again.
        String packageName = appDetail.getApplicationId();
        boolean installed = true;
        try {
            getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            installed = false; // 应用未安装
        }
        if (installed) {
            layoutOpen.setVisibility(View.VISIBLE);
        }
    }
}
