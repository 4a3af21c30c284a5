/*
 * Passes each value posted to messageEvent, including null, on to the owner's onMessage.
 */
package app.base;

import androidx.lifecycle.Observer;

/**
 * 消息回调.
 */
public class MessageObserver implements Observer<Object> {

    public final BaseVmActivity owner;

    public MessageObserver(BaseVmActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        owner.onMessage(o);
    }

}
