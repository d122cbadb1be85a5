/*
 * Decides by channel type what a tap on a download channel does. For appGallery it shows a jump
 * dialog when the channel's package is installed, and a browser-download dialog otherwise. For web
 * on Android O and later it first offers a shortcut unless a pinned one with this app's id exists,
 * then opens the URL in a fixed browser package. Any other type shows a third-party download
 * dialog, and the dialogs that are kept are stored on the fragment for dismissal.
 */
package app.home;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.view.View;

import com.brivevel.japps.bean.DownLoadChannelBean;

import app.core.AppUtils;

import app.ui.dialog.BrowserDownloadDialog;
import app.ui.dialog.JumpCheckDialog;
import app.ui.dialog.ShortcutDialog;
import app.ui.dialog.ThirdPartyDownloadDialog;

public class DownloadChannelClickListener implements View.OnClickListener {

    public final AppSourceFragment fragment;

    public final DownLoadChannelBean channel;


    public DownloadChannelClickListener(AppSourceFragment appSourceFragment, DownLoadChannelBean channel) {
        this.fragment = appSourceFragment;
        this.channel = channel;
    }

    @Override
    public void onClick(View view) {
        if ("appGallery".equals(channel.getType())) {
            String packageName = channel.getPackageName();
            boolean useSystemApp = true;
            try {
                // getApplicationInfo throws NameNotFoundException when the package is not
                // installed, and that exception is the only signal used here.
                view.getContext().getPackageManager().getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                useSystemApp = false;
            }
            if (useSystemApp) {
                fragment.openAppDialog = new JumpCheckDialog(view.getContext(), channel);
                fragment.openAppDialog.show();
            } else {
                fragment.installDialog = new BrowserDownloadDialog(view.getContext(), channel);
                fragment.installDialog.show();
            }
        } else if ("web".equals(channel.getType())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Context context = view.getContext();
                // The shortcut id is the fixed package prefix followed directly by the app id,
                // with no separator.
                String id = "com.icss.moreapps.china" + channel.getAppId();

                boolean pinned = false;
                ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
                // ShortcutManager exists from API 25, which the O check covers; a null service
                // simply leaves pinned false.
                if (shortcutManager != null) {
                    for (ShortcutInfo shortcutInfo : shortcutManager.getPinnedShortcuts()) {
                        if (id.equals(shortcutInfo.getId())) {
                            pinned = true;
                        }
                    }
                }
                // Without a matching pinned shortcut, only the dialog is shown and the URL is not
                // opened. Below O the shortcut step is skipped and the URL opens at once.
                if (!pinned) {
                    new ShortcutDialog(view.getContext(), channel).show();
                    return;
                }
            }
            AppUtils.openUrl(view.getContext(), channel.getUrl(), "com.huawei.browser");
        } else {
            fragment.otherSourceDialog = new ThirdPartyDownloadDialog(view.getContext(), channel);
            fragment.otherSourceDialog.show();
        }
    }
}
