package net.valmedex;

/**
 * An ad that AdFactoryExtended makes, shown full-screen by an AdActivity.
 */
public interface AdLifecycle {
}
