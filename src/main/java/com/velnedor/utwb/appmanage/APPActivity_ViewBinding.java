/*
 * Looks up the three views in the given root by id and assigns them straight to APPActivity's
 * public fields. Butterknife's findRequiredViewAsType throws when an id is missing or the view has
 * the wrong type, so a layout mismatch fails at construction.
 */
package com.velnedor.utwb.appmanage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnedor.utwb.R;

import lib.app.core.util.StringDecoder;

/**
 * Fills APPActivity's title, toolbar and list from the shared toolbar ids and the list id.
 */
public class APPActivity_ViewBinding implements Unbinder {
    @UiThread
    public APPActivity_ViewBinding(APPActivity activity, View view) {
        // The third argument is used only to name the field in the exception message when the
        // lookup or the cast fails.
        activity.title = Utils.findRequiredViewAsType(view, R.id.toolBarTitle, StringDecoder.decode("f1i1e2l7d5 2'8t1i-t6l4e3'5"), TextView.class);
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.activityToolbar, StringDecoder.decode("f1i1e2l7d5 2'8t1o-o6l4b3a5r-'4"), Toolbar.class);
        activity.mRecyclerview = Utils.findRequiredViewAsType(view, R.id.recyclerview, StringDecoder.decode("f1i1e2l7d5 2'8m1R-e6c4y3c5l-e4r1vdi7e-w8'f"), RecyclerView.class);
    }

    /**
     * Empty, so the activity keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
