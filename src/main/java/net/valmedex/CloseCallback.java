package net.valmedex;

/**
 * Told when an ad view's close control is used.
 */
public abstract class CloseCallback {
    /**
     * Called on each use of the close control; subclasses decide what closing does.
     */
    public abstract void onClose();
}
