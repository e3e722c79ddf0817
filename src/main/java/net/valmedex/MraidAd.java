/*
 * MRAID or plain HTML ad shown full screen in an AdActivity. The mraid flag decides the
 * close-button timing, whether exposure and layout events are sent, and what closing does.
 * onCreate sets up the controls and shows the ad, then installs the content view. For MRAID it
 * also registers a layout listener that reports size and position. configure disables back until
 * MraidShowCallback turns it on again.
 */
package net.valmedex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

class MraidAd extends BaseHtmlAd implements AdLifecycle {

    final AdFactoryExtended factory;

    public MraidAd(AdFactoryExtended factory, String placementId, JSONObject settings, JSONObject source) {
        super(placementId, settings, source);
        this.factory = factory;
    }

    @Override
    public void configure() {
        view.put("closeButton", true);
        view.put("rotate", true);
        view.put("mraidAd", this.mraid);

        // Padding goes on the frame view below, while the view's own paddingX and paddingY are set
        // to zero.
        int padding = toDp(5);
        view.put("paddingY", 0);
        view.put("paddingX", 0);
        // Non-MRAID ads use a fixed close delay. MRAID ads read both timings from the settings,
        // given in seconds.
        if (!this.mraid) {
            view.put("closeButtonDelay", 5000);
        } else {
            // Seconds become milliseconds here: xButtonAfter 3 gives 3000, and a missing key gives
            // 0.
            int xButtonAfter = settings.optInt("xButtonAfter",0) * 1000;
            view.put("closeButtonAppearanceDelay", xButtonAfter);
            // A missing xButtonCountdown defaults to 5 seconds, which gives 5000.
            int xButtonCountdown = settings.optInt("xButtonCountdown",5) * 1000;
            view.put("closeButtonDelay", xButtonCountdown);
        }

        view.setCloseCallback(new MraidCloseCallback(this));
        if (this.mraid) {
            // Only MRAID ads get the loaded callback that fades the background and sends
            // exposureChange.
            view.setLoadedCallback(new MraidExposureCallback(this));
        }

        View content = view.getFrameView();
        content.setPadding(padding, padding, padding, padding);
        // setBackground needs API level 16, so on older devices the frame keeps no rounded,
        // stroked background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            GradientDrawable gd = new GradientDrawable(
                    GradientDrawable.Orientation.TL_BR,
                    new int[]{Color.parseColor("#AAAAAA"), Color.parseColor("#DDDDDD")});
            gd.setCornerRadius(15);
            gd.setStroke(3, Color.parseColor("#000000"));
            // For MRAID, setColor fills the shape with solid white in place of the grey gradient.
            if (this.mraid) {
                gd.setColor(Color.parseColor("#FFFFFF"));
            }
            content.setBackground(gd);
        }
        // Back is blocked until MraidShowCallback turns it on again when the ad is shown.
        activity.setBackEnabled(false);
        view.setShowCallback(new MraidShowCallback(this));
    }

    @Override
    public void onCreate(Context context)  {
        // The context must be an AdActivity, or the cast throws ClassCastException.
        activity = (AdActivity)context;
        contextRef = new WeakReference<>(context);
        initControls();
        // The ad is shown before its content view is installed in the activity.
        showAd();
        activity.setContentView(view.getContentView());
        if (mraid){
            // The layout listener is registered only for MRAID ads, which are the only ones that
            // need size and exposure reports.
            activity.setLayoutListener(new MraidLayoutListener(this));
        }
    }

    @Override
    public String getWindowStyle() {
        return "translucent";
    }
}
