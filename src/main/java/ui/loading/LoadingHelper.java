package ui.loading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.Map;

/**
 * Wraps a content view and swaps it for the view of a state (loading, error, ...). Each state has
 * an adapter that makes and binds its view; app-wide defaults are set once through
 * {@link #a(Function1)}. A state can also be shown as a header above the content (TITLE).
 */
public class LoadingHelper {
    public static final Map<Object, Adapter<?>> defaults = new HashMap<>();

    public final Map<Object, Adapter<?>> e = new HashMap<>();
    public final Map<Object, g_2> holders = new HashMap<>();
    public View contentView;
    public LinearLayout decorView;
    public FrameLayout stateContainer;

    private LoadingHelper() {
    }

    public LoadingHelper(View contentView, Object contentAdapter) {
        this.contentView = contentView;
        for (Map.Entry<Object, Adapter<?>> entry : defaults.entrySet()) {
            a(entry.getKey(), entry.getValue());
        }
        decorView = new LinearLayout(contentView.getContext());
        decorView.setOrientation(LinearLayout.VERTICAL);
        stateContainer = new FrameLayout(contentView.getContext());
        ViewGroup parent = (ViewGroup) contentView.getParent();
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        if (parent != null) {
            int index = parent.indexOfChild(contentView);
            parent.removeView(contentView);
            parent.addView(decorView, index, params);
        }
        decorView.setLayoutParams(params);
        stateContainer.addView(contentView, -1, -1);
        decorView.addView(stateContainer, new LinearLayout.LayoutParams(-1, 0, 1f));
    }

    /**
     * Sets the adapters that every helper made afterwards starts with.
     */
    public static void a(Function1<? super LoadingHelper, Unit> config) {
        LoadingHelper builder = new LoadingHelper() {
            @Override
            public void a(Object state, Adapter<?> adapter) {
                defaults.put(state, adapter);
            }
        };
        config.invoke(builder);
    }

    public void a(Object state, Adapter<?> adapter) {
        e.put(state, adapter);
        holders.remove(state);
        adapter.listener = new NotifyAdapterRef(this);
    }

    /**
     * The view holder of a state, made by its adapter on first use.
     */
    public g_2 c(Object key) {
        g_2 holder = holders.get(key);
        if (holder == null) {
            Adapter adapter = e.get(key);
            holder = adapter.a(LayoutInflater.from(contentView.getContext()), decorView);
            holders.put(key, holder);
        }
        return holder;
    }

    /**
     * Shows the view of a state in place of the content; CONTENT shows the content itself.
     */
    public void d(Object state) {
        for (int i = stateContainer.getChildCount() - 1; i >= 0; i--) {
            if (stateContainer.getChildAt(i) != contentView) {
                stateContainer.removeViewAt(i);
            }
        }
        if (state == LoadingState.CONTENT) {
            contentView.setVisibility(View.VISIBLE);
            return;
        }
        g_2 holder = c(state);
        contentView.setVisibility(View.GONE);
        stateContainer.addView(holder.b, -1, -1);
        ((Adapter) e.get(state)).a(holder);
    }

    /**
     * Shows the view of a state above the content, as a toolbar is.
     */
    public void addHeader(Object state) {
        g_2 holder = c(state);
        ((Adapter) e.get(state)).a(holder);
        decorView.addView(holder.b, 0);
    }

    public abstract static class Adapter<VH extends g_2> {
        public Function1<Adapter<g_2>, Unit> listener;

        public abstract VH a(LayoutInflater inflater, ViewGroup parent);

        public abstract void a(VH holder);

        public void notifyDataSetChanged() {
            if (listener != null) {
                listener.invoke((Adapter) this);
            }
        }
    }

    public static class g_2 {
        public final View b;

        public g_2(View rootView) {
            this.b = rootView;
        }
    }
}
