/*
 * A task that appends two recommendation entries, one for junk and one for apps, to the phone
 * activity's completion list and then refreshes the adapter. Each entry is built from a title
 * string, a description string and a drawable taken from resources.
 */
package common.app.support.phone;

import android.content.res.Resources;

import com.velnedor.utwb.R;
import com.velnedor.utwb.junkpage.JunkCompleteAdapter;
import com.velnedor.utwb.phoneBoost.PhoneActivity;

import cleaner.shared.base.junk.RecommendItem;

public class PopulateRecommendsTask implements Runnable {
    public final PhoneActivity phoneActivity;
    public final Resources resources;

    public final JunkCompleteAdapter adapter;

    public PopulateRecommendsTask(PhoneActivity phoneActivity, Resources re, JunkCompleteAdapter adapter) {
        this.phoneActivity = phoneActivity;
        this.resources = re;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        RecommendItem junkItem = new RecommendItem(resources.getString(R.string.junk), resources.getString(R.string.JunkRecommend), resources.getDrawable(R.drawable.ic_junk));
        RecommendItem appItem = new RecommendItem(resources.getString(R.string.app), resources.getString(R.string.AppRecommend), resources.getDrawable(R.drawable.ic_app));
        // Each run appends both items again, so the list grows by two entries per call; for
        // example, it holds four entries after two runs.
        PhoneActivity.getCompleteItems(phoneActivity).add(junkItem);
        PhoneActivity.getCompleteItems(phoneActivity).add(appItem);
        // notifyDataSetChanged rebinds every row, not only the two new ones.
        adapter.notifyDataSetChanged();
    }
}
