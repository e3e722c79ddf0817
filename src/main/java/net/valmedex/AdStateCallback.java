/*
 * Abstract callback with two outcomes, ready or error, for a subclass to implement.
 */
package net.valmedex;

public abstract class AdStateCallback {

    public abstract void onReady();

    public abstract void onError();
}
