/*
 * A full-screen overlay that holds a rotating dial, a page list that turns with it, a torch panel
 * and an ad slot. When it is attached to a window it registers receivers for the screen-off and
 * close-system-dialogs broadcasts and starts loading an ad into the container. Each touch is first
 * offered to the dial in the dial's own coordinates. A drag the overlay handles itself turns the
 * dial and the page list together around a pivot at a bottom corner. A release then snaps back to
 * the current page, turns one page, or goes to the back handling. attach adds the view to the
 * WindowManager and plays the show animation, hide plays it in reverse, and runningAnimator keeps
 * to one page animation at a time.
 */
package com.braridor;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.AttachableLayout;
import com.DialView;
import com.dial.view.PageListView;

import net.valmedex.AdLoader;
import net.valmedex.AdRequest;
import net.valmedex.AdRequestBuilder;
import net.valmedex.AdViewBinder;
import net.valmedex.DialAdListener;
import net.valmedex.DialMath;
import net.valmedex.HandleClickListener;
import net.valmedex.HideEndListener;
import net.valmedex.Layouts;
import net.valmedex.LogFactory;
import net.valmedex.Logger;
import net.valmedex.PageItemClickListener;
import net.valmedex.PageTurnEndListener;
import net.valmedex.PageTurnUpdateListener;
import net.valmedex.PrefKeys;
import net.valmedex.ReceiverHelper;
import net.valmedex.ScreenOffReceiver;
import net.valmedex.ShowUpdateListener;
import net.valmedex.ViewIds;
import net.valmedex.ViewUtils;
import net.valmedex.WindowTypes;

public class DialOverlay extends FrameLayout {
    private static final Logger log = LogFactory.getLogger(DialOverlay.class.getSimpleName());

    private AttachableLayout torchPanel;

    /**
     * Kept so that isAnimating can refuse a new show or hide while either of these is still
     * running.
     */
    private ValueAnimator showAnimator;
    private ValueAnimator hideAnimator;

    private View headerView;
    private View dialContainer;
    private View backFace;
    private View handle;
    private ViewGroup container;

    /**
     * Scaled slops from ViewConfiguration, filled by every constructor through initTouchSlop;
     * pagingTouchSlop is the radius within which a release counts as a tap.
     */
    private int touchSlop;
    private int pagingTouchSlop;

    private long touchDownTime;

    private DialView dial;
    private PageListView pageList;

    /**
     * Rotation centre in this view's coordinates, replaced on each layout; the initial (0,0) is
     * used only until the first layout pass.
     */
    private PointF pivot = new PointF(0, 0);
    /**
     * Start and latest position of the current gesture; their angles around pivot give the
     * rotation delta.
     */
    private PointF downPoint = new PointF();
    private PointF lastPoint = new PointF();

    /**
     * Dial degree at ACTION_DOWN; each move adds the whole gesture delta to this base instead of
     * adding small steps to the current value.
     */
    private float startDialDegree;

    /**
     * Page list degree at ACTION_DOWN, the base that each move offsets by the scaled delta.
     */
    private float startListDegree;

    /**
     * The one page animation in progress; animatePageTurn and animateToPage return early while it
     * runs, and any touch cancels it.
     */
    Animator runningAnimator;

    /**
     * Both receivers have the same type but are registered for different broadcasts;
     * onAttachedToWindow registers them and onDetachedFromWindow unregisters them.
     */
    private BroadcastReceiver screenOffReceiver = new ScreenOffReceiver(this);
    private BroadcastReceiver dialogReceiver = new ScreenOffReceiver(this);

    /**
     * Every constructor reads the touch slops, so they are set whichever inflation path creates
     * the view.
     */
    public DialOverlay(Context context) {
        super(context);
        initTouchSlop(context);
    }

