/*
 * A GridLayoutManager whose layout pass catches any Exception from the superclass, prints the
 * stack trace and carries on, so the RecyclerView is not brought down.
 */
package com.norvetra.screen.theme.trendy.callflash.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class NewGridManager extends GridLayoutManager {

    public NewGridManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public NewGridManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only Exception subclasses are caught here. Errors such as OutOfMemoryError still
        // propagate.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            // Layout errors are logged instead of propagated
            e.printStackTrace();
        }
    }
}
