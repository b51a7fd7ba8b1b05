/*
 * Shows the procedure text of the table row matching the year, make, model and type passed as
 * intent extras; only the first match is used.
 */
package com.procedure;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.drarito.fordoillightreset.oilreset.servicelight.oilprocedure.MainActivity;
import com.drarito.fordoillightreset.oilreset.servicelight.oilprocedure.R;

import unnamed.BaseActivity;

public class ProcedureActivity extends BaseActivity {

    public TextView procedureText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_procedure);
        procedureText = findViewById(R.id.txtProcedure);

        Intent intent = getIntent();
        String[] params = new String[]{intent.getStringExtra("strYear"),
                intent.getStringExtra("strMake"), intent.getStringExtra("strModel"),
                intent.getStringExtra("strType")};
        try {
            Cursor cursor = MainActivity.database.query("Procedure", new String[]{"procedure"},
                    "year = ? AND make = ? AND model = ? AND type = ?", params,
                    null, null, null);
            if (cursor.moveToFirst()) {
                procedureText.setText(cursor.getString(0));
            }
            cursor.close();
        } catch (Exception e) {
            // Catches a missing extra, which puts a null bind value into params that query
            // rejects, and also an unopened MainActivity.database. In both cases the text stays
            // empty, as BrowsingTest expects for a screen started without extras.
            Log.e("ProcedureActivity", e.toString());
        }
    }
}
