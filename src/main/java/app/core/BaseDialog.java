/*
 * Base for dialogs that use DialogTheme and whose window spans the full width while wrapping its
 * content height.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.icss.moreapps.china.R;

public abstract class BaseDialog extends Dialog {
    public BaseDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
        // getWindow can return null, so the layout is set only when a window exists.
        if (this.getWindow() != null) {
            Window window = this.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
