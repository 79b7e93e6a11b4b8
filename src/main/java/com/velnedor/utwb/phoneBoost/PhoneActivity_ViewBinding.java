/*
 * Assigns the layout's views to PhoneActivity's fields by resource id, checking each view's type
 * as it is found. Every lookup is required: a view that is absent from the layout, or of another
 * type, makes the constructor throw, and the decoded text is passed as the description used in
 * that error. unbind releases nothing.
 */
package com.velnedor.utwb.phoneBoost;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velnedor.utwb.R;
import com.velnedor.utwb.view.MyWaveView;
import com.robinhood.ticker.TickerView;

import lib.app.core.util.StringDecoder;

import butterknife.internal.Utils;

public class PhoneActivity_ViewBinding implements Unbinder {
    /**
     * Call on the main thread with the activity's view hierarchy as the source, after
     * setContentView has inflated the layout.
     */
    @UiThread

    public PhoneActivity_ViewBinding(PhoneActivity target, View source) {
        target.title = Utils.findRequiredViewAsType(source, R.id.toolBarTitle, StringDecoder.decode("f1i1e2l7d5 2'8t1i-t6l4e3'5"), TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityToolbar, StringDecoder.decode("f1i1e2l7d5 2'8t1o-o6l4b3a5r-'4"), Toolbar.class);
        MyWaveView phoneWaveView = Utils.findRequiredViewAsType(source, R.id.phoneWaveView, StringDecoder.decode("f1i1e2l7d5 2'8p1h-o6n4e3W5a-v4e1Vdi7e-w8'f"), MyWaveView.class);
        // tv_phoneSize must be a TickerView in the layout, because onCreate calls TickerView-only
        // setters on it.
        target.tvPhoneSize = Utils.findRequiredViewAsType(source, R.id.tv_phoneSize, StringDecoder.decode("f1i1e2l7d5 2'8t1v-P6h4o3n5e-S4i1zde7'-"), TickerView.class);
        TextView tvUsed = Utils.findRequiredViewAsType(source, R.id.tv_Used, StringDecoder.decode("f1i1e2l7d5 2'8t1v-U6s4e3d5'-"), TextView.class);
        target.unitPhone = Utils.findRequiredViewAsType(source, R.id.unit_phone, StringDecoder.decode("f1i1e2l7d5 2'8u1n-i6t4P3h5o-n4e1'd"), TextView.class);
        target.phoneTile = Utils.findRequiredViewAsType(source, R.id.phoneTile, StringDecoder.decode("f1i1e2l7d5 2'8p1h-o6n4e3T5i-l4e1'd"), RelativeLayout.class);
        ImageView ivRunning = Utils.findRequiredViewAsType(source, R.id.iv_running, StringDecoder.decode("f1i1e2l7d5 2'8i1v-R6u4n3n5i-n4g1'd"), ImageView.class);
        TextView tvRunning = Utils.findRequiredViewAsType(source, R.id.tv_running, StringDecoder.decode("f1i1e2l7d5 2'8t1v-R6u4n3n5i-n4g1'd"), TextView.class);
        target.phoneCount = Utils.findRequiredViewAsType(source, R.id.phoneCount, StringDecoder.decode("f1i1e2l7d5 2'8p1h-o6n4e3C5o-u4n1td'7"), TextView.class);
        CheckBox phoneCheckBox = Utils.findRequiredViewAsType(source, R.id.phoneCheckBox, StringDecoder.decode("f1i1e2l7d5 2'8p1h-o6n4e3C5h-e4c1kdB7o-x8'f"), CheckBox.class);
        target.phoneLinearLayout = Utils.findRequiredViewAsType(source, R.id.phoneLinearLayout, StringDecoder.decode("f1i1e2l7d5 2'8p1h-o6n4e3L5i-n4e1adr7L-a8yfo7uet-'f"), RelativeLayout.class);
        // The same RecyclerView serves the scan list and, after showComplete, the completion list.
        target.phoneRecyclerView = Utils.findRequiredViewAsType(source, R.id.phoneRecyclerView, StringDecoder.decode("f1i1e2l7d5 2'8p1h-o6n4e3R5e-c4y1cdl7e-r8Vfi7eew-'f"), RecyclerView.class);
        // Must be a ProgressBar because onProgress sets its max and progress and onScanComplete
        // attaches the retry click listener to it.
        target.phoneProgressButton = Utils.findRequiredViewAsType(source, R.id.phoneProgressButton, StringDecoder.decode("f1i1e2l7d5 2'8p1h-o6n4e3P5r-o4g1rde7s-s8Bfu7tet-ofnc'd"), ProgressBar.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, StringDecoder.decode("f1i1e2l7d5 2'8i1v-A6r4r3o5w-'4"), ImageView.class);
        target.ivStar1 = Utils.findRequiredViewAsType(source, R.id.iv_star1, StringDecoder.decode("f1i1e2l7d5 2'8i1v-S6t4a3r51-'4"), ImageView.class);
        // Field numbers and id numbers differ: ivStar3 comes from iv_star2_3, and the following
        // lines map iv_star3_4 to ivStar4, iv_star4_6 to ivStar6, iv_star9_2 to ivStar2 and
        // iv_star6_4 to ivStar5; keep this mapping in step when renaming views or ids.
        target.ivStar3 = Utils.findRequiredViewAsType(source, R.id.iv_star2_3, StringDecoder.decode("f1i1e2l7d5 2'8i1v-S6t4a3r53-'4"), ImageView.class);
        target.ivStar4 = Utils.findRequiredViewAsType(source, R.id.iv_star3_4, StringDecoder.decode("f1i1e2l7d5 2'8i1v-S6t4a3r54-'4"), ImageView.class);
        target.ivStar6 = Utils.findRequiredViewAsType(source, R.id.iv_star4_6, StringDecoder.decode("f1i1e2l7d5 2'8i1v-S6t4a3r56-'4"), ImageView.class);
        target.ivStar2 = Utils.findRequiredViewAsType(source, R.id.iv_star9_2, StringDecoder.decode("f1i1e2l7d5 2'8i1v-S6t4a3r52-'4"), ImageView.class);
        target.ivStar5 = Utils.findRequiredViewAsType(source, R.id.iv_star6_4, StringDecoder.decode("f1i1e2l7d5 2'8i1v-S6t4a3r55-'4"), ImageView.class);
        target.phoneConstraintLayout = Utils.findRequiredViewAsType(source, R.id.phoneConstraintLayout, StringDecoder.decode("f1i1e2l7d5 2'8p1h-o6n4e3C5o-n4s1tdr7a-i8nft7Lea-yfocudt6'b"), ConstraintLayout.class);
        target.phoneProgressBtnText = Utils.findRequiredViewAsType(source, R.id.phoneProgressBtnText, StringDecoder.decode("f1i1e2l7d5 2'8p1h-o6n4e3P5r-o4g1rde7s-s8Bft7neT-efxctd'6"), TextView.class);
        ImageView ivCleaned = Utils.findRequiredViewAsType(source, R.id.iv_cleaned, StringDecoder.decode("f1i1e2l7d5 2'8i1v-C6l4e3a5n-e4d1'd"), ImageView.class);
        TextView tvCleaned = Utils.findRequiredViewAsType(source, R.id.tv_cleaned, StringDecoder.decode("f1i1e2l7d5 2'8t1v-C6l4e3a5n-e4d1'd"), TextView.class);
        // Looked up now, although this layout only becomes visible in showComplete.
        target.phoneCompleteRelativeLayout = Utils.findRequiredViewAsType(source, R.id.phoneCompleteRelativeLayout, StringDecoder.decode("f1i1e2l7d5 2'8p1h-o6n4e3C5o-m4p1lde7t-e8Rfe7lea-tficvde6Lbafyfo7uftf'1"), RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
