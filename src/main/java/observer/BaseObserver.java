package observer;

import io.reactivex.Observer;

/**
 * An observer of any values whose completion needs no handling.
 */
public abstract class BaseObserver implements Observer<Object> {
    @Override
    public void onComplete() {
    }
}
