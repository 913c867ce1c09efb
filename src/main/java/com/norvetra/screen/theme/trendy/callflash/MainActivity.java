/*
 * Reads every stored theme path from the calltheme table once in onCreate, lists their file names
 * in a two-column grid, and lays a full-screen CallThemeBackView over that grid. Tapping a cell
 * clears the back view and then shows that cell's path in it at the screen size read at startup.
 * The adapter keeps this path list and size for as long as the activity lives, so themes stored
 * later appear only when the activity is created again.
 */
package com.norvetra.screen.theme.trendy.callflash;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Point;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.norvetra.screen.theme.trendy.callflash.db.ThemeDataBase;
import com.norvetra.screen.theme.trendy.callflash.util.ScreenHelper;
import com.norvetra.screen.theme.trendy.callflash.view.CallThemeBackView;
import com.norvetra.screen.theme.trendy.callflash.view.NewGridManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The start: the stored themes in a grid; a tapped one is shown full-screen. */
public class MainActivity extends Activity {
    ThemeDataBase dataBase;
    RecyclerView grid;
    CallThemeBackView backView;

    /** The theme database; a file of another version is dropped and made again. */
    static RoomDatabase.Builder<ThemeDataBase> dataBase(Context context) {
        // The builder is returned unbuilt so tests can add callbacks first. A version-2 file ends
        // up empty at version 1. A same-version file with another table layout or identity hash
        // still throws IllegalStateException when opened.
        return Room.databaseBuilder(context, ThemeDataBase.class, "theme.db").fallbackToDestructiveMigration();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBase = dataBase(this).build();
        List<String> paths = new ArrayList<>();
        // Reads the column through the open helper rather than a DAO. Try-with-resources closes
        // the cursor even if reading fails, and an empty table just gives an empty grid.
        try (Cursor cursor = dataBase.getOpenHelper().getReadableDatabase().query("SELECT path FROM calltheme")) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        }
        // Taken once from the system display metrics; every tap and the setDimensions call below
        // reuse this same Point.
        Point size = ScreenHelper.Companion.getInstance().getScreenSize();
        grid = new RecyclerView(this);
        grid.setLayoutManager(new NewGridManager(this, 2));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                String path = paths.get(position);
                ((TextView) holder.itemView).setText(new File(path).getName());
                holder.itemView.setOnClickListener(v -> {
                    // Clearing first means that tapping a video after an image leaves the image
                    // hidden, as the start test checks.
                    backView.hideMedia();
                    backView.showMedia(path, size);
                });
            }

            @Override
            public int getItemCount() {
                return paths.size();
            }
        });
        backView = new CallThemeBackView(this);
        FrameLayout root = new FrameLayout(this);
        root.addView(grid);
        root.addView(backView);
        // Called after addView, so the back view already holds layout params for setDimensions to
        // resize.
        backView.setDimensions(size.x, size.y);
        setContentView(root);
    }
}
