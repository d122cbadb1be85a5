/*
 * Shows one app's download sources as a row of tappable icon-and-label entries. initViews reads
 * the app id, name and source list from the fragment arguments and hides the root view when these
 * are absent or empty. Otherwise it builds one channel per source type, resolving the label and
 * icon from resources named "source_" plus the lower-cased type. A second pass inflates a view for
 * every source with a non-empty URL and attaches a DownloadChannelClickListener, which stores the
 * dialog it opens in this fragment's fields so that onDestroy can dismiss it.
 */
package app.home;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.icss.moreapps.china.R;
import com.brivevel.japps.bean.DownLoadChannelBean;
import com.brivevel.japps.bean.SourcesBean;

import app.core.AppUtils;

import app.core.BaseFragment;
import org.apache.commons.collections4.CollectionUtils;
import app.core.MoreAppsApplication;
import app.ui.dialog.BrowserDownloadDialog;
import app.ui.dialog.JumpCheckDialog;
import app.ui.dialog.ThirdPartyDownloadDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class AppSourceFragment extends BaseFragment {

    /**
     * Assigned in bindViews; initViews adds one child per displayed source, so the view must be
     * bound before initViews runs.
     */
    public FlexboxLayout downloadContainer;

    /**
     * Each field holds the most recent dialog of its kind opened by DownloadChannelClickListener;
     * a later click replaces the reference, and onDestroy dismisses whatever is held.
     */
    public JumpCheckDialog openAppDialog;
    public ThirdPartyDownloadDialog otherSourceDialog;
    public BrowserDownloadDialog installDialog;


    public AppSourceFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_source;
    }

    @Override
    public void initViews() {
        if (getArguments() == null) {
            rootView.setVisibility(View.GONE);
        } else {
            String appId = getArguments().getString("KEY_APPLICATION_ID");
            String appName = getArguments().getString("KEY_APPLICATION_NAME");
            ArrayList<SourcesBean> sources = getArguments().getParcelableArrayList("KEY_APP_SOURCE");

            // CollectionUtils treats a null list as empty, so a missing source list also hides the
            // fragment.
            if (CollectionUtils.isEmpty(sources)) {
                rootView.setVisibility(View.GONE);
            } else {
                Context context = getContext();
                Map<String, DownLoadChannelBean> downloadMap = new LinkedHashMap<>();

                if (!CollectionUtils.isEmpty(sources)) {
                    for (SourcesBean source : sources) {
                        String type = source.getType();
                        // A type such as "Web" gives "source_web", and that single name is used
                        // for both the string lookup and the drawable lookup.
                        String channelName = "source_" + type.toLowerCase();
                        // Only the appGallery type gets a package name, which the click listener
                        // checks for installation; every other type gets an empty one.
                        String appPkg = "appGallery".equals(type) ? "com.huawei.appmarket" : "";
                        String showName;
                        int resId = AppUtils.getStringId(context, channelName);
                        // If the lookup gives no positive id, the raw type text becomes the label.
                        if (resId > 0)
                            showName = context.getString(resId);
                        else
                            showName = type;

                        int drawableId = context.getResources().getIdentifier(
                                channelName, "drawable", context.getPackageName());
                        // getIdentifier returns 0 when no drawable has that name, and the default
                        // source icon is then used.
                        if (drawableId <= 0)
                            drawableId = R.drawable.source_default;
                        DownLoadChannelBean channel = new DownLoadChannelBean(appPkg, type, showName, "Intent.ACTION_VIEW", source.getUrl(), drawableId);
                        // Only web channels receive the app id, name and a cached icon path under
                        // the external pictures directory; the click listener builds its shortcut
                        // id from that app id.
                        if ("web".equals(type)) {
                            channel.setAppId(appId);
                            channel.setAppName(appName);
                            channel.setAppIconCache(MoreAppsApplication.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "appicons" + File.separator + appId + ".webp");
                        }
                        // The map is keyed by type, so a later source of the same type replaces
                        // the earlier channel, while the LinkedHashMap keeps the first insertion
                        // position.
                        downloadMap.put(channel.getType(), channel);
                    }
                }

                // This loop runs over the original list rather than the map. Two sources of one
                // type therefore give two views, both bound to the last channel stored for that
                // type, and a source with an empty URL gets no view.
                for (SourcesBean source : sources) {
                    if (TextUtils.isEmpty(source.getUrl())) continue;
                    DownLoadChannelBean channel = downloadMap.get(source.getType());
                    if (channel == null) continue;
                    // attachToRoot is false, so the view is added explicitly below and only then
                    // receives its click listener.
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_app_source, downloadContainer, false);
                    ImageView iconView = view.findViewById(R.id.logo);
                    TextView textTv = view.findViewById(R.id.tv);
                    if (channel.getDrawableId() > 0)
                        iconView.setImageResource(channel.getDrawableId());
                    textTv.setText(channel.getShowName());
                    downloadContainer.addView(view);
                    view.setOnClickListener(new DownloadChannelClickListener(this, channel));
                }

                rootView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void bindViews(View view) {
        downloadContainer = view.findViewById(R.id.download_container);
    }

    @Override
    public void initData() {
	}

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Any dialog still showing is dismissed so that it does not outlive the fragment.
        if (openAppDialog != null)
            openAppDialog.dismiss();
        if (installDialog != null)
            installDialog.dismiss();
        if (otherSourceDialog != null)
            otherSourceDialog.dismiss();

    }
}
