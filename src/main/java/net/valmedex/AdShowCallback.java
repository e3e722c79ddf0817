/*
 * Abstract callback that a client subclasses to be told an ad has been shown.
 */
package net.valmedex;

public abstract class AdShowCallback {
    public abstract void onShown();
}
