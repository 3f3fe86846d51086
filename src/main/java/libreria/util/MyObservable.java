package libreria.util;

import java.util.Observable;

/**
 * Observable whose notifyObservers always reaches the observers: callers never call setChanged(),
 * which is protected, so every notify marks the change itself.
 */
public class MyObservable extends Observable {
    public void notifyObservers(Object arg) {
        setChanged();

        super.notifyObservers(arg);
    }
}
