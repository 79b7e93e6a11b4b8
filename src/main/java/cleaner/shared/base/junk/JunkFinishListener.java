/*
 * Click listener that finishes the JunkActivity it holds, ignoring which view fired the click.
 */
package cleaner.shared.base.junk;

import android.view.View;

import com.velnedor.utwb.junkpage.JunkActivity;

public class JunkFinishListener implements View.OnClickListener {
    public final JunkActivity activity;

    public JunkFinishListener(JunkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
