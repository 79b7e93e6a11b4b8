/*
 * Binds each RecommendItem to a completion-list row with its icon, title and subtitle, and
 * showComplete in JunkActivity creates it over the completeItems list.
 */
package com.velnedor.utwb.junkpage;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnedor.utwb.R;

import cleaner.shared.base.junk.RecommendItem;

import java.util.List;

public class JunkCompleteAdapter extends BaseQuickAdapter<RecommendItem,BaseViewHolder> {
    public JunkCompleteAdapter(int layoutResId, @Nullable List<RecommendItem> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(BaseViewHolder helper, RecommendItem item) {
        // There is no click handling here, since JunkActivity sets clicks on the adapter through
        // RecommendItemClickListener.
        helper.setImageDrawable(R.id.iv_completeIcon,item.icon)
                .setText(R.id.tv_completeTile,item.title)
                .setText(R.id.tv_completeCon,item.subtitle);
    }
}
