package app.base;

import app.callphone.AppHolder;

/**
 * Base of the reader's stores: writes an entity back through the reader's database session.
 */
public abstract class BaseManager {

    /** Updates the stored row of an entity whose key is already in the table. */
    public void update(Object entity) {
        AppHolder.get().daoSession.update(entity);
    }
}
