package net.valmedex;

import java.io.IOException;

/**
 * Renders media read from a {@link SampleStream}.
 */
public interface Renderer extends PlayerComponent {

	/**
	 * Sets the index of this renderer.
	 *
	 * @param index The index to associate with the renderer.
	 */
	void setIndex(int index);

	/**
   * @return The capabilities of this {@link Renderer}.
   */
  RendererCapabilities getCapabilities();

  /**
   * Returns the current state of the renderer.
   *
   * @return The current state;
   */
  int getState();

  /**
   * Returns the {@link MediaClock} of this renderer.
   */
  MediaClock getMediaClock();
  
  /**
   * Returns the track type that the renderer handles.
   *
   * @return The track type.
   */
  int getTrackType();

  /**
   * Returns the {@link SampleStream} that the renderer is reading.
   */
  SampleStream getStream();

  /**
   * Returns whether the renderer has read the current {@link SampleStream} to its end.
   */
  boolean hasReadStreamToEnd();

  /**
   * Returns whether the current {@link SampleStream} is final.
   */
  boolean isCurrentStreamFinal();

  /**
   * Throws an error that's preventing the {@link SampleStream} from providing more data.
   */
  void maybeThrowStreamError() throws IOException;

  // Methods called when the renderer is in the enabled state.

  /**
   * Enable the renderer to consume from the specified {@link SampleStream}.
   * @throws ExoPlaybackException If an error occurs.
   *
   * @param formats The enabled formats.
   * @param stream The {@link SampleStream} from which the renderer'll read data.
   * @param positionUs The player's current playback position.
   * @param joining Whether this renderer is being enabled to join an ongoing playback.
   * @param offsetUs The offset to be added to timestamps of buffers read from {@code stream}
   *     before they are rendered.
   */
  void enableWithStreams(Format[] formats, SampleStream stream, long positionUs, boolean joining,
      long offsetUs) throws ExoPlaybackException;

  /**
   * Starts the renderer, meaning that calls to {@link #render(long, long)} will cause media to be
   * rendered.
   */
  void start();

  /**
   * Replaces the {@link SampleStream} from which the renderer consumes data.
   *
   * @param formats The enabled formats.
   * @param stream The {@link SampleStream} from which the renderer should consume.
   * @param offsetUs The offset to be added to timestamps of buffers read from {@code stream}
   *     before they are rendered.
   */
  void replaceStream(Format[] formats, SampleStream stream, long offsetUs);

  /**
   * Marks the current {@link SampleStream} as final.
   */
  void setCurrentStreamFinal();

  /**
   * Resets the renderer's position.
   *
   * @param positionUs The new playback position in microseconds.
   * @throws ExoPlaybackException If an error occurs.
   */
  void resetPosition(long positionUs) throws ExoPlaybackException;

  /**
   * Incrementally renders the current stream.
   *
   * @param positionUs The current media time in microseconds.
   * @param elapsedRealtimeUs The elapsed realtime in microseconds.
   * @throws ExoPlaybackException If an error occurs.
   */
  void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException;

  /**
   * Returns whether the current {@link Renderer} is ready.
   *
   * @return Whether the current {@link Renderer} is ready.
   */
  boolean isReady();

  /**
   * Stops the renderer.
   */
  void stop();

  /**
   * Disables the renderer.
   */
  void disable();


}
