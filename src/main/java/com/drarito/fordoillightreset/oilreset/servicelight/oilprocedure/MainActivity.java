/*
 * Builds the launcher screen: one row for each distinct year and make in the Procedure table,
 * newest year first, and a tap opens ModelActivity for that pair. onCreate must call openDatabase
 * before querying, because openDatabase opens the static database field and, on first run, fills
 * it from procedures.tsv. Other screens, such as ProcedureActivity, query that same field.
 */
package com.drarito.fordoillightreset.oilreset.servicelight.oilprocedure;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import unnamed.BaseActivity;

public class MainActivity extends BaseActivity {

    public static SQLiteDatabase database;

    public ListView listView;
    public ArrayList<String> years = new ArrayList<>();
    public ArrayList<String> makes = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        openDatabase();
        ArrayList<String> rows = new ArrayList<>();
        // Distinct, so a pair repeated over many models and types shows once. Year sorts as text,
        // which for four-digit years still puts 2011 before 2010.
        Cursor cursor = database.query(true, "Procedure", new String[]{"year", "make"},
                null, null, null, null, "year DESC, make ASC", null);
        while (cursor.moveToNext()) {
            years.add(cursor.getString(0));
            makes.add(cursor.getString(1));
            rows.add(cursor.getString(0) + " " + cursor.getString(1));
        }
        cursor.close();

        listView = findViewById(R.id.lvMain);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, ModelActivity.class);
                // Both lists share the row's index: with rows 2011 Lincoln, 2011 Mercury, 2010
                // Lincoln, 2010 Mercury, position 3 sends 2010 and Mercury.
                intent.putExtra("strYear", years.get(position));
                intent.putExtra("strMake", makes.get(position));
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            }
        });
    }

    /** Opens the app's database, creating and filling it from the assets on first run. */
    public final void openDatabase() {
        database = openOrCreateDatabase("procedures.db", MODE_PRIVATE, null);
        // A nonzero version means an earlier run committed the seeding, so the table is not
        // created or filled again.
        if (database.getVersion() != 0) {
            return;
        }
        database.beginTransaction();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                getAssets().open("procedures.tsv"), StandardCharsets.UTF_8))) {
            database.execSQL("CREATE TABLE Procedure (year TEXT, make TEXT, model TEXT, type TEXT,"
                    + " procedure TEXT)");
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line's tab-separated fields bind, in order, to year, make, model, type and
                // procedure.
                database.execSQL("INSERT INTO Procedure (year, make, model, type, procedure)"
                        + " VALUES (?, ?, ?, ?, ?)", line.split("\t"));
            }
            // Set inside the transaction, so an IOException, which skips setTransactionSuccessful,
            // makes endTransaction roll back the rows and the version together, and the next
            // launch seeds again.
            database.setVersion(1);
            database.setTransactionSuccessful();
        } catch (IOException e) {
            Log.e("MainActivity", "procedures.tsv", e);
        } finally {
            database.endTransaction();
        }
    }
}
