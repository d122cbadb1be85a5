// Stand-in for butterknife's DebouncingOnClickListener under the short name the *_ViewBinding
// classes extend; `a` is its doClick.
package f.b;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public abstract class b extends DebouncingOnClickListener {
    public abstract void a(View v);

    @Override
    public void doClick(View v) {
        a(v);
    }
}
