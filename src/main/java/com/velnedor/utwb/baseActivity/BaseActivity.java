package com.velnedor.utwb.baseActivity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base type of the app's pages.
 */
public class BaseActivity extends AppCompatActivity {
}
