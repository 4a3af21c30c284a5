/*
 * Base view model that carries the two events BaseVmActivity observes: one to dismiss the loading
 * dialog and one for messages. onCleared drops both references.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.EmptyModel;

/**
 * 业务ViewModel基类.
 */
public abstract class BaseViewModel extends ViewModel {

    public SingleLiveEvent<EmptyModel> dismissDialogEvent = new SingleLiveEvent<>();
    public MutableLiveData<Object> messageEvent = new MutableLiveData<>();

    @Override
    public void onCleared() {
        dismissDialogEvent = null;
        messageEvent = null;
    }

}
