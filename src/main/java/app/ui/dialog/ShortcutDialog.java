/*
 * Full-width dialog built from a DownLoadChannelBean that offers to pin a home-screen shortcut to
 * the channel URL. Accept requests a pinned shortcut that uses the cached app icon and app name
 * and opens the URL through ACTION_VIEW. Deny instead opens the URL with a fixed browser package.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.icss.moreapps.china.R;
import com.brivevel.japps.bean.DownLoadChannelBean;

import app.core.AppUtils;

public class ShortcutDialog extends Dialog {
    public TextView acceptButton, denyButton;

    public ShortcutDialog(Context context, DownLoadChannelBean downLoadChannelBean) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_download);
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ImageView thirdPartyIcon = findViewById(R.id.icon);
        thirdPartyIcon.setImageResource(downLoadChannelBean.getDrawableId());
        TextView msg = findViewById(R.id.msg);
        msg.setText(R.string.shortcut_dialog_msg);
        acceptButton = findViewById(R.id.btn_accept);
        acceptButton.setText(R.string.shortcut_add);
        denyButton = findViewById(R.id.btn_deny);
        denyButton.setText(R.string.shortcut_not_add);
        // The dialog closes first and then the URL opens, so declining the shortcut still takes
        // the user to the link.
        denyButton.setOnClickListener(view -> {
            dismiss();
            AppUtils.openUrl(context, downLoadChannelBean.getUrl(), "com.huawei.browser");
        });
        acceptButton.setOnClickListener(
            view -> {
                dismiss();
                // The icon is decoded from the cached file path stored in the bean.
                Icon icon = Icon.createWithBitmap(BitmapFactory.decodeFile(downLoadChannelBean.getAppIconCache()));
                String visitUrl = downLoadChannelBean.getUrl();
                // This ACTION_VIEW intent on the URL is what the shortcut launches when tapped.
                Intent browserAction = new Intent();
                browserAction.setAction(Intent.ACTION_VIEW);
                browserAction.setData(Uri.parse(visitUrl));
                // The id joins the fixed prefix with the app id, so the same app always maps to
                // the same shortcut id.
                String shortcutId = "com.icss.moreapps.china" + downLoadChannelBean.getAppId();
                String shortcutLabel = downLoadChannelBean.getAppName();
                // When getSystemService returns null, nothing is pinned and the dialog simply
                // stays closed.
                ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
                if (shortcutManager != null) {
                    // The pin request carries an IntentSender from a broadcast PendingIntent over
                    // the same view intent; request code 0 with FLAG_UPDATE_CURRENT updates any
                    // matching existing PendingIntent.
                    shortcutManager.requestPinShortcut(
                        new ShortcutInfo.Builder(context, shortcutId)
                            .setIcon(icon)
                            .setShortLabel(shortcutLabel)
                            .setIntent(browserAction).build(),
                        PendingIntent.getBroadcast(context, 0, browserAction, PendingIntent.FLAG_UPDATE_CURRENT)
                            .getIntentSender()
                    );
                }
            }
        );
    }
}
