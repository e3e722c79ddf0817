/*
 * Abstract callback that a client subclasses to be told of one ad click.
 */
package net.valmedex;

public abstract class AdClickCallback {
    public abstract void onClicked();
}
