/*
 * Fills JunkActivity's view fields from the inflated layout when ButterKnife.bind(activity) finds
 * this class by name and calls its (activity, View) constructor. Every lookup is required, so a
 * missing id or a view of another type throws, and the decoded string only names the field in that
 * error message.
 */
package com.velnedor.utwb.junkpage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velnedor.utwb.R;
import com.velnedor.utwb.view.MyWaveView;
import com.robinhood.ticker.TickerView;

import lib.app.core.util.StringDecoder;

import butterknife.internal.Utils;

public class JunkActivity_ViewBinding implements Unbinder{
    @UiThread
    public JunkActivity_ViewBinding(JunkActivity activity, View view) {
        activity.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolBarTitle, StringDecoder.decode("f1i1e2l7d5 2'8t1o-o6l4b3a5r-T4i1tdl7e-'8"), TextView.class);
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.activityToolbar, StringDecoder.decode("f1i1e2l7d5 2'8t1o-o6l4b3a5r-'4"), Toolbar.class);
        // The wave view is only checked for presence and type and is held in a local, not kept, as
        // are the Cleanable text and the two cleaned views further down.
        MyWaveView myWaveView = Utils.findRequiredViewAsType(view, R.id.waveView, StringDecoder.decode("f1i1e2l7d5 2'8w1a-v6e4V3i5e-w4'1"), MyWaveView.class);
        // mRecyclerview serves both the scan list and, after showComplete, the completion list.
        activity.mRecyclerview = Utils.findRequiredViewAsType(view, R.id.recyclerview, StringDecoder.decode("f1i1e2l7d5 2'8m1R-e6c4y3c5l-e4r1vdi7e-w8'f"), RecyclerView.class);

        TextView cleanable = Utils.findRequiredViewAsType(view, R.id.Cleanable, StringDecoder.decode("f1i1e2l7d5 2'8C1l-e6a4n3a5b-l4e1'd"), TextView.class);
        activity.unit = Utils.findRequiredViewAsType(view, R.id.unit, StringDecoder.decode("f1i1e2l7d5 2'8u1n-i6t4'3"), TextView.class);
        activity.tvJunkSize = Utils.findRequiredViewAsType(view, R.id.tv_junkSize, StringDecoder.decode("f1i1e2l7d5 2'8t1v-J6u4n3k5S-i4z1ed'7"), TickerView.class);
        activity.progressButton = Utils.findRequiredViewAsType(view, R.id.progressButton, StringDecoder.decode("f1i1e2l7d5 2'8p1r-o6g4r3e5s-s4B1udt7t-o8nf'7"), ProgressBar.class);
        activity.framelayout = Utils.findRequiredViewAsType(view, R.id.framelayout, StringDecoder.decode("f1i1e2l7d5 2'8f1r-a6m4e3l5a-y4o1udt7'-"), FrameLayout.class);
        // ivCleanIcon is the target of every animator in startIconAnimation.
        activity.ivCleanIcon = Utils.findRequiredViewAsType(view, R.id.iv_cleanIcon, StringDecoder.decode("f1i1e2l7d5 2'8i1v-C6l4e3a5n-I4c1odn7'-"), ImageView.class);
        activity.tvProgressButton = Utils.findRequiredViewAsType(view, R.id.tv_progressButton, StringDecoder.decode("f1i1e2l7d5 2'8t1v-P6r4o3g5r-e4s1sdB7u-t8tfo7ne'-"), TextView.class);

        // showNumberRelativeLayout and completeRelativeLayout are the two panels showComplete
        // switches between, hiding the first and showing the second.
        activity.showNumberRelativeLayout = Utils.findRequiredViewAsType(view, R.id.showNumberRelativeLayout, StringDecoder.decode("f1i1e2l7d5 2'8s1h-o6w4N3u5m-b4e1rdR7e-l8aft7iev-efLcady6obuftf'7"), RelativeLayout.class);
        ImageView ivClean = Utils.findRequiredViewAsType(view, R.id.iv_cleaned, StringDecoder.decode("f1i1e2l7d5 2'8i1v-C6l4e3a5n-e4d1'd"), ImageView.class);
        TextView tvClean = Utils.findRequiredViewAsType(view, R.id.tv_cleaned, StringDecoder.decode("f1i1e2l7d5 2'8t1v-C6l4e3a5n-e4d1'd"), TextView.class);
        activity.completeRelativeLayout = Utils.findRequiredViewAsType(view, R.id.completeRelativeLayout, StringDecoder.decode("f1i1e2l7d5 2'8c1o-m6p4l3e5t-e4R1edl7a-t8ifv7eeL-afycodu6tb'f"), RelativeLayout.class);

    }

    /**
     * unbind does nothing, so the fields keep their views after it is called.
     */
    @Override
    public void unbind() {
    }
}
