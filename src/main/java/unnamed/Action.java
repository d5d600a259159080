/*
 * Callback with no argument, used by the Action constructor of BindingCommand.
 */
package unnamed;

/**
 * What a {@link BindingCommand} runs when its view fires with no value.
 */
public interface Action {
    void call();
}
