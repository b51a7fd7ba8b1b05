/*
 * Walks the four screens under Robolectric against the rows seeded from procedures.tsv: year and
 * make, then model, then type, then the procedure text. Each screen is built from the intent that
 * the previous tap started, so the tests check both the list contents and the extras carried
 * forward. start, tap and rows are package-private statics that AdsAndMenuTest reuses.
 */
package com.drarito.fordoillightreset.oilreset.servicelight.oilprocedure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.procedure.ProcedureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BrowsingTest {

    static MainActivity start() {
        // setup runs create, start and resume, so onCreate has opened or seeded the database
        // before this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a row and builds the screen that the tap started, asserting its class. */
    static <T extends Activity> T tap(Activity screen, int listId, int position, Class<T> next) {
        ListView list = screen.findViewById(listId);
        // No row view is passed; the position doubles as the row id, and the list's item click
        // listener receives both.
        list.performItemClick(null, position, position);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(next.getName(), started.getComponent().getClassName());
        // Building from the started intent carries its extras into the next screen, as a real
        // launch would.
        return Robolectric.buildActivity(next, started).setup().get();
    }

    /** The text that each row of the screen's list shows. */
    static List<String> rows(Activity screen, int listId) {
        ListView list = screen.findViewById(listId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with no recycled view makes a fresh row; the cast holds because each list's
            // row layout is a TextView.
            rows.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        return rows;
    }

    @Test
    public void startListsYearAndMakeNewestFirstAndOpensModels() {
        MainActivity main = start();
        assertEquals(Arrays.asList("2011 Lincoln", "2011 Mercury", "2010 Lincoln", "2010 Mercury"),
                rows(main, R.id.lvMain));
        // The second start finds version 1 and skips seeding, so its rows match the first.
        assertEquals("a second launch keeps the seeded database",
                rows(main, R.id.lvMain), rows(start(), R.id.lvMain));

        // Row 3 is 2010 Mercury, and the parallel years and makes lists map that position to these
        // extras.
        ModelActivity models = tap(main, R.id.lvMain, 3, ModelActivity.class);
        assertEquals("2010", models.getIntent().getStringExtra("strYear"));
        assertEquals("Mercury", models.getIntent().getStringExtra("strMake"));
    }

    @Test
    public void modelScreenListsEachModelOnceAndOpensTypes() {
        ModelActivity models = tap(start(), R.id.lvMain, 0, ModelActivity.class);
        assertEquals(Arrays.asList("MKX", "MKZ", "Navigator"), rows(models, R.id.lvModel));

        // Row 1 is MKZ; the extras keep the year and make chosen on the first screen.
        TypeActivity types = tap(models, R.id.lvModel, 1, TypeActivity.class);
        Intent intent = types.getIntent();
        assertEquals("MKZ", intent.getStringExtra("strModel"));
        assertEquals("Lincoln", intent.getStringExtra("strMake"));
        assertEquals("2011", intent.getStringExtra("strYear"));
    }

    @Test
    public void typeScreenListsTypesAndProcedureShowsThatRow() {
        ModelActivity models = tap(start(), R.id.lvMain, 0, ModelActivity.class);
        TypeActivity types = tap(models, R.id.lvModel, 1, TypeActivity.class);
        assertEquals(Arrays.asList("With message center", "Without message center"),
                rows(types, R.id.lvModel));

        ProcedureActivity procedure = tap(types, R.id.lvModel, 1, ProcedureActivity.class);
        Intent intent = procedure.getIntent();
        assertEquals("Without message center", intent.getStringExtra("strType"));
        assertEquals("MKZ", intent.getStringExtra("strModel"));
        assertEquals("Lincoln", intent.getStringExtra("strMake"));
        assertEquals("2011", intent.getStringExtra("strYear"));
        String text = ((TextView) procedure.findViewById(R.id.txtProcedure)).getText().toString();
        // The text is the procedure column of the matching row, here for the 2011 Lincoln MKZ
        // without message center.
        assertEquals(true, text.startsWith("Turn the ignition to ON")
                && text.contains("accelerator pedal"));
    }

    @Test
    public void screensStartedWithoutExtrasShowNothing() {
        // Opens the shared database first, since ProcedureActivity queries MainActivity.database.
        start();
        Intent bare = new Intent();
        ModelActivity models = Robolectric.buildActivity(ModelActivity.class, bare).setup().get();
        TypeActivity types = Robolectric.buildActivity(TypeActivity.class, bare).setup().get();
        ProcedureActivity procedure =
                Robolectric.buildActivity(ProcedureActivity.class, bare).setup().get();

        assertEquals(0, rows(models, R.id.lvModel).size());
        assertEquals(0, rows(types, R.id.lvModel).size());
        assertEquals("", ((TextView) procedure.findViewById(R.id.txtProcedure)).getText().toString());
        assertNull(shadowOf(models).getNextStartedActivity());
    }
}
