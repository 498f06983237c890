// Part of the stand-in for the app's backend and the outside services it calls (see StubServer).
// Base of the route classes: one class per area of the app registers its endpoints.
package com.oblalin.aurora.stubserver;

abstract class Area {

    protected final ServerState s;
    protected final Shapes shapes;

    Area(ServerState state) {
        this.s = state;
        this.shapes = new Shapes(state);
    }

    abstract void register(Router router);
}
