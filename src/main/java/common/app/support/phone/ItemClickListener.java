/*
 * An item click listener for the phone activity's list. Position 0 opens the junk screen and every
 * other position opens the app screen, each through openAndFinish.
 */
package common.app.support.phone;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velnedor.utwb.appmanage.APPActivity;
import com.velnedor.utwb.junkpage.JunkActivity;
import com.velnedor.utwb.phoneBoost.PhoneActivity;

public class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final PhoneActivity activity;

    public ItemClickListener(PhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only position 0 leads to the junk screen; for example, positions 1 and 5 both open the
        // app screen.
        if (position == 0) {
            PhoneActivity.openAndFinish(activity, JunkActivity.class);
        } else {
            PhoneActivity.openAndFinish(activity, APPActivity.class);
        }
    }
}
