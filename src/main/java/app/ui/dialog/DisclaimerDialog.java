/*
 * Full-width disclaimer dialog that blocks until the user agrees. The positive button records
 * agreement in shared data, runs the caller's listener and closes the dialog; cancelling finishes
 * the hosting Activity.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.icss.moreapps.china.R;

import app.data.SharedDataManager;

import app.core.AppUtils;

public class DisclaimerDialog extends Dialog {

    public DisclaimerDialog(Context context, View.OnClickListener positiveClick) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_disclaimer);
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        TextView tvMessage = findViewById(R.id.tv_message);
        // The app name is resolved from a resource name at runtime and inserted twice into the
        // message.
        String appName = context.getString(AppUtils.getStringId(context, "app_name_china"));
        tvMessage.setText(context.getString(R.string.disclaimer_message, appName, appName));

        findViewById(R.id.btn_positive).setOnClickListener(v -> {
            // Agreement is saved before the caller's listener runs, so that listener already sees
            // the flag set.
            SharedDataManager.getInstance(v.getContext()).put("KEY_AGREE_DISCLAIMER", true);
            positiveClick.onClick(v);
            dismiss();
        });

        setOnCancelListener(dialog -> {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });

        // Together with the cancel listener, this means only back-cancel or the positive button
        // can close the dialog.
        setCanceledOnTouchOutside(false);
    }
}
