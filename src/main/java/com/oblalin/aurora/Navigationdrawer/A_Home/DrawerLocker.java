/*
 * Holds no state itself; how repeated or unmatched calls behave is up to the activity that
 * implements it.
 */
package com.oblalin.aurora.Navigationdrawer.A_Home;

/**
 * Implemented by the activity that holds the drawer. A screen that must not be left by swiping the
 * drawer open (the profile about editor) locks it while it is shown and unlocks it when it goes.
 */
public interface DrawerLocker {

    void lockDrawer();

    void unlockDrawer();
}
