package app.viewmodel;

import b.o.p;

/**
 * Adds nothing to p, so it behaves exactly like p.
 */
public final class SingleLiveEvent<T> extends p<T> {
}
