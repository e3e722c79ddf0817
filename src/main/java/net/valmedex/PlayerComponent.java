package net.valmedex;

/**
 * A part of the player.
 */
public interface PlayerComponent {
}
