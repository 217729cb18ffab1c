/*
 * Base activity that disables every transition animation and closes itself on any resume after its
 * first, tracked by a flag reset at creation.
 */
package com.jalvator.pages.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseIAmazeActivity extends AppCompatActivity {
    public boolean resumedBefore = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.resumedBefore = false;
    }

    @Override
    public final void overridePendingTransition(int enterAnim, int exitAnim) {
        // The given animation ids are ignored, so subclasses cannot turn transitions back on.
        super.overridePendingTransition(0, 0);
    }

    @Override
    public final void finish() {
        super.finish();
        this.overridePendingTransition(0, 0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A second resume means the user came back to this screen; close it instead.
        if (this.resumedBefore) {
            this.finish();
            return;
        }
        // Set only after the check, so the first resume keeps the screen open.
        this.resumedBefore = true;
    }
}
