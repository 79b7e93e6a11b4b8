/*
 * A click listener that opens the main activity's drawer from its start edge, which is the left in
 * left-to-right layouts and the right in right-to-left layouts.
 */
package common.app.support.home;

import android.view.Gravity;
import android.view.View;

import com.velnedor.utwb.homePage.MainActivity;

public class DrawerOpenClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DrawerOpenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mDrawerLayout.openDrawer(Gravity.START);
    }
}
