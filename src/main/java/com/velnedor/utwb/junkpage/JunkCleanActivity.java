/*
 * Shows a screen with a toolbar whose centered title is the junk string. A click on the navigation
 * button goes to JunkCleanFinishListener, which is built with this activity.
 */
package com.velnedor.utwb.junkpage;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.velnedor.utwb.R;

import cleaner.shared.base.junk.JunkCleanFinishListener;

public class JunkCleanActivity extends AppCompatActivity {

    public TextView title;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_junk_clean);
        // Binding after setContentView lets JunkCleanActivity_ViewBinding find the title and
        // toolbar in the inflated layout, and before it both fields are null.
        ButterKnife.bind(this);

        ActionBar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        title.setLayoutParams(params);
        title.setText(getString(R.string.junk));
        //返回
        toolbar.setNavigationOnClickListener(new JunkCleanFinishListener(this));
    }
}
