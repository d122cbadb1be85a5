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
 * {@link #setDefaultAdapters(Function1)}. A state can also be shown as a header above the content (TITLE).
 */
public class LoadingHelper {
    /**
     * Static and shared by every helper. An adapter in it is the same instance in each helper made
     * afterwards.
     */
    public static final Map<Object, Adapter<?>> defaults = new HashMap<>();

    public final Map<Object, Adapter<?>> adapters = new HashMap<>();
    public final Map<Object, ViewHolder> holders = new HashMap<>();
    public View contentView;
    public LinearLayout decorView;
    public FrameLayout stateContainer;

    /**
     * Only for the builder in setDefaultAdapters; it has no views.
     */
    private LoadingHelper() {
    }

    public LoadingHelper(View contentView, Object contentAdapter) {
        this.contentView = contentView;
        // Defaults are copied in first, so a later register call on this helper overrides one of
        // them.
        for (Map.Entry<Object, Adapter<?>> entry : defaults.entrySet()) {
            register(entry.getKey(), entry.getValue());
        }
        decorView = new LinearLayout(contentView.getContext());
        decorView.setOrientation(LinearLayout.VERTICAL);
        stateContainer = new FrameLayout(contentView.getContext());
        // decorView takes the content's place in its parent, at the same index and with the same
        // layout params.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        if (parent != null) {
            int index = parent.indexOfChild(contentView);
            parent.removeView(contentView);
            parent.addView(decorView, index, params);
        }
        decorView.setLayoutParams(params);
        stateContainer.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Height 0 with weight 1: headers added above keep their own height, and the state
        // container fills the rest.
        decorView.addView(stateContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /**
     * Sets the adapters that every helper made afterwards starts with.
     */
    public static void setDefaultAdapters(Function1<? super LoadingHelper, Unit> config) {
        LoadingHelper builder = new LoadingHelper() {
            @Override
            public void register(Object state, Adapter<?> adapter) {
                // Writes to the static defaults and leaves the adapter's listener unset.
                defaults.put(state, adapter);
            }
        };
        config.invoke(builder);
    }

    public void register(Object state, Adapter<?> adapter) {
        adapters.put(state, adapter);
        // A cached holder belongs to the old adapter, so it is dropped and remade on next use.
        holders.remove(state);
        // Replaces the listener, so a default adapter shared by several helpers notifies the one
        // that registered it last.
        adapter.listener = new NotifyAdapterRef(this);
    }

    /**
     * The view holder of a state, made by its adapter on first use.
     */
    public ViewHolder getViewHolder(Object key) {
        ViewHolder holder = holders.get(key);
        // The state must have a registered adapter.
        if (holder == null) {
            Adapter adapter = adapters.get(key);
            holder = adapter.onCreateViewHolder(LayoutInflater.from(contentView.getContext()), decorView);
            holders.put(key, holder);
        }
        return holder;
    }

    /**
     * Shows the view of a state in place of the content; CONTENT shows the content itself.
     */
    public void showView(Object state) {
        // Runs backwards so that removing a child does not shift the ones still to visit.
        for (int i = stateContainer.getChildCount() - 1; i >= 0; i--) {
            if (stateContainer.getChildAt(i) != contentView) {
                stateContainer.removeViewAt(i);
            }
        }
        if (state == LoadingState.CONTENT) {
            contentView.setVisibility(View.VISIBLE);
            return;
        }
        ViewHolder holder = getViewHolder(state);
        contentView.setVisibility(View.GONE);
        // The holder is reused; it is added and then bound again every time the state is shown.
        stateContainer.addView(holder.rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((Adapter) adapters.get(state)).onBindViewHolder(holder);
    }

    /**
     * Shows the view of a state above the content, as a toolbar is.
     */
    public void addHeader(Object state) {
        ViewHolder holder = getViewHolder(state);
        ((Adapter) adapters.get(state)).onBindViewHolder(holder);
        // Index 0 puts the header above the state container.
        decorView.addView(holder.rootView, 0);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public Function1<Adapter<ViewHolder>, Unit> listener;

        public abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent);

        public abstract void onBindViewHolder(VH holder);

        public void notifyDataSetChanged() {
            if (listener != null) {
                listener.invoke((Adapter) this);
            }
        }
    }

    public static class ViewHolder {
        public final View rootView;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
        }
    }
}
