/*
 * Full-width confirmation dialog that tells the user a download goes through a browser and names
 * the channel from a DownLoadChannelBean. Accept opens the channel URL with a fixed browser
 * package and then closes the dialog; deny only closes it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.icss.moreapps.china.R;
import com.brivevel.japps.bean.DownLoadChannelBean;

import app.core.AppUtils;

public class BrowserDownloadDialog extends Dialog {
    public View denyButton;
    public TextView acceptButton;

    public BrowserDownloadDialog(Context context, DownLoadChannelBean downLoadChannelBean) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_download);
        if (getWindow() != null) {
            // Width fills the screen and height wraps the content; this step is skipped when the
            // dialog has no window.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The message resource is parsed as HTML, with the channel's display name substituted into
        // it.
        Spanned downLoadInfoMsg = Html.fromHtml(context.getResources().getString(R.string.download_info_message, downLoadChannelBean.getShowName()));
        TextView msg = findViewById(R.id.msg);
        msg.setText(downLoadInfoMsg);
        acceptButton = findViewById(R.id.btn_accept);
        acceptButton.setText(context.getResources().getString(R.string.download_info_agree, downLoadChannelBean.getShowName()));
        denyButton = findViewById(R.id.btn_deny);
        denyButton.setOnClickListener(view -> dismiss());
        acceptButton.setOnClickListener(
            view -> {
                // The third argument is a fixed browser package name handed to AppUtils.openUrl,
                // rather than the bean's own package.
                AppUtils.openUrl(view.getContext(), downLoadChannelBean.getUrl(), "com.huawei.browser");
                dismiss();
            }
        );
    }
}
