package app.provider;

import app.request.RequestCallback;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * Stand-in for core's fetch reply: kind 0 hands the result to a RequestCallback; kind 1, keyed by
 * a cache id, hands it to every reply waiting for that key.
 */
public final class ReplyConsumer implements Consumer<TypefaceResult> {
    public final Object target;
    public final int kind;

    public ReplyConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(TypefaceResult result) {
        if (kind == 0) {
            ((RequestCallback) target).onResult(result);
            return;
        }
        ArrayList replies;
        synchronized (FontRequestWorker.lock) {
            replies = (ArrayList) FontRequestWorker.pendingReplies.remove(target);
        }
        for (Object reply : replies) {
            ((ReplyConsumer) reply).accept(result);
        }
    }
}
