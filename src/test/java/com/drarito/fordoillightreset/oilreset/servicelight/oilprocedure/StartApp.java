/*
 * A JUnit entry point rather than a check: it prints the launcher's title and each adapter item,
 * the year and make strings, to standard output. With no assertion, it fails only if building the
 * screen throws.
 */
package com.drarito.fordoillightreset.oilreset.servicelight.oilprocedure;

import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start command (README): launches the launcher screen under Robolectric and prints its rows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListAdapter rows = ((ListView) main.findViewById(R.id.lvMain)).getAdapter();
        System.out.println(main.getTitle());
        for (int i = 0; i < rows.getCount(); i++) {
            System.out.println(rows.getItem(i));
        }
    }
}