    public DialOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop(context);
    }

    public DialOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchSlop(context);
    }

    /**
     * Every attach registers both receivers and requests a fresh ad; the matching unregister
     * happens on detach.
     */
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        ReceiverHelper.register(getContext(), screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        ReceiverHelper.register(getContext(), dialogReceiver, new IntentFilter(
                Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        installOverlay();
    }

    /**
     * Emptying the ad container here means the next attach loads its ad into an empty slot.
     */
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        ReceiverHelper.unregister(getContext(), screenOffReceiver);
        ReceiverHelper.unregister(getContext(), dialogReceiver);
        if (container != null) {
            container.removeAllViews();
        }
    }

    /**
     * Back handling happens in two steps: a running dial rotation is stopped first, and the
     * overlay hides only when nothing is rotating.
     */
    void handleBack(){
        if (dial.isRotating()) {
            dial.stopRotating();
        } else {
            hide();
        }
    }

    /**
     * Starts an ad load into container through the shared AdLoader; the result goes to a
     * DialAdListener that holds this overlay.
     */
    void installOverlay() {
        AdLoader.get(getContext()).load(getContext(), buildOverlay(getContext(),container), new DialAdListener(this));
    }

    /**
     * Hides right away, without the stop-rotation step that handleBack has.
     */
    public void dismissOnSignal(){
        hide();
    }

    public void collapse() {
        hide();
    }

    /**
     * Builds the request for the dial ad placement at 340×250 and maps each ad asset to its view
     * id in the dialAd layout; it is static, so no overlay instance is needed.
     */
    public static AdRequest buildOverlay(Context context,ViewGroup layout){
        return new AdRequestBuilder(context,PrefKeys.dialAdPlacement).container(layout).size(340,250).binder(new AdViewBinder(context).layout(Layouts.dialAd).titleId(ViewIds.adTitle).textId(ViewIds.adText).iconId(ViewIds.adIcon).imageId(ViewIds.adImage).callToActionId(ViewIds.adCallToAction).privacyIconId(ViewIds.adPrivacyIcon)
                .sponsorId(ViewIds.adSponsor).ratingId(ViewIds.adRating).mediaId(ViewIds.adMedia)).build();
    }

    /**
     * Looks up the child views once inflation is done; the dial parts are searched under
     * dialContainer. Touch, layout, key and attach handling all use these fields, so this must run
     * first.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        headerView = findViewById(ViewIds.header);
        dialContainer = findViewById(ViewIds.dialContainer);
        backFace = dialContainer.findViewById(ViewIds.backFace);
        dial = dialContainer.findViewById(ViewIds.dial);
        pageList = dialContainer.findViewById(ViewIds.pageList);
        pageList.setOnItemClickListener(new PageItemClickListener(this));

        handle = dialContainer.findViewById(ViewIds.handle);
        container = findViewById(ViewIds.adContainer);

        // Moves the ad container down by the status bar height and keeps its other margins, so it
        // sits below the status bar in the full-screen window; the cast requires
        // MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) container
                .getLayoutParams();

        params.setMargins(params.leftMargin, ViewUtils.statusBarHeight(getContext()), params.rightMargin, params.bottomMargin);
        container.setLayoutParams(params);

        torchPanel = findViewById(ViewIds.torchPanel);

        handle.setOnClickListener(clickListener);
        dial.setup();
    }

    /**
     * Static accessors give callers that hold an overlay access to its private child views.
     */
    public static ViewGroup getContainer(DialOverlay dialOverlay){
        return dialOverlay.container;
    }

    public static View getDialContainer(DialOverlay dialOverlay){
        return dialOverlay.dialContainer;
    }
    public static View getHeaderView(DialOverlay dialOverlay){
        return dialOverlay.headerView;
    }
    public static PageListView getPageList(DialOverlay dialOverlay){
        return dialOverlay.pageList;
    }
    public static DialView getDial(DialOverlay dialOverlay){
        return dialOverlay.dial;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }

    /**
     * Puts pivot at the bottom-right corner, or at the bottom-left for right-to-left layouts. For
     * example, a 1080×1920 overlay gives (1080,1920), or (0,1920) in RTL. dialContainer gets its
     * own matching corner, so its scaling and rotation grow from the same place.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        boolean isRtl = ViewUtils.isRtl(dialContainer);

        pivot = new PointF(isRtl ? 0 : right - left, bottom - top);

        dialContainer.setPivotX(isRtl ? 0 : dialContainer.getWidth());
        dialContainer.setPivotY(dialContainer.getHeight());
    }

    public void initTouchSlop(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        pagingTouchSlop = configuration.getScaledPagingTouchSlop();
    }

    private int getPageCount() {
        return pageList.getPageCount();
    }

    private int getPage() {
        return pageList.getPage();
    }

    /**
     * && binds tighter than ||, so each null check guards only its own isRunning call.
     */
    private boolean isAnimating() {
        return showAnimator != null && showAnimator.isRunning() || hideAnimator != null
                && hideAnimator.isRunning();
    }
    /**
     * Only the release of back is consumed, and it follows the same two-step rule as handleBack;
     * the key-down and all other keys go to super.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (dial.isRotating()) {
                dial.stopRotating();
            } else {
                hide();
            }
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Any touch cancels a running page animation, so the finger takes over from the current angle.
     * A point counts as outside the dial when it is farther from pivot than the dial's width.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (runningAnimator != null && runningAnimator.isRunning()) {
            runningAnimator.cancel();
        }

        boolean outsideDial = DialMath.distance(pivot, new PointF(event.getX(),
                event.getY())) > dial.getWidth();

        // The copy is shifted by the offset between this view and the dial so that dial.onTouch
        // gets its own coordinates. onTouch is called before the outside check. If the dial
        // consumes an event inside its radius, the overlay's own rotation handling is skipped. The
        // copy is recycled even if onTouch throws.
        MotionEvent copy = MotionEvent.obtain(event);
        Point offset = ViewUtils.offsetBetween(this, dial);
        copy.offsetLocation(-offset.x, -offset.y);

        try {
            if (dial.onTouch(dial, copy) && !outsideDial) {
                return super.onTouchEvent(event);
            }
        } finally {
            copy.recycle();
        }

        boolean dialRotating = dial.isRotating();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Takes the gesture's starting point, time and both starting degrees for the move
                // and up cases.
                downPoint = new PointF(event.getX(), event.getY());
                touchDownTime = System.currentTimeMillis();
                startListDegree = pageList.getDegree();
                startDialDegree = dial.getDegree();
                break;

            case MotionEvent.ACTION_MOVE:
                lastPoint = new PointF(event.getX(), event.getY());

                // While the dial is spinning, moves do not drag it. The dial turns by the angle
                // change around pivot, and the list turns the opposite way scaled by the ratio of
                // their angles. For example, with a list angle of 90, a dial angle of 30 and a
                // delta of 10, the dial gains 10 and the list loses 30.
                if (!dialRotating) {
                    float delta = DialMath.angle(pivot, lastPoint)
                            - DialMath.angle(pivot, downPoint);

                    pageList.setDegree(startListDegree - pageList.getAngle() * delta
                            / dial.getAngle());
                    dial.setDegree(startDialDegree + delta);
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture snaps back to the current page within 50 ms.
                animateToPage(getPage(), 50);
                break;
            case MotionEvent.ACTION_UP:
                lastPoint = new PointF(event.getX(), event.getY());

                // Release counts as a tap when it is within pagingTouchSlop of the down point.
                final boolean isTap = DialMath.isWithin(downPoint, lastPoint,
                        pagingTouchSlop);
                // Taps, and any release during a spin, snap back to the current page. Because
                // handleBack stops a spin first, a tap outside the dial during a spin only stops
                // it.
                if (isTap || dialRotating) {
                    animateToPage(getPage(), 50);

                    final boolean downOutsideDial = DialMath.distance(pivot, downPoint) > dial.getWidth();
                    final boolean upOutsideDial = DialMath.distance(pivot, lastPoint) > dial.getWidth();

                    // a tap outside the dial closes it
                    if (downOutsideDial && upOutsideDial) {
                        handleBack();
                    }
                } else {
                    // Only horizontal direction counts: in left-to-right layouts a swipe to the
                    // left turns forward, and in RTL a swipe to the right does.
                    final boolean towardRight = lastPoint.x > downPoint.x;
                    final boolean forward = ViewUtils.isRtl(dialContainer) ? towardRight : !towardRight;
                    animatePageTurn(forward);
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Animates from 0 to the dial's delta for the next or previous page over 300 ms. The update
     * listener applies the delta from the start degrees, and the end listener gets the target page
     * from DialMath. It does nothing while another page animation runs.
     */
    private void animatePageTurn(boolean forward) {
        if (runningAnimator != null && runningAnimator.isRunning()) {
            return;
        }

        final int targetPage = forward ?
                DialMath.nextPage(getPage(), getPageCount()) :
                DialMath.previousPage(getPage(), getPageCount());

        final float startDialDegree = dial.getDegree();
        final float degree = forward ?
                dial.nextPageDelta(startDialDegree) :
                dial.previousPageDelta(startDialDegree);

        final float startPageDegree = pageList.getDegree();
        // Negative, so the list turns against the dial, with the same factor the drag uses in
        // onTouchEvent.
        final float ratio = -pageList.getAngle() / dial.getAngle();

        ValueAnimator animator = ValueAnimator.ofFloat(0f, degree).setDuration(300);
        animator.addUpdateListener(new PageTurnUpdateListener(this,startDialDegree, startPageDegree, ratio));

        animator.addListener(new PageTurnEndListener(this,targetPage));

        runningAnimator = animator;
        runningAnimator.start();
    }

    /**
     * Like animatePageTurn but aimed at a given page. When the dial is already at that page the
     * delta is 0, no animator starts, and no end listener runs.
     */
    private void animateToPage(final int targetPage, long duration) {
        if (runningAnimator != null && runningAnimator.isRunning()) {
            return;
        }

        final float startDialDegree = dial.getDegree();
        final float degree = dial.deltaToPage(targetPage, startDialDegree);

        if (degree != 0) {
            final float startPageDegree = pageList.getDegree();
            final float ratio = -pageList.getAngle() / dial.getAngle();

            ValueAnimator animator = ValueAnimator.ofFloat(0f, degree).setDuration(duration);
            animator.addUpdateListener(new PageTurnUpdateListener(this,startDialDegree, startPageDegree, ratio));

            animator.addListener(new PageTurnEndListener(this,targetPage));

            runningAnimator = animator;
            runningAnimator.start();
        }
    }

    /**
     * Field initialisers run before onFinishInflate, so this listener already exists when it is
     * set on the handle.
     */
    final View.OnClickListener clickListener = new HandleClickListener(this);

    /**
     * Applies the layout direction to the dial parts and mirrors the handle and back face by 180°
     * around Y in left-to-right layouts. The dial is then reset to its current page's degree, so
     * it is not left between pages.
     */
    private void applyFacing(boolean rtl) {
        ViewUtils.setRtl(dialContainer, rtl);
        ViewUtils.setRtl(dial, rtl);
        ViewUtils.setRtl(pageList, rtl);
        ViewUtils.setRtl(handle, rtl);
        handle.setRotationY(rtl ? 0f : 180f);
        backFace.setRotationY(rtl ? 0f : 180f);
        dial.setDegree(dial.degreeForPage(dial.getPage()));
    }

    /**
     * Adds the view only when it has no parent, so repeated calls do not add it twice. It uses the
     * application context's WindowManager, then refreshes the dial, applies facing and plays the
     * show animation.
     */
    public void attach(boolean rtl) {
        if (getParent() == null) {
            try {
                WindowManager wm = (WindowManager) getContext().getApplicationContext()
                        .getSystemService(Context.WINDOW_SERVICE);

                wm.addView(this, createLayoutParams());

                if (dial != null) {
                    dial.refresh();
                }

                applyFacing(rtl);
                show();
            } catch (Exception e) {
                // the overlay could not be added; ignored
            }
        }
    }

    /**
     * Full-screen, laid out in screen space and translucent. FLAG_NOT_FOCUSABLE is not set, so the
     * window can take key focus and receive back in dispatchKeyEvent.
     */
    public static WindowManager.LayoutParams createLayoutParams() {
        return new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, WindowTypes.overlayType(),
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_FULLSCREEN
                        | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, PixelFormat.TRANSLUCENT);
    }

    /**
     * Removes the view only when it has a parent; removal then triggers onDetachedFromWindow,
     * which unregisters the receivers.
     */
    public void detach() {
        if (getParent() != null) {
            try {
                WindowManager wm = (WindowManager) getContext().getApplicationContext()
                        .getSystemService(Context.WINDOW_SERVICE);

                wm.removeView(this);
            } catch (Exception e) {
                // the overlay could not be removed; ignored
            }
        }
    }

    /**
     * Ignored while show or hide runs. It stops any spin and then animates progress from 1 to 0
     * over 500 ms. It shares ShowUpdateListener with show, so both drive the same progress.
     */
    public void hide() {
        if (isAnimating()) {
            return;
        }

        dial.stopRotating();
        hideAnimator = ValueAnimator.ofFloat(1f, 0f);
        hideAnimator.setDuration(500);
        hideAnimator.setInterpolator(new AnticipateOvershootInterpolator(0.9f));
        hideAnimator.addUpdateListener(new ShowUpdateListener(this));

        hideAnimator.addListener(new HideEndListener(this));
        hideAnimator.start();
    }

    public AttachableLayout getTorchPanel() {
        return torchPanel;
    }

    /**
     * Animates progress from 0 to 1 over 500 ms with an overshoot of 1.2, and is ignored while a
     * show or hide is still running.
     */
    public void show() {
        if (isAnimating()) {
            return;
        }

        showAnimator = ValueAnimator.ofFloat(0f, 1f);
        showAnimator.setDuration(500);
        showAnimator.setInterpolator(new OvershootInterpolator(1.2f));
        showAnimator.addUpdateListener(new ShowUpdateListener(this));
        showAnimator.start();
    }

    /**
     * Static entry that sets the list and the dial to the page together, without animation.
     */
    public static void changePage(DialOverlay dialOverlay,int page){
        dialOverlay.setPage(page);
    }

    private void setPage(int page) {
        pageList.setPage(page);
        dial.setPage(page);
    }

    /**
     * Static entry to animateToPage, so it also does nothing while a page animation is running.
     */
    public static void animateTo(DialOverlay dialOverlay,int page,long duration){
        dialOverlay.animateToPage(page,duration);
    }
}
