/*
 * Runs the phone boost screen: it binds PhoneBoostProcessService in onCreate and, as the service's
 * ScanCallback, receives start, progress, found-app and completion events. Scan results flow into
 * two lists: onAppFound collects every reported process into junkList, while onScanStart queues
 * five timed messages for messageHandler and onScanComplete appends items from index 5 onward to
 * remainingItems, the list PhoneAdapter displays. Star and arrow animations run during the scan,
 * and showComplete swaps the same RecyclerView over to a completion adapter. Static accessors let
 * code outside the class read and set the activity's fields, and onDestroy unbinds the service,
 * cancels running animations and clears both handlers.
 */
package com.velnedor.utwb.phoneBoost;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.IPackageStatsObserver;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.velnedor.utwb.R;
import com.velnedor.utwb.event.PhoneBoostProcessService;
import com.velnedor.utwb.junkpage.JunkCompleteAdapter;
import com.robinhood.ticker.TickerView;

import cleaner.shared.base.junk.RecommendItem;
import common.app.support.phone.AdapterUpdateCallback;
import common.app.support.phone.ArrowAnimationListener;
import common.app.support.phone.BoostServiceConnection;
import common.app.support.phone.ItemClickListener;
import common.app.support.phone.PhoneFinishClickListener;
import common.app.support.phone.PopulateRecommendsTask;
import common.app.support.phone.RetryClickListener;
import lib.app.core.util.StringDecoder;
import app.cleaner.core.service.model.ProcessInfo;

import java.util.ArrayList;
import java.util.List;

public class PhoneActivity extends AppCompatActivity implements PhoneBoostProcessService.ScanCallback {

    /**
     * Every process reported through onAppFound, in arrival order; the adapter does not display
     * this list.
     */
    public List<ProcessInfo> junkList = new ArrayList<>();
    /**
     * Backing list of PhoneAdapter; rows added here reach the screen only after
     * notifyDataSetChanged.
     */
    public List<ProcessInfo> remainingItems = new ArrayList<>();
    public PhoneAdapter adapter;
    /**
     * Receives the what=100 messages queued by onScanStart; the Handler takes the looper of the
     * thread that builds the activity, which is the main thread.
     */
    public Handler messageHandler = new Handler(new AdapterUpdateCallback(this));
    public AnimatorSet starAnimSet;
    public AnimatorSet arrowAnimSet;
    /**
     * Null until showComplete creates it, after which it feeds JunkCompleteAdapter.
     */
    public List<RecommendItem> completeItems;
    /**
     * Created in onCreate; it carries the delayed recommendation task, and onDestroy clears it.
     */
    public Handler delayHandler;
    public ServiceConnection serviceConnection = new BoostServiceConnection(this);
    /**
     * Null until setBoostService stores the connected service; onDestroy checks it to decide
     * whether to unbind.
     */
    public PhoneBoostProcessService boostService;

    public TextView title;

    public Toolbar toolbar;

    public TickerView tvPhoneSize;

    public TextView unitPhone;

    public RelativeLayout phoneTile;

    public TextView phoneCount;

    public RelativeLayout phoneLinearLayout;

    public RecyclerView phoneRecyclerView;

    public ProgressBar phoneProgressButton;

    public TextView phoneProgressBtnText;

    public ImageView ivArrow;

    public ImageView ivStar1;

    public ImageView ivStar3;

    public ImageView ivStar4;

    public ImageView ivStar6;

    public ImageView ivStar2;

    public ImageView ivStar5;

    public ConstraintLayout phoneConstraintLayout;

    public RelativeLayout phoneCompleteRelativeLayout;

