package app.base;

import b.o.q;

/**
 * 消息回调.
 */
public class MessageObserver implements q<Object> {

    public final BaseVmActivity owner;

    public MessageObserver(BaseVmActivity owner) {
        this.owner = owner;
    }

    /**
     * Forwards every value unchanged, null included, to the owner's onMessage.
     */
    @Override
    public void c(Object o) {
        owner.onMessage(o);
    }

}
