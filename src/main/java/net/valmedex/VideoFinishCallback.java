/*
 * Reports the video ad as closed when playback finishes.
 */
package net.valmedex;

class VideoFinishCallback extends FinishCallback {
    final VideoAd video;

    VideoFinishCallback(VideoAd video) {
        this.video = video;
    }

    @Override
    public void onFinish() {
        video.notifyClosed();
    }
}
