/*
 * Full-width dialog that shows a channel's icon with a fixed message about going to a third-party
 * download. Accept opens the channel URL with a fixed browser package and closes the dialog; deny
 * only closes it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.icss.moreapps.china.R;
import com.brivevel.japps.bean.DownLoadChannelBean;

import app.core.AppUtils;

public class ThirdPartyDownloadDialog extends Dialog {
    public View denyButton;
    public TextView acceptButton;

    public ThirdPartyDownloadDialog(Context context, DownLoadChannelBean downLoadChannelBean) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_download);
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The icon view is looked up by the icon id, so the layout must define a view with that
        // id.
        ImageView thirdPartyIcon = findViewById(R.id.icon);
        thirdPartyIcon.setImageResource(downLoadChannelBean.getDrawableId());
        // The message text does not depend on the channel; only the icon and the URL come from the
        // bean.
        String thirdPartyGoDownloadMsg = context.getResources().getString(R.string.go_3d_downloading);
        TextView msg = findViewById(R.id.msg);
        msg.setText(thirdPartyGoDownloadMsg);
        acceptButton = findViewById(R.id.btn_accept);
        denyButton = findViewById(R.id.btn_deny);
        denyButton.setOnClickListener(view -> dismiss());
        acceptButton.setOnClickListener(
            view -> {
                // Launches the same way as BrowserDownloadDialog: with a fixed browser package
                // rather than the bean's own package.
                AppUtils.openUrl(view.getContext(), downLoadChannelBean.getUrl(), "com.huawei.browser");
                dismiss();
            }
        );
    }
}
