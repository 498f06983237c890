/*
 * A one-method callback; implementers must cast the untyped result themselves.
 */
package com.oblalin.aurora.BackendOperations.database_room.DB;

/**
 * Told when a database or server operation has finished; response carries its result, if any.
 */
public interface DbEventListener {

    void dbCallback(Object response);
}