    public ObjectAnimator completeAnimator;




    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_phone);
        // Must come after setContentView so that the views exist when they are assigned to the
        // fields below.
        ButterKnife.bind(this);

        // Wrap-content size with centre gravity centres the title inside the toolbar.
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        title.setLayoutParams(params);
        title.setText(getString(R.string.phone));

        toolbar.setNavigationOnClickListener(new PhoneFinishClickListener(this));

        phoneRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter holds remainingItems itself, so items that onScanComplete adds later appear
        // without building a new adapter.
        adapter = new PhoneAdapter(R.layout.phone_item, remainingItems);
        phoneRecyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(4);

        delayHandler = new Handler();
        // BIND_AUTO_CREATE starts the service if it is not running; the connection delivers it
        // asynchronously, so boostService is still null when onCreate returns.
        bindService(new Intent(this, PhoneBoostProcessService.class), serviceConnection, Context.BIND_AUTO_CREATE);

        try {
            // Looks up a public method by decoded name that takes a String and an
            // IPackageStatsObserver; the result is discarded, and a missing method only prints a
            // stack trace.
            getPackageManager().getClass().getMethod(StringDecoder.decode("g1e1t2P7a5c2k8a1g-e6S4i3z5e-I4n1fdo7"), String.class, IPackageStatsObserver.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        // Split the formatted size into its number and its unit
        String formattedSize = Formatter.formatFileSize(this, StringDecoder.getMemorySize(this));
        String numericValue = formattedSize.replaceAll(StringDecoder.decode("(1[1A2-7Z5]2)8\\1w-+6"), StringDecoder.decode(""));
        String unitText = formattedSize.replace(numericValue, StringDecoder.decode(""));
        unitPhone.setText(unitText);
        // The character list holds only the digits 0 to 9, so these are the characters the ticker
        // scrolls through.
        tvPhoneSize.setCharacterLists("0123456789");
        tvPhoneSize.setAnimationDuration(2000L);
        tvPhoneSize.setGravity(Gravity.CENTER);
        tvPhoneSize.setPreferredScrollingDirection(TickerView.ScrollingDirection.DOWN);
        // Set last so that the first value is shown with the duration, gravity and direction
        // configured above.
        tvPhoneSize.setText(numericValue);
    }

    // Switches from the scan screen to the completion screen
    public static void showComplete(PhoneActivity activity) {
        activity.phoneLinearLayout.setVisibility(View.GONE);
        activity.phoneTile.setVisibility(View.GONE);
        activity.phoneCompleteRelativeLayout.setVisibility(View.VISIBLE);

        // Animates a decoded property of the completion layout from 0.1 to 1.0 over 1000 ms, and
        // keeps the animator in completeAnimator.
        activity.completeAnimator = ObjectAnimator.ofFloat(activity.phoneCompleteRelativeLayout, StringDecoder.decode("a1l1p2h7a5"), 0.1f, 1.0f).setDuration(1000);
        activity.completeAnimator.setInterpolator(new DecelerateInterpolator());
        activity.completeAnimator.start();

        // Ensures the completion adapter receives a non-null list.
        if (activity.completeItems == null) {
            activity.completeItems = new ArrayList<>();
        }
        Resources resources = activity.getResources();
        // The scan list's RecyclerView is reused: a fresh layout manager and the completion
        // adapter replace the scan rows.
        activity.phoneRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        JunkCompleteAdapter completeAdapter = new JunkCompleteAdapter(R.layout.item_complete, activity.completeItems);
        activity.phoneRecyclerView.setAdapter(completeAdapter);
        completeAdapter.openLoadAnimation(2);
        completeAdapter.setOnItemClickListener(new ItemClickListener(activity));
        // The 1200 ms delay runs past the end of the 1000 ms reveal; posting on delayHandler lets
        // onDestroy drop the task if the page closes first.
        activity.delayHandler.postDelayed(new PopulateRecommendsTask(activity, resources, completeAdapter), 1200L);
    }

    public static void startAnimations (PhoneActivity activity){
        activity.startStarAnimations();
    }

    /**
     * Static accessors expose the activity's fields to code outside the class; the List accessors
     * return raw types.
     */
    public static PhoneBoostProcessService getBoostService (PhoneActivity activity){
        return activity.boostService;
    }

    public static PhoneAdapter getAdapter(PhoneActivity activity) {
        return activity.adapter;
    }

    public static List getRemainingItems (PhoneActivity activity){
        return activity.remainingItems;
    }

    public static AnimatorSet getStarAnimSet (PhoneActivity activity){
        return activity.starAnimSet;
    }

    public static List getCompleteItems (PhoneActivity activity){
        return activity.completeItems;
    }

    public static AnimatorSet getArrowAnimSet (PhoneActivity activity){
        return activity.arrowAnimSet;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds only when a connected service has been stored through setBoostService.
        if (boostService != null) {
            unbindService(serviceConnection);
        }
        // Only running sets are cancelled; starAnimSet holds endlessly repeating star animators
        // and would not stop by itself.
        if (arrowAnimSet != null && arrowAnimSet.isRunning()) {
            arrowAnimSet.cancel();
        }
        if (starAnimSet != null && starAnimSet.isRunning()) {
            starAnimSet.cancel();
        }
        // Queued rows and the delayed recommendations no longer touch this page's views.
        messageHandler.removeCallbacksAndMessages(null);
        // delayHandler is non-null here because onCreate created it.
        delayHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Builds a new starAnimSet on each call and replaces the stored reference; the arrow moves
     * along two decoded properties for 1500 ms while six stars loop.
     */
    public final void startStarAnimations() {
        starAnimSet = new AnimatorSet();

        // Keyframes 0, -80, 80, 0 swing the arrow to one side, then to the other, then back, over
        // 1500 ms.
        ObjectAnimator arrowFirstAnim = ObjectAnimator.ofFloat(ivArrow, StringDecoder.decode("t1r1a2n7s5l2a8t1i-o6n4X3"),
                0.0f,-80.0f, 80.0f,  0.0f).setDuration(1500);
        arrowFirstAnim.setInterpolator(new AccelerateInterpolator());
        ObjectAnimator arrowSecondAnim = ObjectAnimator.ofFloat(ivArrow, StringDecoder.decode("t1r1a2n7s5l2a8t1i-o6n4Y3"), 0,100,0,-100)
                .setDuration(1500);
        arrowSecondAnim.setInterpolator(new AccelerateInterpolator());

        // Star animations repeat endlessly with different durations
        ObjectAnimator star1Anim = ObjectAnimator.ofFloat(ivStar1, StringDecoder.decode("t1r1a2n7s5l2a8t1i-o6n4Y3"), -2000f, 2000f).setDuration(2000);
        star1Anim.setRepeatCount(ValueAnimator.INFINITE);
        star1Anim.setRepeatMode(ValueAnimator.RESTART);
        star1Anim.setInterpolator(new AccelerateDecelerateInterpolator());


        ObjectAnimator star2Anim = ObjectAnimator.ofFloat(ivStar2, StringDecoder.decode("t1r1a2n7s5l2a8t1i-o6n4Y3"), -2000f, 2000f).setDuration(1800);
        star2Anim.setRepeatCount(ValueAnimator.INFINITE);
        star2Anim.setRepeatMode(ValueAnimator.RESTART);
        star2Anim.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator star3Anim = ObjectAnimator.ofFloat(ivStar3, StringDecoder.decode("t1r1a2n7s5l2a8t1i-o6n4Y3"), -2000f, 2000f).setDuration(1700);
        star3Anim.setRepeatCount(ValueAnimator.INFINITE);
        star3Anim.setRepeatMode(ValueAnimator.RESTART);
        star3Anim.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator star4Anim = ObjectAnimator.ofFloat(ivStar4, StringDecoder.decode("t1r1a2n7s5l2a8t1i-o6n4Y3"), -2000f, 2000f).setDuration(2100);
        star4Anim.setRepeatCount(ValueAnimator.INFINITE);
        star4Anim.setRepeatMode(ValueAnimator.RESTART);
        star4Anim.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator star5Anim = ObjectAnimator.ofFloat(ivStar5, StringDecoder.decode("t1r1a2n7s5l2a8t1i-o6n4Y3"), -2000f, 2000f).setDuration(1900);
        star5Anim.setRepeatCount(ValueAnimator.INFINITE);
        star5Anim.setRepeatMode(ValueAnimator.RESTART);
        star5Anim.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator star6Anim = ObjectAnimator.ofFloat(ivStar6, StringDecoder.decode("t1r1a2n7s5l2a8t1i-o6n4Y3"), -2000f, 2000f).setDuration(1700);
        star6Anim.setRepeatCount(ValueAnimator.INFINITE);
        star6Anim.setRepeatMode(ValueAnimator.RESTART);
        star6Anim.setInterpolator(new AccelerateDecelerateInterpolator());


        // Every animator starts at once; because the stars repeat infinitely, the set never
        // finishes by itself, and only cancel stops it.
        starAnimSet.play(arrowFirstAnim).with(arrowSecondAnim)
                .with(star1Anim).with(star2Anim)
                .with(star3Anim).with(star4Anim)
                .with(star5Anim).with(star6Anim);
        starAnimSet.start();


        // Registered after start() while the 1500 ms run is still underway, so the listener still
        // receives that animator's later callbacks.
        arrowFirstAnim.addListener(new ArrowAnimationListener(this));

    }

    @Override
    public void onScanStart(Context context) {
        // Queue one message per second for steps 1 to 5, each carrying junk list index 0 to 4;
        // onScanComplete adds the items from index 5 on
        for (int i = 1; i < 6; i++) {
            Message msg = new Message();
            msg.what = 100;
            msg.arg1 = i - 1;
            // Sent through messageHandler, so any messages still pending are dropped by
            // removeCallbacksAndMessages in onDestroy.
            messageHandler.sendMessageDelayed(msg, i * 1000);
        }
    }

    @Override
    public void onProgress(Context context, int totalCacheSize, String pkgName, int clearCount, int totalCount) {
        // Max is set before progress because ProgressBar clamps progress to the current max; for
        // example, clearCount 12 against an old max of 10 would show as 10.
        phoneProgressButton.setMax(totalCount);
        phoneProgressButton.setProgress(clearCount);
        String count = String.valueOf(clearCount);
        // Shows the count cleared so far, not the total.
        phoneCount.setText(count);
    }

    @Override
    public void onAppFound(Context context, int totalCacheSize, String packageName, int appCount, int totalApps, ProcessInfo process) {
        // Only collected; nothing here refreshes the adapter.
        junkList.add(process);
    }

    @Override
    public void onScanComplete(Context context, List<ProcessInfo> scannedItems) {
        // Starts at 5 so it skips the five indices that the timed messages cover; with 8 scanned
        // items, indices 5, 6 and 7 are added, and with 5 or fewer nothing is added.
        for (int i = 5; i < scannedItems.size(); i++) {
            remainingItems.add(scannedItems.get(i));
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        phoneProgressBtnText.setText(getString(R.string.Title));
        // The progress button becomes a retry control only once the scan has finished.
        phoneProgressButton.setOnClickListener(new RetryClickListener(this));
    }

    public static void openAndFinish (PhoneActivity activity, Class clazz) {
        activity.openActivity(clazz);
    }

    /**
     * Calling finish after startActivity removes this page from the back stack, so pressing back
     * does not return to it.
     */
    public final void openActivity(Class clazz) {
        Intent intent = new Intent(PhoneActivity.this, clazz);

        startActivity(intent);
        finish();
    }

    /**
     * Returns the value passed in, so a caller can assign it and use it in one expression.
     */
    public static AnimatorSet setArrowAnimSet(PhoneActivity activity, AnimatorSet arrowAnimSet) {
        activity.arrowAnimSet = arrowAnimSet;
        return arrowAnimSet;
    }

    public static List<ProcessInfo> getJunkList(PhoneActivity activity) {
        return activity.junkList;
    }

    /**
     * Once this is set, onDestroy will unbind the service connection.
     */
    public static PhoneBoostProcessService setBoostService (PhoneActivity activity, PhoneBoostProcessService boostService){
        activity.boostService = boostService;
        return activity.boostService;
    }

}
