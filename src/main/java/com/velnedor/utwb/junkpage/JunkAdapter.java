/*
 * Binds each JunkEntry of the scan list to a row showing its icon, name and size. It shows either
 * a checkbox or a progress bar, chosen by the entry's checked flag.
 */
package com.velnedor.utwb.junkpage;

import android.animation.Animator;
import android.text.format.Formatter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnedor.utwb.R;

import cleaner.shared.base.junk.JunkEntry;

import java.util.List;

public class JunkAdapter extends BaseQuickAdapter<JunkEntry,BaseViewHolder> {

    public JunkAdapter( int layoutResId, @Nullable List<JunkEntry> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, JunkEntry item) {
        // Formatter.formatFileSize turns the byte count into a short string with a unit, using the
        // adapter's context.
        helper.setImageDrawable(R.id.icon, item.icon)
                .setText(R.id.tv_name, item.name)
                .setText(R.id.tv_size, Formatter.formatFileSize(mContext, item.size));
        //选中后显示选框，隐藏进度条
        if(item.checked){
            // Both branches set both views because rows are recycled, and a row last used for a
            // checked entry must show its progress bar again.
            helper.setVisible(R.id.checkbox, true)
                    .setVisible(R.id.progressbar,false);
        } else {
            helper.setVisible(R.id.checkbox, false)
                    .setVisible(R.id.progressbar,true);
        }
    }

    @Override
    public void startAnim(Animator anim, int index) {
        super.startAnim(anim, index);
    }
}
