package net.valmedex;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds an ad's screen once, from the keys put into it: the content, a frame holding the ad's
 * own view, a loading indicator and a close control.
 * <ul>
 * <li>closeButton: show the close control, which calls the close callback (the dismiss callback
 * when no close callback is set);</li>
 * <li>closeButtonAppearanceDelay, closeButtonDelay: ms after the screen is built until the close
 * control appears, and until it works;</li>
 * <li>paddingX, paddingY: the frame's padding in dp; roundFrame: a white frame with round
 * corners;</li>
 * <li>rotate: the screen turns with the device, else it stays in its orientation; without the
 * key the screen's orientation is left as it is.</li>
 * </ul>
 */
public class ViewConfig implements View.OnClickListener {

    /**
     * Only flag() and number() read these values, so a value of another type counts as false or 0.
     */
    final Map<String, Object> values = new HashMap<>();
    private SimpleCallback loadedCallback;
    private ShowCallback showCallback;
    private DismissCallback dismissCallback;
    private CloseCallback closeCallback;
    private Context context;
    private View adView;
    private FrameLayout content;
    private FrameLayout frame;
    private ProgressBar loading;
    private Button closeControl;
    private boolean shown;

    public void put(String key, Object value) {
        values.put(key, value);
    }

    /**
     * Only a Boolean true counts. A missing key, null or the string "true" reads as false.
     */
    boolean flag(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    /**
     * Any Number is cut to an int, so 2.9 gives 2. A missing key, null or a non-number gives 0.
     */
    int number(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public void setLoadedCallback(SimpleCallback loadedCallback) {
        this.loadedCallback = loadedCallback;
    }

    public void setShowCallback(ShowCallback showCallback) {
        this.showCallback = showCallback;
    }

    public void setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public void setCloseCallback(CloseCallback closeCallback) {
        this.closeCallback = closeCallback;
    }

    /**
     * A view is its own config.
     */
    public ViewConfig getConfig() {
        return this;
    }

    /**
     * Sets the Context that the screen is built in and the ad's own view that the frame holds.
     */
    void attach(Context context, View adView) {
        this.context = context;
        this.adView = adView;
    }

    /**
     * Builds the screen on the first call; every call returns that one screen.
     */
    public View build() {
        // The screen is built once, so keys put after the first call never change it.
        if (content != null) {
            return content;
        }
        content = new FrameLayout(context);
        // The content takes the keys, so that a key listener on it gets back.
        content.setFocusableInTouchMode(true);
        frame = new FrameLayout(context);
        // The frame stays invisible, with the loading indicator over it, until show() runs.
        frame.setVisibility(View.INVISIBLE);
        // Both sides use the same padding: paddingX 5 at density 2 gives 10 px left and right.
        frame.setPadding(toPx(number("paddingX")), toPx(number("paddingY")), toPx(number("paddingX")), toPx(number("paddingY")));
        if (flag("roundFrame")) {
            GradientDrawable round = new GradientDrawable();
            round.setColor(Color.WHITE);
            round.setCornerRadius(toPx(8));
            frame.setBackground(round);
        }
        frame.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        content.addView(frame, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        loading = new ProgressBar(context);
        content.addView(loading, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (flag("closeButton")) {
            closeControl = new Button(context);
            closeControl.setText(R.string.close);
            closeControl.setOnClickListener(this);
            // With a delay of 0 or less the control starts visible, so the posted task below
            // changes nothing.
            closeControl.setVisibility(number("closeButtonAppearanceDelay") > 0 ? View.INVISIBLE : View.VISIBLE);
            closeControl.setEnabled(number("closeButtonDelay") <= 0);
            // Both tasks run on the main looper whether or not the screen is still shown.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> closeControl.setVisibility(View.VISIBLE), number("closeButtonAppearanceDelay"));
            handler.postDelayed(() -> closeControl.setEnabled(true), number("closeButtonDelay"));
            content.addView(closeControl, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        // Only an Activity context can turn, and only when the key is present; otherwise the
        // orientation is left as it is.
        if (context instanceof Activity && values.containsKey("rotate")) {
            ((Activity) context).setRequestedOrientation(flag("rotate")
                    ? ActivityInfo.SCREEN_ORIENTATION_SENSOR : ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        }
        return content;
    }

    public View getContentView() {
        return build();
    }

    public View getFrameView() {
        build();
        return frame;
    }

    int toPx(int dp) {
        // Rounds to the nearest pixel: 8 dp at density 1.5 gives 12 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public int toDp(int px) {
        // The inverse of toPx, also rounded: 300 px at density 2 gives 150 dp.
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    /**
     * loading is null until build() has run.
     */
    void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    /**
     * Tells the loaded callback that the ad's own view has loaded.
     */
    void loaded() {
        if (loadedCallback != null) {
            loadedCallback.onEvent();
        }
    }

    /**
     * Shows the frame once and tells the show callback.
     */
    void show() {
        // A later call does nothing, so the show callback fires at most once.
        if (shown) {
            return;
        }
        shown = true;
        // Builds first, so frame and loading exist even if nobody asked for the screen yet.
        build();
        frame.setVisibility(View.VISIBLE);
        hideLoading();
        if (showCallback != null) {
            showCallback.onShow();
        }
    }

    @Override
    public void onClick(View v) {
        // The close control falls back to the dismiss callback when no close callback is set, and
        // any other view always goes there.
        if (v == closeControl && closeCallback != null) {
            closeCallback.onClose();
        } else if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }
}
