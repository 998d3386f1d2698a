// Stand-in for com.hadilq.liveevent.LiveEvent (live-event): a MutableLiveData that hands each value
// to each observer once; an observer added later does not receive the value set before it came.
package com.hadilq.liveevent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class LiveEvent<T> extends MutableLiveData<T> {
    private final Set<ObserverWrapper> mWrappers = new LinkedHashSet<>();

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        ObserverWrapper wrapper = new ObserverWrapper(observer);
        mWrappers.add(wrapper);
        super.observe(owner, wrapper);
    }

    @Override
    public void observeForever(Observer<? super T> observer) {
        ObserverWrapper wrapper = new ObserverWrapper(observer);
        mWrappers.add(wrapper);
        super.observeForever(wrapper);
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        if (mWrappers.remove(observer)) {
            super.removeObserver(observer);
            return;
        }
        Iterator<ObserverWrapper> iterator = mWrappers.iterator();
        while (iterator.hasNext()) {
            ObserverWrapper wrapper = iterator.next();
            if (wrapper.mObserver.equals(observer)) {
                iterator.remove();
                super.removeObserver(wrapper);
            }
        }
    }

    @Override
    public void setValue(T value) {
        for (ObserverWrapper wrapper : mWrappers) {
            wrapper.mPending = true;
        }
        super.setValue(value);
    }

    private class ObserverWrapper implements Observer<T> {
        final Observer<? super T> mObserver;
        boolean mPending;

        ObserverWrapper(Observer<? super T> observer) {
            mObserver = observer;
        }

        @Override
        public void onChanged(T value) {
            if (mPending) {
                mPending = false;
                mObserver.onChanged(value);
            }
        }
    }
}
