/*
 * Home tile click handler. Butterknife's DebouncingOnClickListener discards a click that arrives
 * before the previous one has been released on the main thread and passes the rest to doClick.
 */
package common.app.support.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.velnedor.utwb.homePage.MainActivity;
import com.velnedor.utwb.homePage.MainActivity_ViewBinding;

/**
 * Debounced forwarder to MainActivity.onViewClicked. The view binding argument is not kept.
 */
public class PhoneTileClickListener extends DebouncingOnClickListener {
    public final MainActivity activity;
    public PhoneTileClickListener(MainActivity_ViewBinding mainActivity_viewBinding, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged to the activity's shared click handler.
        activity.onViewClicked(view);
    }
}
