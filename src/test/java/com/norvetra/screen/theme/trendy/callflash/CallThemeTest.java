/*
 * Robolectric tests of CallThemeBackView showing and clearing an image or a video and resizing, of
 * NewGridManager surviving a failing adapter, of the Room database from MainActivity.dataBase, and
 * of the start activity end to end. The database tests write or tamper with theme.db, then open it
 * through a fresh builder whose callback appends create, drop and open to heard, so the order of
 * Room's callbacks can be asserted as one string. JUnit makes a new instance for each test, so
 * view and heard start empty every time.
 */
package com.norvetra.screen.theme.trendy.callflash;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.norvetra.screen.theme.trendy.callflash.db.ThemeDataBase;
import com.norvetra.screen.theme.trendy.callflash.view.CallThemeBackView;
import com.norvetra.screen.theme.trendy.callflash.view.NewGridManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class CallThemeTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final CallThemeBackView view = new CallThemeBackView(context);
    private final Point size = new Point(120, 90);
    /**
     * The last extension is .png while .mp4 appears earlier in the name; showsAndHidesAnImage
     * shows that such a path still goes to the image view.
     */
    private final File image = new File(context.getCacheDir(), "a.mp4.png");
    private final StringBuilder heard = new StringBuilder();

    private void writeImage() throws IOException {
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 4x4 bitmap, so a decoded drawable with intrinsic width 4 proves the file was
            // really read.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void showsAndHidesAnImage() throws IOException {
        // Also checks that hideMedia does not throw before any showMedia.
        view.hideMedia(); // nothing shown yet
        writeImage();
        view.showMedia(image.getPath(), size);
        assertEquals(VISIBLE, view.backImageView.getVisibility());
        assertEquals(GONE, view.backVideoView.getVisibility());
        assertEquals(4, view.backImageView.getDrawable().getIntrinsicWidth()); // decoded
        // 90 is size.y, so the image view takes the height it is given.
        assertEquals(90, view.backImageView.getLayoutParams().height);
        view.hideMedia();
        assertEquals(GONE, view.backImageView.getVisibility());
    }

    @Test
    public void playsAMutedLoopingVideoAndStopsIt() {
        // An upper-case extension and an extra dot in the name still send the path to the video
        // view.
        view.showMedia("/themes/a.b.MP4", size);
        ShadowVideoView video = shadowOf(view.backVideoView);
        assertEquals(VISIBLE, view.backVideoView.getVisibility());
        assertEquals("/themes/a.b.MP4", video.getVideoPath());
        assertEquals(120, view.backVideoView.getLayoutParams().width);
        MediaPlayer player = new MediaPlayer();
        // Robolectric never prepares the video itself, so the test fires the prepared and
        // completion listeners by hand with its own player.
        video.getOnPreparedListener().onPrepared(player);
        // Both channels summing to 0 shows the player was muted when prepared.
        assertEquals(0f, shadowOf(player).getLeftVolume() + shadowOf(player).getRightVolume(), 0f);
        // Pausing first means a START state afterwards can only come from the completion listener
        // restarting playback, which is what makes the video loop.
        view.backVideoView.pause();
        video.getOnCompletionListener().onCompletion(player);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        view.hideMedia();
        assertEquals(GONE, view.backVideoView.getVisibility());
        // STOP shows that hideMedia stops playback rather than only hiding the view.
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
    }

    @Test
    public void resizesTheViewAndTheVideoTakesTheScreen() {
        // Gives the view layout params for setDimensions to change; only the resulting height is
        // asserted.
        view.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
        view.setDimensions(300, 200);
        assertEquals(200, view.getLayoutParams().height);
        // Even with tiny measure specs the video view measures to the full display size, so it
        // ignores what its parent allows.
        view.backVideoView.measure(10, 10);
        DisplayMetrics screen = context.getResources().getDisplayMetrics();
        assertEquals(screen.widthPixels, view.backVideoView.getMeasuredWidth());
        assertEquals(screen.heightPixels, view.backVideoView.getMeasuredHeight());
    }

    @Test
    public void gridManagerCatchesALayoutError() {
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new NewGridManager(context, 2));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Every cell fails to build, so measuring would throw unless the layout manager
                // catches the error.
                throw new IllegalStateException("a broken cell");
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        // Returning without an exception and with no children shows the error was swallowed and
        // the layout was left empty.
        grid.measure(0, 0);
        assertEquals(0, grid.getChildCount());
    }

    private ThemeDataBase dataBase() {
        // Starts from the same builder the app uses, so these tests also cover its fallback
        // setting.
        return MainActivity.dataBase(context).addCallback(new RoomDatabase.Callback() {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                heard.append("create ");
            }

            @Override
            public void onDestructiveMigration(SupportSQLiteDatabase db) {
                heard.append("drop ");
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                heard.append("open ");
            }
        }).build();
    }

    private SupportSQLiteDatabase open() {
        // Each call builds a new ThemeDataBase over the same file, so a second open() runs Room's
        // checks again.
        return dataBase().getOpenHelper().getWritableDatabase();
    }

    private void file(int version, String table) {
        // Writes the file outside Room, with no room_master_table, leaving only the given table
        // and user version.
        SQLiteDatabase db = context.openOrCreateDatabase("theme.db", 0, null);
        db.execSQL(table);
        db.setVersion(version);
        db.close();
    }

    @Test
    public void newFileGetsItsTablesAndOpensAgain() {
        ThemeDataBase dataBase = dataBase();
        SupportSQLiteDatabase db = dataBase.getOpenHelper().getWritableDatabase();
        // Room stores its schema hash in room_master_table when it creates the file; this literal
        // is the value the schema must match.
        assertEquals("e677b45ac44c3328654b20ae61bc8a7d",
                db.compileStatement("SELECT identity_hash FROM room_master_table").simpleQueryForString());
        // The DAO getter hands back one cached instance.
        assertSame(dataBase.getThemeDao(), dataBase.getThemeDao());
        open(); // the file's calltheme matches
        // create fires only for the first build; the second build just opens the existing file,
        // giving three words in that order.
        assertEquals("create open open ", heard.toString());
    }

    @Test
    public void fileWithAnotherLayoutIsRefused() {
        // Version 1 is the schema's own version, so Room validates this table instead of dropping
        // it, and the table lacks isOpen.
        file(1, "CREATE TABLE calltheme (id INTEGER PRIMARY KEY, path TEXT)");
        String message = assertThrows(IllegalStateException.class, () -> open()).getMessage();
        // The pattern needs isOpen in the expected part, no isOpen after Found:, and the found
        // path column shown as TEXT with notNull=false inside its own braces; (?s) lets .* cross
        // line breaks.
        assertTrue(message.matches("(?s).*Expected:.*isOpen.*Found:(?!.*isOpen).*'path', type='TEXT'[^}]*notNull=false.*"));
    }

    @Test
    public void fileWithAnotherHashIsRefused() {
        // Changing only the stored hash, with the tables intact, is enough to make the next open
        // throw.
        open().execSQL("UPDATE room_master_table SET identity_hash = ?", new Object[] {"other"});
        assertThrows(IllegalStateException.class, () -> open());
    }

    @Test
    public void fileOfAnotherVersionIsMadeAgain() {
        // Version 2 is not the schema's version 1 and no migration is given, so Room drops the
        // table instead of validating it. heard gets drop and open but no create, the version
        // becomes 1, and the recreated table has path.
        file(2, "CREATE TABLE calltheme (id INTEGER)");
        SupportSQLiteDatabase db = open();
        assertEquals("drop open ", heard.toString());
        assertEquals(1, db.getVersion());
        db.execSQL("SELECT path FROM calltheme");
    }

    @Test
    public void startShowsTheStoredThemesInAGridAndATappedOne() throws IOException {
        writeImage();
        // The rows go in through a Room-made file before the activity builds its own database over
        // it; the first path is the real PNG, while the second need not exist.
        open().execSQL("INSERT INTO calltheme (path, isOpen, isDownload, type) VALUES (?, ?, ?, ?), (?, ?, ?, ?)",
                new Object[] {image.getPath(), 0, 1, 0, "/themes/b.mp4", 0, 1, 0});
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView grid = activity.grid;
        assertEquals(2, grid.getChildCount());
        assertEquals(grid.getWidth() / 2, grid.getChildAt(1).getLeft()); // two columns
        grid.getChildAt(0).performClick();
        assertEquals(VISIBLE, activity.backView.backImageView.getVisibility());
        grid.getChildAt(1).performClick();
        // The click handler's hideMedia hides the image before the tapped video path is handed to
        // the video view.
        assertEquals(GONE, activity.backView.backImageView.getVisibility());
        assertEquals("/themes/b.mp4", shadowOf(activity.backView.backVideoView).getVideoPath());
    }
}
