/*
 * Click listener that closes the JunkCleanActivity it was given, whichever view fired the click.
 */
package cleaner.shared.base.junk;

import android.view.View;

import com.velnedor.utwb.junkpage.JunkCleanActivity;

public class JunkCleanFinishListener implements View.OnClickListener {
    public final JunkCleanActivity activity;

    public JunkCleanFinishListener(JunkCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
