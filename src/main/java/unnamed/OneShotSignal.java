package unnamed;

/***
 * One-shot use signal.  Can be sent (fired) only once.
 */
public class OneShotSignal
{
    private RunnableQueue signal = new RunnableQueue ();


    public OneShotSignal()
    {

    }


    /**
     * The unlocked check skips locking once sent. The check under the lock makes listeners run at
     * most once if fires race.
     */
    public void fire()
    {
        RunnableQueue queue = signal;
        if ( !queue.sent )
        {
            synchronized ( queue.notifierMutex ) // Lock out all other fires
            {
                if ( queue.sent )
                    return;

                queue.sent = true;

                for ( final Runnable r : queue.listeners )
                {
                    // Listeners run while notifierMutex is held.
                    r.run ();
                }
            }
        }
    }


    public Signal getSignal() { return signal; }
}
