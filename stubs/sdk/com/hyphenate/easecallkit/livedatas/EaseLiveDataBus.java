// Stand-in for EaseCallKit's EaseLiveDataBus: one LiveData a key, through which call signalling events reach the call screen.
package com.hyphenate.easecallkit.livedatas;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * The bus of the call kit: an event goes to the observers there are when it is posted. An observer
 * that comes later (the next call's screen) hears only the events after it came, not the last one
 * of an earlier call (which a plain LiveData would hand it at once).
 */
public class EaseLiveDataBus {
    private static final EaseLiveDataBus INSTANCE = new EaseLiveDataBus();
    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    public static EaseLiveDataBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        MutableLiveData<Object> data = bus.get(key);
        if (data == null) {
            data = new EventLiveData<>();
            bus.put(key, data);
        }
        return (MutableLiveData<T>) (MutableLiveData<?>) data;
    }

    /** A LiveData whose observers hear only the values set after they began to observe. */
    private static final class EventLiveData<T> extends MutableLiveData<T> {
        private int version;

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            super.observe(owner, new Fresh<>(this, observer));
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            super.observeForever(new Fresh<>(this, observer));
        }
    }

    private static final class Fresh<T> implements Observer<T> {
        private final EventLiveData<?> data;
        private final Observer<? super T> observer;
        private final int since;

        Fresh(EventLiveData<?> data, Observer<? super T> observer) {
            this.data = data;
            this.observer = observer;
            this.since = data.version;
        }

        @Override
        public void onChanged(T value) {
            if (data.version > since) observer.onChanged(value);
        }
    }
}
