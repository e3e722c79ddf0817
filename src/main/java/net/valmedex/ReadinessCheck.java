/*
 * Base readiness check that reports not ready unless a subclass overrides isReady.
 */
package net.valmedex;

public abstract class ReadinessCheck {
    public boolean isReady() {
        return false;
    }
}
