package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Adds nothing to MutableLiveData, so it behaves exactly like MutableLiveData.
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {
}
