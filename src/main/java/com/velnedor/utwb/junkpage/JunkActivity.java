/*
 * Runs the junk-cleaning screen as a timed sequence on the main thread. Five delayed messages one
 * second apart go to JunkMessageHandler, a seven-second ValueAnimator feeds
 * ProgressUpdateListener, and startIconAnimation's set ends in FrameHideAnimatorListener. Helpers
 * built with this activity can reach its state through the public fields and the static accessors,
 * which take the activity as an argument. showComplete swaps the counting panel for the completion
 * panel and points the shared RecyclerView at recommendation items, and onDestroy removes pending
 * work, cancels animators and unbinds the service.
 */
package com.velnedor.utwb.junkpage;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.velnedor.utwb.R;
import com.velnedor.utwb.event.AppProcessService;
import com.robinhood.ticker.TickerView;

import cleaner.shared.base.junk.ScanServiceConnection;
import cleaner.shared.base.junk.FrameHideAnimatorListener;
import cleaner.shared.base.junk.JunkEntry;
import cleaner.shared.base.junk.JunkFinishListener;
import cleaner.shared.base.junk.JunkMessageHandler;
import cleaner.shared.base.junk.JunkSizeUpdater;
import cleaner.shared.base.junk.LoadRecommendTask;
import cleaner.shared.base.junk.ProgressUpdateListener;
import cleaner.shared.base.junk.RecommendItem;
import cleaner.shared.base.junk.RecommendItemClickListener;
import cleaner.shared.base.junk.RetryAnimatorListener;
import app.cleaner.core.service.model.ProcessInfo;
import lib.app.core.util.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class JunkActivity extends AppCompatActivity implements AppProcessService.ScanListener {

    /**
     * These view fields are assigned by JunkActivity_ViewBinding inside ButterKnife.bind in
     * onCreate and are null before that call.
     */
    public TextView toolbarTitle;
    public Toolbar toolbar;
    public RecyclerView mRecyclerview;
    public TextView unit;
    public TickerView tvJunkSize;
    public FrameLayout framelayout;
    public ImageView ivCleanIcon;
    public ProgressBar progressButton;
    public TextView tvProgressButton;
    public RelativeLayout showNumberRelativeLayout;
    public RelativeLayout completeRelativeLayout;
    //处理延时消息
    public Handler messageHandler = new Handler(new JunkMessageHandler(this));
    //垃圾列表数据
    public List<JunkEntry> junkItems;
    //创建JunkAdapter对象
    public JunkAdapter junkAdapter;
    //定义RecyclerView更新的主线程Handler
    public Handler mainHandler;
    //服务连接对象
    public ServiceConnection serviceConnection = new ScanServiceConnection(this);
    //创建AppProcessService对象
    public AppProcessService appProcessService;
    //累计的垃圾大小
    public long cleanedSize = 0;
    public AnimatorSet numberAnimatorSet;
    //清理图标旋转缩放的动画集合
    public AnimatorSet cleanAnimatorSet;
    //清理图标缩小淡出的动画集合
    public AnimatorSet iconAnimatorSet;
    //定义垃圾清理完毕页面的Adapter
    public JunkCompleteAdapter completeAdapter;
    //定义垃圾清理完成后要显示的图标数据
    public List<RecommendItem> completeItems;
    //进度值
    public long progressValue = 0;
    //定义progressValue的ValueAnimator对象
    public ValueAnimator progressAnimator;
    //完成页面淡入的ObjectAnimator对象
    public ObjectAnimator completeAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_junk);
        // Must follow setContentView, because each required view is looked up in the inflated
        // layout and a missing one throws.
        ButterKnife.bind(this);

        ActionBar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        toolbarTitle.setLayoutParams(params);
        toolbarTitle.setText(getString(R.string.junk));
        //返回
        toolbar.setNavigationOnClickListener(new JunkFinishListener(this));

        //判断要显示的数据junkItems是否为空
        if (junkItems == null) {
            // Only runs when no list exists yet, as on a new instance where the field starts null,
            // and nothing in this method puts entries into the list.
            junkItems = new ArrayList<>();
            //发送延时消息
            Message msg = new Message();
            // The messages carry codes 100 to 500 and arrive 1000 to 5000 ms from now, one per
            // second. onDestroy removes exactly these codes, so any code added here must also be
            // removed there.
            msg.what = 100;
            messageHandler.sendMessageDelayed(msg, 1000);

            Message msg1 = new Message();
            msg1.what = 200;
            messageHandler.sendMessageDelayed(msg1, 2000);

            Message msg2 = new Message();
            msg2.what = 300;
            messageHandler.sendMessageDelayed(msg2, 3000);

            Message msg3 = new Message();
            msg3.what = 400;
            messageHandler.sendMessageDelayed(msg3, 4000);

            Message msg4 = new Message();
            msg4.what = 500;
            messageHandler.sendMessageDelayed(msg4, 5000);
        }
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // BaseQuickAdapter keeps the given list itself, so junkItems, also returned by
        // getJunkItems, is the list the rows show once the adapter is notified.
        junkAdapter = new JunkAdapter(R.layout.junk_item, junkItems);
        mRecyclerview.setAdapter(junkAdapter);
        junkAdapter.openLoadAnimation(4);

        // Made on the main thread, so runnables from postSizeUpdate and showComplete run there,
        // and onDestroy clears everything still queued on it.
        mainHandler = new Handler();

        //创建showNumberRelativeLayout界面的显示垃圾数据
        tvJunkSize.setCharacterLists("0123456789");
        tvJunkSize.setAnimationDuration(500L);
        tvJunkSize.setGravity(Gravity.CENTER);
        tvJunkSize.setPreferredScrollingDirection(TickerView.ScrollingDirection.UP);
        tvJunkSize.setText(StringDecoder.decode("01"));

        //使用ValueAnimator对象驱动进度条进度值的变化
        progressAnimator = ValueAnimator.ofInt(10, 100);
        // Counts from 10 to 100 over 7000 ms and hands each frame's value to
        // ProgressUpdateListener. With the default ease-in-ease-out timing, half the time gives
        // fraction 0.5, so 10 + 0.5 × 90 = 55 at 3500 ms.
        progressAnimator.addUpdateListener(new ProgressUpdateListener(this));
        //设置插值动画的周期
        progressAnimator.setDuration(7 * 1000);
        progressAnimator.setRepeatMode(ValueAnimator.RESTART);
        progressAnimator.start();
        // Though added after start, RetryAnimatorListener still gets the end callback, both when
        // the seven seconds run out and when onDestroy cancels the animator.
        progressAnimator.addListener(new RetryAnimatorListener(this));

        // BIND_AUTO_CREATE starts the service if needed, and ScanServiceConnection receives the
        // connection. setAppProcessService is the setter for keeping the service, and onDestroy
        // unbinds only once that reference is set.
        bindService(new Intent(this, AppProcessService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Must run on the main thread since it changes views. The panel fades from 0.1 to full opacity
     * in 1000 ms while LoadRecommendTask waits 1200 ms, so loading starts about 200 ms after the
     * fade ends. A second call replaces completeAdapter but keeps the existing completeItems list.
     */
    public static void showComplete(JunkActivity activity) {
        //隐藏正在清理垃圾页面
        activity.showNumberRelativeLayout.setVisibility(View.GONE);
        //显示清理完成页面
        activity.completeRelativeLayout.setVisibility(View.VISIBLE);

        //显示清理完成界面动画
        activity.completeAnimator = ObjectAnimator.ofFloat(activity.completeRelativeLayout, StringDecoder.decode("a1l1p2h7a5"),0.1f, 1.0f).setDuration(1000);
        activity.completeAnimator.setInterpolator(new DecelerateInterpolator());
        activity.completeAnimator.start();

        //初始化填充数据
        if (activity.completeItems == null) {
            //创建要显示的数据集合
            activity.completeItems = new ArrayList<>();
        }
        Resources resources = activity.getResources();
        //完成清理页面数据显示
        activity.mRecyclerview.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        activity.completeAdapter = new JunkCompleteAdapter(R.layout.item_complete, activity.completeItems);
        activity.mRecyclerview.setAdapter(activity.completeAdapter);
        activity.completeAdapter.openLoadAnimation(2);

        //设置点击对应的item 跳转到对应的新的页面
        activity.completeAdapter.setOnItemClickListener(new RecommendItemClickListener(activity));
        //显示清理完成后填充数据的显示
        activity.mainHandler.postDelayed(new LoadRecommendTask(activity, resources), 1200);
    }

    /**
     * Each call is delayed 1500 ms from its own call time, so two calls made 500 ms apart run
     * JunkSizeUpdater 500 ms apart as well.
     */
    public static void postSizeUpdate(JunkActivity activity, int progress, long size) {
        activity.mainHandler.postDelayed(new JunkSizeUpdater(activity, progress, size), 1500L);
    }

    /**
     * These static accessors read or write one field of the given activity. The setters return
     * what they stored, so setProgressValue(a, 40) leaves a.progressValue at 40 and returns 40.
     */
    public static JunkCompleteAdapter getCompleteAdapter(JunkActivity activity) {
        return activity.completeAdapter;
    }

    public static void runIconAnimation(JunkActivity activity) {
        activity.startIconAnimation();
    }

    public static JunkAdapter getJunkAdapter(JunkActivity activity) {
        return activity.junkAdapter;
    }

    public static long getProgressValue(JunkActivity activity) {
        return activity.progressValue;
    }

    public static long setProgressValue(JunkActivity activity, long progressValue) {
        activity.progressValue = progressValue;
        return progressValue;
    }

    public static AppProcessService setAppProcessService(JunkActivity activity, AppProcessService service) {
        activity.appProcessService = service;
        return service;
    }

    public static List<JunkEntry> getJunkItems(JunkActivity activity) {
        return activity.junkItems;
    }

    public static void openAndFinish(JunkActivity activity, Class activityClass) {
        activity.navigateTo(activityClass);
    }

    public static List getCompleteItems(JunkActivity activity) {
        return activity.completeItems;
    }

    public static AppProcessService getAppProcessService(JunkActivity activity) {
        return activity.appProcessService;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (appProcessService != null) {
            unbindService(serviceConnection);
        }
        //移除延时的消息
        if (messageHandler != null) {
            // Only these five codes are removed, and a message with any other code would still be
            // delivered after destruction.
            messageHandler.removeMessages(100);
            messageHandler.removeMessages(200);
            messageHandler.removeMessages(300);
            messageHandler.removeMessages(400);
            messageHandler.removeMessages(500);
        }
        // Pending size updates and the recommendation load no longer touch this page's views.
        mainHandler.removeCallbacksAndMessages(null);
        //停止中正在进行的全部动画
        if (numberAnimatorSet != null && numberAnimatorSet.isRunning()) {
            numberAnimatorSet.cancel();
        }
        // Cancelling an animator calls onAnimationCancel and then onAnimationEnd on its listeners,
        // so FrameHideAnimatorListener and RetryAnimatorListener also run during destruction.
        if (cleanAnimatorSet != null && cleanAnimatorSet.isRunning()) {
            cleanAnimatorSet.cancel();
        }
        if (iconAnimatorSet != null && iconAnimatorSet.isRunning()) {
            iconAnimatorSet.cancel();
        }
        if (completeAnimator != null && completeAnimator.isRunning()) {
            completeAnimator.cancel();
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }

    //启动ivCleanIcon垃圾清理后改变的动画
    public final void startIconAnimation() {
        //初始化iconAnimatorSet对象
        iconAnimatorSet = new AnimatorSet();
        //通过ObjectAnimator构造个实例，添加到iconAnimatorSet中
        ObjectAnimator iconShrinkX = ObjectAnimator.ofFloat(ivCleanIcon, StringDecoder.decode("s1c1a2l7e5X2"), 1f, 0f).setDuration(2000);
        // Shrinking waits 3000 ms and then lasts 2000 ms, so it ends at 5000 ms together with the
        // 5000 ms fade and rotation.
        iconShrinkX.setStartDelay(3000);
        ObjectAnimator iconShrinkY = ObjectAnimator.ofFloat(ivCleanIcon, StringDecoder.decode("s1c1a2l7e5Y2"), 1f, 0f).setDuration(2000);
        iconShrinkY.setStartDelay(3000);
        // Six keyframes split 5000 ms into five 1000 ms steps, so alpha holds at 1 through the
        // first four and falls to 0.1 only between 4000 and 5000 ms.
        ObjectAnimator iconFade = ObjectAnimator.ofFloat(ivCleanIcon, StringDecoder.decode("a1l1p2h7a5"), 1f, 1f, 1f, 1f, 1f, 0.1f).setDuration(5000);
        iconAnimatorSet.setInterpolator(new DecelerateInterpolator());
        iconAnimatorSet.play(iconShrinkX).with(iconShrinkY).with(iconFade);

        //初始化更新iv_cleanIcon图片动画的cleanAnimatorSet
        cleanAnimatorSet = new AnimatorSet();
        //初始化动画
        ObjectAnimator iconGrowX = ObjectAnimator.ofFloat(ivCleanIcon, StringDecoder.decode("s1c1a2l7e5X2"), 0f, 1f).setDuration(2000);
        ObjectAnimator iconGrowY = ObjectAnimator.ofFloat(ivCleanIcon, StringDecoder.decode("s1c1a2l7e5Y2"), 0f, 1f).setDuration(2000);
        ObjectAnimator ivCleanIconRotation = ObjectAnimator.ofFloat(ivCleanIcon, StringDecoder.decode("r1o1t2a7t5i2o8n1"), 0f, 5000f).setDuration(5000);
        cleanAnimatorSet.setInterpolator(new AccelerateInterpolator());
        // Playing all six together gives one timeline: the icon grows from 0 to full size in the
        // first 2000 ms, holds, then shrinks and fades from 3000 to 5000 ms while spinning about
        // 13.9 turns throughout.
        cleanAnimatorSet.play(ivCleanIconRotation).with(iconGrowY).with(iconGrowX).with(iconShrinkX).with(iconShrinkY).with(iconFade);
        cleanAnimatorSet.start();
        cleanAnimatorSet.addListener(new FrameHideAnimatorListener(this));
    }
    @Override
    public void onScanStart(Context context) {

    }

    /**
     * cacheSize is added into the long cleanedSize, so reports of 2048 and 4096 give 6144, and
     * here the total only goes to the log.
     */
    @Override
    public void onScanProgress(Context context, int cacheSize, String processName, int progress, int max) {
        //通过Log打印
        Log.i(StringDecoder.decode("o1n1S2c7a5n2P8r1o-g6r4e3s5s-U4p1dda7t-e8df"), progress + StringDecoder.decode(",1") + max);

        //累计垃圾大小
        cleanedSize += cacheSize;
        //通过Log打印累计的大小
        Log.i(StringDecoder.decode("o1n1S2c7a5n2P8r1o-g6r4e3s5s-U4p1dda7t-e8df"), cleanedSize + StringDecoder.decode("m1S1i2z7e5 2"));
    }

    @Override
    public void onScanComplete(Context context, List<ProcessInfo> infos) {
    }

    public final void navigateTo(Class activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
        finish();
    }


}
