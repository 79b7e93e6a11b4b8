/*
 * Binds MainActivity's views, ButterKnife style: the constructor looks up each required view by id
 * in source, assigns the ones the activity reads to its fields, and attaches click listeners to
 * the junk, phone and app tiles. The decoded strings are the field descriptions that ButterKnife
 * puts in its error messages. A missing view, or one of the wrong type, makes the lookup throw, so
 * the layout must contain every id listed here. unbind does nothing, so fields and listeners stay
 * set after it is called.
 */
package com.velnedor.utwb.homePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.google.android.material.navigation.NavigationView;
import com.velnedor.utwb.R;
import com.robinhood.ticker.TickerView;

import common.app.support.home.AppTileClickListener;
import common.app.support.home.JunkTileClickListener;
import common.app.support.home.PhoneTileClickListener;
import lib.app.core.util.StringDecoder;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    // Fills the fields that MainActivity.onCreate uses right after ButterKnife.bind returns.
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.NavigationView, StringDecoder.decode("f1i1e2l7d5 2'8m1N-a6v4i3g5a-t4i1odn7V-i8efw7'e"), NavigationView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, StringDecoder.decode("f1i1e2l7d5 2'8m1D-r6a4w3e5r-L4a1ydo7u-t8'f"), DrawerLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.homeToolbar, StringDecoder.decode("f1i1e2l7d5 2'8m1T-o6o4l3b5a-r4'1"), Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.HomeTitle, StringDecoder.decode("f1i1e2l7d5 2'8m1T-i6t4l3e5'-"), TextView.class);
    View view;
    // findRequiredView fails on a missing id, then castView checks that the view is a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.junk, StringDecoder.decode("f1i1e2l7d5 2'8j1u-n6k4'3 5a-n4d1 dm7e-t8hfo7de -'focndV6ibefwfC7lfifc1k2e1d1'2"));
    LinearLayout junk = Utils.castView(view, R.id.junk, StringDecoder.decode("f1i1e2l7d5 2'8j1u-n6k4'3"), LinearLayout.class);
    // Each tile listener receives both this binding and the target activity.
    view.setOnClickListener(new JunkTileClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.phone, StringDecoder.decode("f1i1e2l7d5 2'8p1h-o6n4e3'5 -a4n1dd 7m-e8tfh7oed- f'codn6Vbifefw7Cflfi1c2k1e1d2'7"));
    LinearLayout phone = Utils.castView(view, R.id.phone, StringDecoder.decode("f1i1e2l7d5 2'8p1h-o6n4e3'5"), LinearLayout.class);
    view.setOnClickListener(new PhoneTileClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.app, StringDecoder.decode("f1i1e2l7d5 2'8a1p-p6'4 3a5n-d4 1mde7t-h8ofd7 e'-ofncVdi6ebwfCfl7ifcfk1e2d1'1"));
    LinearLayout app = Utils.castView(view, R.id.app, StringDecoder.decode("f1i1e2l7d5 2'8a1p-p6'4"), LinearLayout.class);
    view.setOnClickListener(new AppTileClickListener(this,target));
    // These locals are never stored; looking them up only requires that the views exist with the
    // right type.
    ImageView background = Utils.findRequiredViewAsType(source, R.id.background, StringDecoder.decode("f1i1e2l7d5 2'8b1a-c6k4g3r5o-u4n1dd'7"), ImageView.class);
    ImageView ivStorageProportion = Utils.findRequiredViewAsType(source, R.id.ic_storage_proportion, StringDecoder.decode("f1i1e2l7d5 2'8i1c-S6t4o3r5a-g4e1Pdr7o-p8ofr7tei-ofnc'd"), ImageView.class);
    ImageView ivRamProportion = Utils.findRequiredViewAsType(source, R.id.iv_ram_proportion, StringDecoder.decode("f1i1e2l7d5 2'8i1v-R6a4m3P5r-o4p1odr7t-i8ofn7'e"), ImageView.class);
    ImageView blackbg = Utils.findRequiredViewAsType(source, R.id.blackbg, StringDecoder.decode("f1i1e2l7d5 2'8b1l-a6c4k3b5g-'4"), ImageView.class);
    ImageView junkIcon = Utils.findRequiredViewAsType(source, R.id.junkIcon, StringDecoder.decode("f1i1e2l7d5 2'8j1u-n6k4I3c5o-n4'1"), ImageView.class);
    TextView junkText = Utils.findRequiredViewAsType(source, R.id.junkText, StringDecoder.decode("f1i1e2l7d5 2'8j1u-n6k4T3e5x-t4'1"), TextView.class);
    ImageView phoneIcon = Utils.findRequiredViewAsType(source, R.id.phoneIcon, StringDecoder.decode("f1i1e2l7d5 2'8p1h-o6n4e3I5c-o4n1'd"), ImageView.class);
    TextView phoneText = Utils.findRequiredViewAsType(source, R.id.phoneText, StringDecoder.decode("f1i1e2l7d5 2'8p1h-o6n4e3T5e-x4t1'd"), TextView.class);
    ImageView appIcon = Utils.findRequiredViewAsType(source, R.id.appIcon, StringDecoder.decode("f1i1e2l7d5 2'8a1p-p6I4c3o5n-'4"), ImageView.class);
    TextView appText = Utils.findRequiredViewAsType(source, R.id.appText, StringDecoder.decode("f1i1e2l7d5 2'8a1p-p6T4e3x5t-'4"), TextView.class);
    // The two TickerViews that onCreate fills with the storage and RAM percentages.
    target.tvStorageProportion = Utils.findRequiredViewAsType(source, R.id.tv_storage_proportion, StringDecoder.decode("f1i1e2l7d5 2'8t1v-S6t4o3r5a-g4e1Pdr7o-p8ofr7tei-ofnc'd"), TickerView.class);
    target.tvRamProportion = Utils.findRequiredViewAsType(source, R.id.tv_ram_proportion, StringDecoder.decode("f1i1e2l7d5 2'8t1v-R6a4m3P5r-o4p1odr7t-i8ofn7'e"), TickerView.class);
  }

  /**
   * Clears nothing: target fields and click listeners stay in place after unbind.
   */
  @Override
  public void unbind() {
  }
}
