/*
 * Binds each ProcessInfo to a row that shows its icon, its label and its cache size formatted for
 * the locale.
 */
package com.velnedor.utwb.phoneBoost;

import android.animation.Animator;
import android.text.format.Formatter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnedor.utwb.R;

import app.cleaner.core.service.model.ProcessInfo;

import java.util.List;

public class PhoneAdapter extends BaseQuickAdapter<ProcessInfo, BaseViewHolder> {
    /**
     * PhoneActivity passes in remainingItems, so items added to that list appear after
     * notifyDataSetChanged.
     */
    public PhoneAdapter(int layoutResId, @Nullable List<ProcessInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ProcessInfo item) {
        // item.cacheBytes is in bytes and is shown in a locale-formatted unit such as KB or MB.
        helper.setImageDrawable(R.id.icon, item.icon)
                .setText(R.id.tv_name, item.label)
                .setText(R.id.tv_size, Formatter.formatFileSize(mContext, item.cacheBytes));
    }


    @Override
    public void startAnim(Animator anim, int index) {
        super.startAnim(anim, index);
    }
}
