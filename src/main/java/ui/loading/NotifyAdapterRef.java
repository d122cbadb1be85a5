/*
 * Kotlin function reference bound to a LoadingHelper: invoking it with an adapter looks up the key
 * that adapter is registered under and has the adapter rebind the view holder for that key. The
 * name, owner and signature overrides describe it to Kotlin reflection as
 * LoadingHelper.notifyDataSetChanged taking an Adapter.
 */
package ui.loading;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import java.util.Iterator;
import java.util.Map;

public final class NotifyAdapterRef extends FunctionReference implements Function1 {

    @Override
    public Object invoke(Object adapter) {
        // Untyped Function1 entry point; a non-Adapter argument fails the cast.
        return invoke((LoadingHelper.Adapter<LoadingHelper.ViewHolder>) adapter);
    }

    public Unit invoke(final LoadingHelper.Adapter<LoadingHelper.ViewHolder> adapter) {
        if (adapter == null) {
            Intrinsics.checkNotNullParameter(null, "p1");
            throw null;
        }
        final LoadingHelper loadingHelper = (LoadingHelper) this.receiver;

        // Find the key under which the given adapter is registered.
        Object key = null;
        // Linear scan by equality; if the adapter is held under several keys, the first one the
        // map iterates wins.
        Iterator it = loadingHelper.adapters.entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) it.next();
            if (Intrinsics.areEqual(entry.getValue(), adapter)) {
                key = entry.getKey();
                break;
            }
        }

        // An adapter not held by the helper ends in a NullPointerException.
        if (key == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        adapter.onBindViewHolder(loadingHelper.getViewHolder(key));
        return Unit.INSTANCE;
    }

    public NotifyAdapterRef(LoadingHelper helper) {
        // Arity 1; the helper becomes the receiver that invoke reads.
        super(1, helper);
    }

    @Override
    public final String getName() {
        return "notifyDataSetChanged";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(LoadingHelper.class);
    }

    @Override
    public final String getSignature() {
        return "notifyDataSetChanged(Lcom/dylanc/loadinghelper/LoadingHelper$Adapter;)V";
    }
}
