// Stands in for Room's runtime (androidx.room RxRoom.createSingle's source): emits the Callable's result; an empty result is an error.
package e.q;

import androidx.room.EmptyResultSetException;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.concurrent.Callable;

public class k_2<T> implements SingleOnSubscribe<T> {
    public final Callable<T> callable;

    public k_2(Callable<T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribe(SingleEmitter<T> emitter) throws Exception {
        try {
            emitter.onSuccess(callable.call());
        } catch (EmptyResultSetException e) {
            emitter.tryOnError(e);
        }
    }
}
