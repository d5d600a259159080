/*
 * Callback with one argument, used by the consumer constructor of BindingCommand.
 */
package unnamed;

/**
 * What a {@link BindingCommand} runs when its view fires with a value (often the view itself).
 */
public interface BindingConsumer<T> {
    void call(T t);
}
