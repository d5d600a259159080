/*
 * Each constructor sets just one of the two fields, so for a given command one execute overload
 * does the work and the other does nothing.
 */
package unnamed;

/**
 * A command that a layout binds to a view event: it runs its {@link Action}, or hands the event's
 * value to its {@link BindingConsumer}.
 */
public class BindingCommand<T> {

    private Action execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(Action execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    /**
     * A command built with a consumer does nothing here.
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /**
     * A command built with an Action does nothing here.
     */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
