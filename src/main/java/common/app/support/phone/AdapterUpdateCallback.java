/*
 * A handler callback for the phone activity. For message code 100, it appends the process at index
 * arg1 of the junk list to the remaining list. For any message, it then refreshes the adapter.
 */
package common.app.support.phone;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.velnedor.utwb.phoneBoost.PhoneActivity;

import app.cleaner.core.service.model.ProcessInfo;

public class AdapterUpdateCallback implements Handler.Callback {
    public final PhoneActivity activity;

    public AdapterUpdateCallback(PhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (msg.what == 100) {
            int index = msg.arg1;
            // arg1 must be a valid index into the junk list, or get throws.
            ProcessInfo info = PhoneActivity.getJunkList(activity).get(index);
            PhoneActivity.getRemainingItems(activity).add(info);
        }
        PhoneActivity.getAdapter(activity).notifyDataSetChanged();
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
