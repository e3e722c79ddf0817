package net.valmedex;

/**
 * Told of an error of an ad's video player, with the player's codes.
 */
public abstract class ErrorListener {
    /**
     * what and extra are the player's codes; error is a readable message built from them.
     */
    public abstract void onError(int what, int extra, String error);
}
