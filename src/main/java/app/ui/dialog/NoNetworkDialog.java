/*
 * Full-width dialog shown after a failed network attempt. If any network reports connected, it
 * replaces the no-network text with generic error text. Retry runs the caller's listener and
 * closes the dialog, cancelling finishes the hosting Activity, and touches outside the dialog do
 * not close it.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.icss.moreapps.china.R;

import app.log.LoggerHolder;

public class NoNetworkDialog extends Dialog {

    public NoNetworkDialog(Context context, View.OnClickListener retry) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_not_net);
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Stays false when the service is missing, when there are no networks, when none is
        // connected, or when the lookup throws; in each case the default no-network text is kept.
        boolean hasNet = false;
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                Network[] networks = connectivity.getAllNetworks();
                if (networks.length != 0) {
                    for (Network network : networks) {
                        NetworkInfo networkInfo = connectivity.getNetworkInfo(network);
                        // One connected network is enough, so the loop stops at the first one
                        // found.
                        if (networkInfo != null && networkInfo.isConnected()) {
                            hasNet = true;
                            break;
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            // The failure is logged and swallowed, so the dialog still appears with the no-network
            // text.
            LoggerHolder.logger.info("NetUtils", "get networkInfo failed", throwable);
        }

        // Connected but still failing: show the generic error text instead of "no network"
        if (hasNet) {
            TextView tvTitle = findViewById(R.id.textView);
            TextView tvMessage = findViewById(R.id.textView2);
            tvTitle.setText(R.string.generic_error_title);
            tvMessage.setText(R.string.generic_error_message);
        }

        findViewById(R.id.btn_retry).setOnClickListener(v -> {
            // The caller's retry action runs before the dialog closes.
            retry.onClick(v);
            dismiss();
        });

        setCanceledOnTouchOutside(false);

        setOnCancelListener(dialog -> {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
    }
}
