/*
 * Exposes the record screen's title as LiveData, set once in the constructor and never changed
 * here.
 */
package app.speedtest;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;

/**
 * 测速记录. text holds a value from the start, so NetRecordActivity's observer runs once it
 * observes and fills the list.
 */
public class NetRecordViewModel extends BaseViewModel {

    public final MutableLiveData<String> text = new MutableLiveData<>();

    public NetRecordViewModel() {
        text.setValue("测速记录");
    }

}
