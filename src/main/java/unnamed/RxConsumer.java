package unnamed;

import io.reactivex.functions.Consumer;

/**
 * An RxJava consumer (doOnSubscribe, subscribe, doOnNext ...).
 */
public interface RxConsumer<T> extends Consumer<T> {
}
