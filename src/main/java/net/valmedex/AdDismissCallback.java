/*
 * Abstract dismissal callback; InterstitialDismissCallback calls onDismissed, when one is set,
 * before it finishes the activity.
 */
package net.valmedex;

public abstract class AdDismissCallback {
    public abstract void onDismissed();
}
