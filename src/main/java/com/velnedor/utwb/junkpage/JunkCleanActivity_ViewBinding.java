/*
 * Fills JunkCleanActivity's title and toolbar from the inflated layout through required lookups
 * that throw on a missing id or a wrong type. The decoded strings name the field in that error.
 */
package com.velnedor.utwb.junkpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.velnedor.utwb.R;

import lib.app.core.util.StringDecoder;

import butterknife.internal.Utils;

public class JunkCleanActivity_ViewBinding implements Unbinder {
    @UiThread
    public JunkCleanActivity_ViewBinding(JunkCleanActivity activity, View view) {
        activity.title = Utils.findRequiredViewAsType(view, R.id.toolBarTitle, StringDecoder.decode("f1i1e2l7d5 2'8t1i-t6l4e3'5"), TextView.class);
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.activityToolbar, StringDecoder.decode("f1i1e2l7d5 2'8t1o-o6l4b3a5r-'4"), Toolbar.class);
        // The image view is checked for presence and type but held only in a local, so the
        // activity gets no reference to it.
        ImageView imageView = Utils.findRequiredViewAsType(view, R.id.iv_junkClean, StringDecoder.decode("f1i1e2l7d5 2'8i1v-J6u4n3k5C-l4e1adn7'-"), ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
