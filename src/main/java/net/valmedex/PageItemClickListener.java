package net.valmedex;

import android.view.View;
import android.widget.AdapterView;

import com.braridor.DialOverlay;

/**
 * A tap on a page title turns the dial to that page.
 */
public class PageItemClickListener implements AdapterView.OnItemClickListener {
    final DialOverlay overlay;

    public PageItemClickListener(DialOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position is used as the target page; 300 is the turn length passed to
        // animateTo.
        DialOverlay.animateTo(overlay, position, 300);
    }
}
