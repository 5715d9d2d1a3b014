package fr.pcsoft.wdjava.core.util;

public abstract class NotifyingTask<T> extends CallableTask<T> {

    /**
     * Runs the task, then wakes up the threads waiting on it.
     */
    @Override
    public void run() {
        try {
            super.run();
        } finally {
            synchronized (this) {
                notifyAll();
            }
        }
    }

}
