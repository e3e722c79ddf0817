package net.valmedex;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.HashMap;
import java.util.Map;

/**
 * An ad's video player and its controls, from the keys put into it:
 * <ul>
 * <li>skippable, skipAfter: a skip control appears after skipAfter seconds and calls the skip
 * callback;</li>
 * <li>showTimer: the seconds left, counted down while the video plays;</li>
 * <li>soundControl: a control that mutes and unmutes the video;</li>
 * <li>clickBox, clickBoxText: a control with that text that opens the ad's click URL;</li>
 * <li>continuous: the video starts again at its end.</li>
 * </ul>
 * With autoplay (the default) the video plays as soon as it can, else once play is called. At
 * its end the completed callback, then the end callback, are told; a player error goes to the
 * error listener.
 */
public class VideoControls implements View.OnClickListener, Runnable, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    /**
     * Values as given to put; only the keys named above are read.
     */
    private final Map<String, Object> values = new HashMap<>();
    /**
     * Must be set before build, which reads it once; a later change has no effect on a built
     * player.
     */
    private boolean autoPlay = true;
    private DelayedAction skipCallback;
    private FinishCallback endCallback;
    private TrackingAction completedCallback;
    private ErrorListener errorListener;
    private VideoView video;
    private Button skip;
    private Button sound;
    private Button clickBox;
    private TextView timer;
    private MediaPlayer player;
    private boolean muted;
    private String clickUrl;

    /**
     * Keys must be put before build, which reads them once; only continuous is read later, at
     * prepare.
     */
    public void put(String key, Object value) {
        values.put(key, value);
    }

    private boolean flag(String key) {
        // Only Boolean TRUE counts; the string "true" or the number 1 reads as false.
        return Boolean.TRUE.equals(values.get(key));
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setSkipCallback(DelayedAction skipCallback) {
        this.skipCallback = skipCallback;
    }

    public void setEndCallback(FinishCallback endCallback) {
        this.endCallback = endCallback;
    }

    public void setCompletedCallback(TrackingAction completedCallback) {
        this.completedCallback = completedCallback;
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * Builds the player for the video at videoUrl, and the controls that the keys ask for.
     */
    View build(Context context, String videoUrl, String clickUrl) {
        // Must not be null when clickBox is set, since a tap on the click box calls isEmpty on it.
        this.clickUrl = clickUrl;
        FrameLayout layout = new FrameLayout(context);
        video = new VideoView(context);
        video.setOnPreparedListener(this);
        video.setOnCompletionListener(this);
        video.setOnErrorListener(this);
        video.setVideoURI(Uri.parse(videoUrl));
        // The listeners go on before setVideoURI, which starts preparing, so onPrepared is not
        // missed.
        layout.addView(video, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        LinearLayout bar = new LinearLayout(context);
        layout.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (flag("showTimer")) {
            timer = new TextView(context);
            timer.setTextColor(0xFFFFFFFF);
            bar.addView(timer);
        }
        if (flag("soundControl")) {
            sound = control(context, bar, context.getString(R.string.sound_off));
        }
        if (flag("clickBox")) {
            Object text = values.get("clickBoxText");
            // Any non-null clickBoxText is shown through toString; without it, the learn_more
            // string.
            clickBox = control(context, bar, text != null ? text.toString() : context.getString(R.string.learn_more));
        }
        if (flag("skippable")) {
            skip = control(context, bar, context.getString(R.string.skip));
            skip.setVisibility(View.INVISIBLE);
            Object skipAfter = values.get("skipAfter");
            // skipAfter is in seconds: 5 gives 5000 ms. A missing or non-numeric value shows skip
            // at once. The delay counts from build, not from playback.
            new Handler(Looper.getMainLooper()).postDelayed(() -> skip.setVisibility(View.VISIBLE),
                    skipAfter instanceof Number ? ((Number) skipAfter).intValue() * 1000L : 0);
        }
        if (autoPlay) {
            // Runs last, after the timer exists, so the countdown starts with playback.
            play();
        }
        return layout;
    }

    private Button control(Context context, LinearLayout bar, String text) {
        Button control = new Button(context);
        control.setText(text);
        control.setOnClickListener(this);
        bar.addView(control);
        return control;
    }

    void play() {
        // Before the video is prepared, VideoView records the start request and plays once
        // prepared.
        video.start();
        if (timer != null) {
            // run shows the count and then posts itself every second.
            run();
        }
    }

    public void release() {
        video.stopPlayback();
        if (timer != null) {
            // Ends the countdown chain, which would otherwise keep rescheduling after playback
            // stops.
            timer.removeCallbacks(this);
        }
    }

    /**
     * Shows the seconds left, once a second.
     */
    @Override
    public void run() {
        // The milliseconds left, divided by 1000 and rounded down: 12500 shows 12. Before
        // preparation the duration may be -1, so the max shows 0.
        timer.setText(String.valueOf(Math.max(0, video.getDuration() - video.getCurrentPosition()) / 1000));
        timer.postDelayed(this, 1000);
    }

    @Override
    public void onClick(View v) {
        // A skip tap does nothing without a skip callback.
        if (v == skip && skipCallback != null) {
            skipCallback.run();
        } else if (v == sound) {
            // The mute state outlasts preparation: onPrepared applies it through setVolume.
            muted = !muted;
            sound.setText(muted ? R.string.sound_on : R.string.sound_off);
            setVolume();
        } else if (v == clickBox && !clickUrl.isEmpty()) {
            // NEW_TASK lets the view's context start the activity even when it is not an Activity.
            v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private void setVolume() {
        // The player is known only after onPrepared; earlier toggles take effect there.
        if (player != null) {
            player.setVolume(muted ? 0 : 1, muted ? 0 : 1);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        player = mp;
        // With looping on, the player repeats instead of completing, so the completion callbacks
        // do not fire.
        mp.setLooping(flag("continuous"));
        setVolume();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Tracking runs first, so the event is tracked before the ad reacts to its end.
        if (completedCallback != null) {
            completedCallback.track();
        }
        if (endCallback != null) {
            endCallback.onFinish();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (errorListener != null) {
            errorListener.onError(what, extra, "Video error " + what + "/" + extra);
        }
        // Returning true marks the error handled, so VideoView shows no dialog and onCompletion is
        // not called.
        return true;
    }
}
