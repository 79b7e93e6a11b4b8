/*
 * A navigation drawer selection listener that holds a main activity but handles no menu item.
 */
package common.app.support.home;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationView;
import com.velnedor.utwb.homePage.MainActivity;

public class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public NavigationItemListener(MainActivity activity) {
        this.activity = activity;

    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning false tells NavigationView that the item was not handled, so the tapped item
        // is not shown as selected.
        return false;
    }

}
