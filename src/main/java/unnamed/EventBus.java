package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The app's message bus. A receiver registers a consumer for a token and a message class; a
 * message sent with that token reaches, on the sender's thread, every live receiver whose class
 * accepts it; a sticky message also reaches those that register later. Receivers are held weakly,
 * and an activity's or fragment's registrations end when it is destroyed, a view model's when it is
 * cleared, so a closed screen stops receiving without unregistering, even where its consumer
 * refers to it (which keeps it reachable from here until then).
 */
public class EventBus {

    private static final EventBus DEFAULT = new EventBus();

    private final List<Subscription<?>> subscriptions = new ArrayList<>();
    /** The last sticky message of each token, handed to receivers that register later. */
    private final Map<String, Object> sticky = new HashMap<>();

    private static final class Subscription<T> {
        final WeakReference<Object> receiver;
        final String token;
        final Class<T> type;
        final BindingConsumer<T> consumer;

        Subscription(Object receiver, String token, Class<T> type, BindingConsumer<T> consumer) {
            this.receiver = new WeakReference<>(receiver);
            this.token = token;
            this.type = type;
            this.consumer = consumer;
        }
    }

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public <T> void register(Object receiver, String token, Class<T> type, BindingConsumer<T> consumer) {
        Subscription<T> subscription = new Subscription<>(receiver, token, type, consumer);
        Object last;
        synchronized (subscriptions) {
            subscriptions.add(subscription);
            last = sticky.get(token);
        }
        if (receiver instanceof LifecycleOwner) {
            ((LifecycleOwner) receiver).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    unregister(receiver);
                }
            });
        } else if (receiver instanceof ViewModel) {
            ((ViewModel) receiver).addCloseable(() -> unregister(receiver));
        }
        if (type.isInstance(last)) {
            deliver(subscription, last);
        }
    }

    /** Drops every registration of the receiver. */
    public void unregister(Object receiver) {
        synchronized (subscriptions) {
            subscriptions.removeIf(s -> s.receiver.get() == null || s.receiver.get() == receiver);
        }
    }

    /** Drops the receiver's registrations for one token. */
    public void unsubscribe(Object receiver, String token) {
        synchronized (subscriptions) {
            subscriptions.removeIf(s -> s.receiver.get() == null
                    || (s.receiver.get() == receiver && s.token.equals(token)));
        }
    }

    public void send(Object message, String token) {
        List<Subscription<?>> targets = new ArrayList<>();
        synchronized (subscriptions) {
            for (Iterator<Subscription<?>> it = subscriptions.iterator(); it.hasNext(); ) {
                Subscription<?> s = it.next();
                if (s.receiver.get() == null) {
                    it.remove();
                } else if (s.token.equals(token) && (message == null || s.type.isInstance(message))) {
                    targets.add(s);
                }
            }
        }
        for (Subscription<?> s : targets) {
            deliver(s, message);
        }
    }

    private static <T> void deliver(Subscription<T> s, Object message) {
        s.consumer.call(s.type.cast(message));
    }

    public void postSticky(Object message, String token) {
        synchronized (subscriptions) {
            sticky.put(token, message);
        }
        send(message, token);
    }
}
