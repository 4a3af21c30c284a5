package app.viewmodel;

import b.o.p;
import b.o.x;

import app.model.EmptyModel;

/**
 * 业务ViewModel基类.
 */
public abstract class BaseViewModel extends x {

    public SingleLiveEvent<EmptyModel> dismissDialogEvent = new SingleLiveEvent<>();
    public p<Object> messageEvent = new p<>();

    /**
     * Both events are null afterwards and must not be observed again.
     */
    @Override
    public void a() {
        dismissDialogEvent = null;
        messageEvent = null;
    }

}
