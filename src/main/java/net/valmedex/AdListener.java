package net.valmedex;

/**
 * An ad that AdFactory makes, shown in any Context.
 */
public interface AdListener {
}
