/*
 * Full-width dialog built from a DownLoadChannelBean. It shows the channel's icon and a message
 * that names the channel. Accept opens the channel URL with the channel's own package and closes
 * the dialog; deny only closes it.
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

public class JumpCheckDialog extends Dialog {

    public View denyButton;
    public TextView acceptButton;

    public JumpCheckDialog(Context context, DownLoadChannelBean downLoadChannelBean) {
        super(context, R.style.DialogTheme);
        // Reuses the download dialog layout, so that layout must provide the icon, msg, btn_accept
        // and btn_deny views.
        setContentView(R.layout.dialog_download);
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ImageView thirdPartyIcon = findViewById(R.id.icon);
        thirdPartyIcon.setImageResource(downLoadChannelBean.getDrawableId());
        // The message is plain text here, unlike the HTML message of BrowserDownloadDialog.
        String goCheckMsg = context.getResources().getString(R.string.jump_check_message, downLoadChannelBean.getShowName());
        TextView msg = findViewById(R.id.msg);
        msg.setText(goCheckMsg);
        acceptButton = findViewById(R.id.btn_accept);
        denyButton = findViewById(R.id.btn_deny);
        denyButton.setOnClickListener(view -> dismiss());
        acceptButton.setOnClickListener(
            view -> {
                // Passes the bean's package name to AppUtils.openUrl instead of a fixed browser
                // package.
                AppUtils.openUrl(view.getContext(), downLoadChannelBean.getUrl(), downLoadChannelBean.getPackageName());
                dismiss();
            }
        );
    }
}
